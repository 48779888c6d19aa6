/*
 * Draws three text buttons over the menu art and routes taps to the next screen. Input is polled
 * before drawing, so a switch takes effect within the same frame while this screen still finishes
 * its draw; RunnerGame disposes it afterwards. The static time field is the only state shared with
 * other screens. The heyZap flag is read at tap time, so a flag stored elsewhere applies at once.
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

/**
 * Main menu. Play opens the HeyZap panel until the heyZap flag is stored, then levelScreen. Help
 * opens HelpScreen, High Score opens HighScoreLocalGlobal and BACK ends the game.
 */
public class RunnerMenuScreen implements Screen{
	/**
	 * Shared BACK debounce: a screen that handles BACK sets it 400 ms ahead, and BACK does nothing
	 * anywhere until then.
	 */
	static long time;
	int frustrumwidth = 1024;
	int frustrumheight = 512;
	OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);

	Game gameObj;
	SpriteBatch batch;
	Vector3 touchPoint;
	Rectangle playRect, helpRect, highscoreRect;
	PrefrenceHighscore pref;

	public RunnerMenuScreen(Game gameObj) {
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		this.gameObj = gameObj;
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		// Each label is drawn at the top-left of its area, 10 units in.
		playRect = new Rectangle(437, 270, 150, 40);
		// The bands start 70 units apart and are 40 high, which leaves 30-unit gaps, so no tap can
		// hit two of them: y 290 falls only in Play, which spans 270 to 310.
		helpRect = new Rectangle(437, 200, 150, 40);
		highscoreRect = new Rectangle(437, 130, 150, 40);
		pref = new PrefrenceHighscore();
		// Each new menu shows ads again, including on return from other screens; a null resolver,
		// as in one test, skips the call.
		if(Resolver.myActionResolver!=null){
			Resolver.myActionResolver.showAds(true);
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
		batch.draw(RunnerAssets.main_menuregn, 0, 0);
		// For Play, the text is placed at 437 + 10 = 447 and 270 + 40 - 10 = 300.
		RunnerAssets.helpfont.draw(batch, "Play", playRect.x + 10, playRect.y + playRect.height - 10);
		RunnerAssets.helpfont.draw(batch, "Help", helpRect.x + 10, helpRect.y + helpRect.height - 10);
		RunnerAssets.helpfont.draw(batch, "High Score", highscoreRect.x + 10, highscoreRect.y + highscoreRect.height - 10);
		batch.end();
	}

	private void update() {
		// Here BACK exits instead of navigating and leaves time unchanged; the check makes the
		// press that opened this menu do nothing for 400 ms.
		if(Gdx.input.isKeyPressed(Keys.BACK) && time < System.currentTimeMillis()){
			Gdx.app.exit();
		}
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			// The first matching rectangle wins, and a tap outside all three plays no click.
			if (playRect.contains(touchPoint.x,touchPoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				// Once check-in or the leaderboard has stored the flag, Play goes straight to the
				// level.
				if(pref.getheyZap())
					gameObj.setScreen(new levelScreen(gameObj));
				else
					gameObj.setScreen(new HeyZapScreen(gameObj));
			}
			else if(helpRect.contains(touchPoint.x,touchPoint.y)){
				RunnerAssets.playSound(RunnerAssets.clicksound);
				gameObj.setScreen(new HelpScreen(gameObj));
			}
			else if(highscoreRect.contains(touchPoint.x,touchPoint.y)){
				RunnerAssets.playSound(RunnerAssets.clicksound);
				gameObj.setScreen(new HighScoreLocalGlobal(gameObj));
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
		// Only the batch is released; the shared art stays loaded.
		batch.dispose();
	}
}
