/*
 * Shows a choice between local and global high scores as two buttons on a centred panel over the
 * main-menu art. When created, it reads the stored user name through PrefrenceHighscore. While
 * that name is still the placeholder, it opens the platform text-input dialog with a
 * UserTextInputListener. Each render runs update, which tests taps against the two button
 * rectangles, and then draw, which handles the Back key before painting. A local tap opens
 * Highscorescreen; a global tap asks the platform bridge to show the global board and stays on
 * this screen.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HighScoreLocalGlobal implements Screen{
	int frustrumwidth = 1024;
    int frustrumheight = 512; 
    Rectangle showLocalHighScorRectangle = new Rectangle();
    Rectangle showGlobalRectangle = new Rectangle();
    static long time;
	/**
	 * Bottom-left corner that centres the base panel in the 1024 by 512 world, using integer
	 * halves of the region size.
	 */
	float x = frustrumwidth/2 - RunnerAssets.gameover_baseregn.getRegionWidth()/2, y = frustrumheight/2 - RunnerAssets.gameover_baseregn.getRegionHeight()/2 ;
	 private OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
	   public  PrefrenceHighscore settingCls;
	    private Game gameObj;
	    private SpriteBatch batch; 
	    private Vector3 touchPoint;
	    public HighScoreLocalGlobal(Game game)
		{
	    	camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
	    	settingCls = new PrefrenceHighscore();
	    	gameObj = game;
	    	batch = new SpriteBatch();
	        touchPoint = new Vector3();
	        // Each hit area takes its size from its region and uses the same corner draw uses, so
	        // a different image size keeps the button area in step with the picture.
	        showLocalHighScorRectangle.set(316, 81, RunnerAssets.localRegion.getRegionWidth(), RunnerAssets.localRegion.getRegionHeight());
	        showGlobalRectangle.set(605, 81, RunnerAssets.globalRegion.getRegionWidth(), RunnerAssets.globalRegion.getRegionHeight());
	        // ask for a name while the default placeholder is still stored
	        if("Enter Your Name".equals(settingCls.getUserName())){
	        	// The dialog gets an empty starting text and the placeholder as its hint. The
	        	// typed result goes to the listener; this constructor does not wait for it.
	        	Gdx.input.getTextInput(new UserTextInputListener(),"Kindly Enter Your Name to Show in Global Score","", settingCls.getUserName());
				  
	        }
		}
	    @Override
	      public void render(float delta) { 
	        update();
	        draw();
	      }

	      private void draw() {
	          camera.update();
	          // Back handling sits in draw, before the batch begins. It logs the press when a
	          // bridge is set and uses the shared 400 ms stamp so a held key does not fire again.
	          if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
	    		  RunnerMenuScreen.time = System.currentTimeMillis() + 400;
	    		  if(Resolver.myActionResolver!=null){
	    			  Resolver.myActionResolver.flurry("Back Key clicked");
	    		  	}
	    		  gameObj.setScreen(new RunnerMenuScreen(gameObj));
	    	  }
	          Gdx.gl.glClearColor(1, 0, 0, 1);
	      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	      batch.setProjectionMatrix(camera.combined);
	      batch.enableBlending();
	      batch.begin();
	      batch.draw(RunnerAssets.main_menuregn, 0, 0);
	      batch.draw(RunnerAssets.transparent_bg, 0, 0);
	      batch.draw(RunnerAssets.gameover_baseregn, x, y);
	      batch.draw(RunnerAssets.highscoreText_regn, 370, 310);
	      batch.draw(RunnerAssets.globalRegion, 605, 81);
	      batch.draw(RunnerAssets.localRegion, 316, 81);
	      batch.draw(RunnerAssets.squirrelFace_regn, 470, 390);
	      batch.end();
	      }
	      
	      private void update() {
	    	  // Maps the pointer to world units with y up, matching the rectangles set in the
	    	  // constructor.
	    	  camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	    	    if (Gdx.input.justTouched()) {
               // The two tests are separate ifs, not else-if, so a tap inside both areas would run
               // both.
               if (showLocalHighScorRectangle.contains(touchPoint.x,touchPoint.y)){
               	RunnerAssets.playSound(RunnerAssets.clicksound);
               	if(Resolver.myActionResolver!=null){
      			  	Resolver.myActionResolver.flurry("Local HighScore button clicked");
      		  	}
               	gameObj.setScreen(new Highscorescreen(gameObj, 640));
               }
          		// The global button only calls the bridge and plays the click, so this screen
          		// stays active behind whatever the platform shows.
          		if (showGlobalRectangle.contains(touchPoint.x,touchPoint.y)){
          			RunnerAssets.playSound(RunnerAssets.clicksound);
          			if(Resolver.myActionResolver!=null){
         			  	Resolver.myActionResolver.flurry("Global HighScore button clicked");
         			  	}
          			if(Resolver.myActionResolver!=null){
         			  	Resolver.myActionResolver.showGlobalScore();
          			}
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
			// Only the batch belongs to this screen; the regions drawn come from RunnerAssets.
			batch.dispose();
		}
	
	}
