/*
 * Shows the second help page: the shared background, three lines of help text, an instruction
 * image and six pickup sprites, each on a ray graphic that spins one degree per frame. Each render
 * call first runs update, which reads the Back key and taps, and then draw, which paints the page.
 * A screen switch made in update therefore still lets this page finish drawing the current frame.
 * Taps are mapped into the fixed 1024 by 512 world through the camera and tested against two
 * button rectangles: next goes to HelpScreen3 and back goes to HelpScreen. The Back key returns to
 * the main menu, gated by the shared RunnerMenuScreen.time timestamp.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen2 implements Screen{

	/**
	 * World size in units. The camera always shows exactly this area, so every draw position and
	 * button rectangle below is in this 1024 by 512 space, whatever the window size.
	 */
	int frustrumwidth = 1024;
    int frustrumheight = 512; 
    /**
     * Current ray angle in degrees, lowered by one each time draw runs. Because it counts frames
     * rather than time, the spin speed follows the frame rate.
     */
    float rotate = 360;
      OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
     
      Game gameObj;
      SpriteBatch batch;
      Vector3 touchPoint;
      BitmapFont helpfont;
      Rectangle nextbtnRect,backRectangle;
    
      public HelpScreen2(Game gameObj) {
    	  // Centres the camera on the middle of the world so world (0,0) lands at the bottom-left
    	  // corner. Without this the camera would look at the origin and the whole page would be
    	  // shifted half a screen.
    	  camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
    	  this.gameObj = gameObj;
        batch = new SpriteBatch(); 
        touchPoint = new Vector3();
        // The font is taken from RunnerAssets, not created here, so dispose leaves it alone.
        helpfont = RunnerAssets.helpfont;
        // Covers x 930 to 999 and y 50 to 116, which lines up with the mirrored next arrow that
        // draw places between x 931 and 1000.
        nextbtnRect = new Rectangle(930,50,69,66);
        backRectangle = new Rectangle( 20, 50, 69, 66);
        // Guarded because Resolver.myActionResolver may be null, in which case the ad calls are
        // skipped.
        if(Resolver.myActionResolver!=null){
        	Resolver.myActionResolver.showAds(false);
        	Resolver.myActionResolver.adjustAddsRight(false);
        }
      }

      @Override
      public void render(float delta) {
        update(); 
        draw();
      }

      private void draw() {
          // The camera has to be updated before its combined matrix is handed to the batch, or the
          // position set in the constructor would not take effect.
          camera.update();
          Gdx.gl.glClearColor(1, 0, 0, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
      batch.setProjectionMatrix(camera.combined);
      batch.enableBlending();
      batch.begin(); 
      
      	batch.draw(RunnerAssets.bg, 0, 0);
           
          
          helpfont.draw(batch, "Make My Boy run through beautiful landscapes escaping pits", 10, 490);
          helpfont.draw(batch, " and obstacles while grabbing awesome Power-ups!", 10, 450);
          helpfont.draw(batch, " Simply tap on screen to jump, Tap Again for double jump", 10, 410);
          batch.draw(RunnerAssets.help2text, 200, 300);
          
          // Each ray is drawn at its full region size and turned about its own centre (origin at
          // half width and half height) by rotate degrees. The pickup drawn right after it lands
          // on top, so swapping the two calls would hide the pickup under the ray.
          batch.draw(RunnerAssets.help_rayregn, 40, 180, 
          		RunnerAssets.help_rayregn.getRegionWidth()/2, RunnerAssets.help_rayregn.getRegionHeight()/2,
          		RunnerAssets.help_rayregn.getRegionWidth(), RunnerAssets.help_rayregn.getRegionHeight(),
          		1, 1, rotate,true);
          batch.draw(RunnerAssets.bonusRegion1, 65, 210, 62, 56);
          
          batch.draw(RunnerAssets.help_rayregn, 300, 180, 
            		RunnerAssets.help_rayregn.getRegionWidth()/2, RunnerAssets.help_rayregn.getRegionHeight()/2,
            		RunnerAssets.help_rayregn.getRegionWidth(), RunnerAssets.help_rayregn.getRegionHeight(),
            		1, 1, rotate,true);
          batch.draw(RunnerAssets.bonusRegion2, 330, 210, 62, 51);
          
          
          batch.draw(RunnerAssets.help_rayregn, 560, 180, 
            		RunnerAssets.help_rayregn.getRegionWidth()/2, RunnerAssets.help_rayregn.getRegionHeight()/2,
            		RunnerAssets.help_rayregn.getRegionWidth(), RunnerAssets.help_rayregn.getRegionHeight(),
            		1, 1, rotate,true);
          batch.draw(RunnerAssets.glowingPepper_regn, 570, 170, 116, 113);
          
          batch.draw(RunnerAssets.help_rayregn, 820, 180, 
            		RunnerAssets.help_rayregn.getRegionWidth()/2, RunnerAssets.help_rayregn.getRegionHeight()/2,
            		RunnerAssets.help_rayregn.getRegionWidth(), RunnerAssets.help_rayregn.getRegionHeight(),
            		1, 1, rotate,true);
          batch.draw(RunnerAssets.acron_regn, 845, 205, 54, 62);
          
          batch.draw(RunnerAssets.help_rayregn, 160, 40, 
            		RunnerAssets.help_rayregn.getRegionWidth()/2, RunnerAssets.help_rayregn.getRegionHeight()/2,
            		RunnerAssets.help_rayregn.getRegionWidth(), RunnerAssets.help_rayregn.getRegionHeight(),
            		1, 1, rotate,true);
          batch.draw(RunnerAssets.almond_regn, 205, 70, 31, 61);
          
          batch.draw(RunnerAssets.help_rayregn, 440, 40, 
            		RunnerAssets.help_rayregn.getRegionWidth()/2, RunnerAssets.help_rayregn.getRegionHeight()/2,
            		RunnerAssets.help_rayregn.getRegionWidth(), RunnerAssets.help_rayregn.getRegionHeight(),
            		1, 1, rotate,true);
          batch.draw(RunnerAssets.coinRegion, 480, 80, 42, 42);
          
          batch.draw(RunnerAssets.help_rayregn, 700, 40, 
            		RunnerAssets.help_rayregn.getRegionWidth()/2, RunnerAssets.help_rayregn.getRegionHeight()/2,
            		RunnerAssets.help_rayregn.getRegionWidth(), RunnerAssets.help_rayregn.getRegionHeight(),
            		1, 1, rotate,true);
          batch.draw(RunnerAssets.pear_regn, 725, 55, 72, 82);
         
          // negative width mirrors the arrow so it points forward
          batch.draw(RunnerAssets.nextbtn, 1000,50, -69, 66);
          // The unmirrored arrow at (20, 50) is the back button and matches backRectangle.
          batch.draw(RunnerAssets.nextbtn, 20,50, 69, 66);
          
          // The angle runs 360, 359, ... 0, then -1 for one frame before it is reset to 360, so
          // one turn takes 362 frames. This step comes after every ray is drawn, so all six rays
          // in a frame share one angle.
          if(rotate<0)
    		   rotate = 360;
    	   else
    		   rotate -= 1;
          batch.end();
      }

      private void update() {
    	  // Back is polled as held, not as a press event. The 400 ms stamp stored in the shared
    	  // RunnerMenuScreen.time keeps one long press from firing again on later frames or on
    	  // other screens that check the same field.
    	  if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
    		  RunnerMenuScreen.time = System.currentTimeMillis() + 400;
    		  gameObj.setScreen(new RunnerMenuScreen(gameObj));
    	  }
    	  if (Gdx.input.justTouched()) {
    		  // unproject turns window pixels, with y growing downward, into world units with y
    		  // growing upward, so the rectangles can be tested directly. For example, on a 2048
    		  // by 1024 window a tap at pixel (1930, 900) becomes world (965, 62), which is inside
    		  // nextbtnRect.
    		  camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
    		 
    		  if (nextbtnRect.contains(touchPoint.x,touchPoint.y)) {
    			  RunnerAssets.playSound(RunnerAssets.clicksound);
    			  gameObj.setScreen(new HelpScreen3(gameObj));
    		  }
    		  else if(backRectangle.contains(touchPoint.x,touchPoint.y)){
    			  RunnerAssets.playSound(RunnerAssets.clicksound);
    			  gameObj.setScreen(new HelpScreen(gameObj));
    		  }
    	  }
      }
      
      @Override
  	public void resize(int width, int height) {
  		
  	}

  	@Override
  	public void show() {
  		
  	}

  	@Override
  	public void hide() {
  		
  	}

  	@Override
  	public void pause() {
  		
  	}

  	@Override
  	public void resume() {
  		
  	}

  	@Override
  	public void dispose() {
  		// Only the batch belongs to this screen; the textures, regions, font and sounds come from
  		// RunnerAssets.
  		batch.dispose();
  	}
   
    
  }
