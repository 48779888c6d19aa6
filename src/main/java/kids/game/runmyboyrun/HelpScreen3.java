/*
 * Shows the third help page: the shared background and help text, an instruction image, three
 * bamboo stumps each topped by a looping obstacle animation, a back arrow, and a play button with
 * a spinning ray behind it. render runs update before draw. draw advances stateTime by the frame
 * delta to pick animation frames and turns the ray one degree per frame. update handles the Back
 * key with the shared RunnerMenuScreen.time debounce and maps taps into the 1024 by 512 world:
 * back opens HelpScreen2 and play opens levelScreen.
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

public class HelpScreen3 implements Screen{

	int frustrumwidth = 1024;
    int frustrumheight = 512; 
    /**
     * stateTime is the elapsed time in seconds that drives the looping obstacle animations.
     */
    float rotate = 360,stateTime;
      OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
     
      Game gameObj;
      SpriteBatch batch;
      Vector3 touchPoint;
      BitmapFont helpfont;
      Rectangle nextbtnRect,backRectangle,playbtnRect;
    
      public HelpScreen3(Game gameObj) {
    	  // Centres the camera so world (0,0) is the bottom-left corner of the view.
    	  camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
    	  this.gameObj = gameObj;
        batch = new SpriteBatch(); 
        touchPoint = new Vector3();
        helpfont = RunnerAssets.helpfont;
        nextbtnRect = new Rectangle(930,50,69,66);
        backRectangle = new Rectangle( 20, 50, 69, 66);
        // Covers the 50 by 76 play button drawn at (950, 37). The ray behind it is larger, but
        // only this area responds to taps.
        playbtnRect = new Rectangle( 950, 37, 50, 76);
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
          batch.draw(RunnerAssets.help3text, 210, 300);
          
          // getKeyFrame is called with looping set to true, so it wraps stateTime over each
          // animation's length and stateTime can keep growing without bound.
          stateTime += Gdx.graphics.getDeltaTime();
          // Each stump is drawn before its animation so the obstacle sits on top of it. All three
          // animations read the same stateTime, so their timing stays in step.
          batch.draw(RunnerAssets.sumbamboomiddle, 210, 20, 74, 138);
          batch.draw(RunnerAssets.insectAnimation1.getKeyFrame(stateTime, true), 205, 150);
          batch.draw(RunnerAssets.sumbamboomiddle, 510, 20, 74, 138);
          // Unlike the other two, this animation is scaled into a fixed 90 by 128 box instead of
          // being drawn at its frame size.
          batch.draw(RunnerAssets.trapaanimation1.getKeyFrame(stateTime, true), 500, 140, 90, 128);
          batch.draw(RunnerAssets.sumbamboomiddle, 770, 20, 74, 138);
          batch.draw(RunnerAssets.spring_anim1.getKeyFrame(stateTime, true), 760, 150);
         
          // The unmirrored arrow at (20, 50) is the back button and matches backRectangle.
          batch.draw(RunnerAssets.nextbtn, 20,50, 69, 66);
          // The ray is drawn at half its region size, with the origin at a quarter of the region
          // size, which is the centre of that half-size box. It therefore spins in place behind
          // the play button drawn next.
          batch.draw(RunnerAssets.play_btnRaysregn, 870,-7,RunnerAssets.play_btnRaysregn.getRegionWidth()/4,
        		  RunnerAssets.play_btnRaysregn.getRegionHeight()/4, RunnerAssets.play_btnRaysregn.getRegionWidth()/2,
        		  RunnerAssets.play_btnRaysregn.getRegionHeight()/2, 1, 1,rotate,false);
          batch.draw(RunnerAssets.play_btnregn, 950,37,50,76);
          // Same countdown as on the other help page: 360 down to -1, then back to 360, one degree
          // per frame.
          if(rotate<0)
			   rotate = 360;
		   else
			   rotate -= 1;
          batch.end();
      }

      private void update() {
    	  if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
    		  RunnerMenuScreen.time = System.currentTimeMillis() + 400;
    		  gameObj.setScreen(new RunnerMenuScreen(gameObj));
    	  }
    	  if (Gdx.input.justTouched()) {
    		  // Converts window pixels (y down) into world units (y up) so the rectangles can be
    		  // tested directly.
    		  camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
    		 
    		  // Back returns to HelpScreen2 and play leaves the help pages for levelScreen; both
    		  // play the click sound first.
    		  if (backRectangle.contains(touchPoint.x,touchPoint.y)) {
    			  RunnerAssets.playSound(RunnerAssets.clicksound);
    			  gameObj.setScreen(new HelpScreen2(gameObj));
    		  }
    		  else if(playbtnRect.contains(touchPoint.x,touchPoint.y)){
    			  RunnerAssets.playSound(RunnerAssets.clicksound);
    			  gameObj.setScreen(new levelScreen(gameObj));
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
  		// Only the batch belongs to this screen; assets and animations stay in RunnerAssets.
  		batch.dispose();
  	}
   
    
  }
