/*
 * Shows a centred panel over the main-menu art with three stacked buttons for check-in,
 * leaderboard and achievements, each sent to the platform bridge in Resolver.myActionResolver when
 * one is set. Each render polls input in updateHeyZap and then paints the panel in drawHeyZap. The
 * button rectangles are stored in top-down coordinates, so each tap is converted to world units by
 * the camera and its y is flipped before testing. Check-in and leaderboard also store a flag
 * through PrefrenceHighscore and move on to levelScreen, while achievements stays on this panel.
 * The Back key returns to the menu using the shared RunnerMenuScreen.time debounce.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HeyZapScreen implements Screen{
	static long time;
	TextureRegion region ;
	 Texture texture;
 int frustrumwidth = 1024;
 int frustrumheight = 512; 
 /**
  * Bottom-left corner that centres the base panel in the 1024 by 512 world. Both the panel and the
  * HeyZap overlay are drawn here, and the button rows are offset from y. The region sizes are
  * ints, so the halves use integer division; for example, a panel 400 wide gives x = 512 - 200 =
  * 312.
  */
 float x = frustrumwidth/2 - RunnerAssets.gameover_baseregn.getRegionWidth()/2, y = frustrumheight/2 - RunnerAssets.gameover_baseregn.getRegionHeight()/2 ;
  private OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
 Game heyzapGameObj;
  private SpriteBatch batch;
   
  private Vector3 touchPoint;
 Rectangle CheckIn ,LeaderBoard,Achievement;
  private PrefrenceHighscore pref;
  public HeyZapScreen(Game menuGameObj) {
	  camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
	  heyzapGameObj = menuGameObj;
    batch = new SpriteBatch(); 
    touchPoint = new Vector3();
    // Because the panel is centred, its gap to the top edge also equals y, so y+80 measured from
    // the top is 80 units below the panel's top. The rows are 90 units apart, making check-in the
    // highest button on screen and achievements the lowest.
    CheckIn = new Rectangle(320, y+80, 365, 78);
    LeaderBoard = new Rectangle(320, y+170, 365, 78);
    Achievement = new Rectangle(320, y+260, 365, 78);
       // Used only to store the heyZap flag when check-in or leaderboard is chosen.
       pref = new PrefrenceHighscore();
    		   }
  
  @Override
  public void render(float delta) {
    updateHeyZap();
    drawHeyZap();
  }
 
  private void updateHeyZap() {
	  if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
		  RunnerMenuScreen.time = System.currentTimeMillis() + 400;
		  heyzapGameObj.setScreen(new RunnerMenuScreen(heyzapGameObj));
	  }
	  // Unprojected on every frame, but only read when a touch has just started.
	  camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	    if (Gdx.input.justTouched()) {
	    	if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
	  		  RunnerMenuScreen.time = System.currentTimeMillis() + 400;
	  		  heyzapGameObj.setScreen(new RunnerMenuScreen(heyzapGameObj));
	  	  }
   	  // button rectangles are laid out from the top of the screen
   	  if (CheckIn.contains(touchPoint.x,frustrumheight-touchPoint.y)){
   		  if(Resolver.myActionResolver!=null){
   			  Resolver.myActionResolver.flurry("Checkin button clicked");
   		  	}
   		 RunnerAssets.playSound(RunnerAssets.clicksound);
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showCheckin();
			}
   		  // Stores the flag before switching to the level screen; a leaderboard tap does the same
   		  // two steps.
   		  pref.setheyZap(true);
   		heyzapGameObj.setScreen(new levelScreen(heyzapGameObj));
   	  }
   	  else if (LeaderBoard.contains(touchPoint.x,frustrumheight-touchPoint.y)){
   		  if(Resolver.myActionResolver!=null){
   			  Resolver.myActionResolver.flurry("leaderBoard button clicked");
   		  }
   		  RunnerAssets.playSound(RunnerAssets.clicksound);
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showLeaderBoard();
			}
   		  pref.setheyZap(true);
   		heyzapGameObj.setScreen(new levelScreen(heyzapGameObj));
   	  }
   	  else if (Achievement.contains(touchPoint.x,frustrumheight-touchPoint.y)){
   		  if(Resolver.myActionResolver!=null){
  		  	Resolver.myActionResolver.flurry("Achievement button clicked");
   		  }
   		  RunnerAssets.playSound(RunnerAssets.clicksound);
  			if(Resolver.myActionResolver!=null){
  				Resolver.myActionResolver.showAchivment();
  			}
   	  }
	    }
  }

  private void drawHeyZap() {
      camera.update();
      Gdx.gl.glClearColor(1, 0, 0, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
      batch.setProjectionMatrix(camera.combined);
      batch.enableBlending();
      batch.begin();
      // Drawn back to front: menu art, the transparent_bg layer, the panel, the HeyZap overlay at
      // the panel's own corner, then the squirrel face.
      batch.draw(RunnerAssets.main_menuregn, 0, 0);
      batch.draw(RunnerAssets.transparent_bg, 0, 0);
      batch.draw(RunnerAssets.gameover_baseregn, x, y);
      batch.draw(RunnerAssets.heyzap_regn, x, y);
      batch.draw(RunnerAssets.squirrelFace_regn, 470, 390);
      batch.end();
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
		// Only the batch belongs to this screen; every region drawn comes from RunnerAssets.
		batch.dispose();
	}
}
