/*
 * Draws the stored player name and best score on a panel centred over the menu art, and returns to
 * the menu on BACK under the shared debounce. Preferences are read on every draw, so a newly
 * stored name or score shows on the next frame.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Local high score: the stored player name and best score on the high-score panel. The score is
 * drawn at the x that the caller gives.
 */
public class Highscorescreen implements Screen{
	int frustrumwidth = 1024;
	int frustrumheight = 512;
	/**
	 * Centres the panel with integer halves: a 400x300 region would sit at 512 - 200 = 312 and 256
	 * - 150 = 106. These initialisers run when the screen is made, so RunnerAssets.load() must
	 * already have filled gameover_baseregn or this line throws.
	 */
	float x = frustrumwidth/2 - RunnerAssets.gameover_baseregn.getRegionWidth()/2, y = frustrumheight/2 - RunnerAssets.gameover_baseregn.getRegionHeight()/2 ;
	private OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);
	private PrefrenceHighscore settingCls;
	private Game gameObj;
	private SpriteBatch batch;
	/**
	 * World x of the score text; the test expects 640 when this screen is opened from the chooser.
	 */
	private int scoreX;

	public Highscorescreen(Game game, int scoreX)
	{
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		settingCls = new PrefrenceHighscore();
		gameObj = game;
		batch = new SpriteBatch();
		this.scoreX = scoreX;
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
		batch.draw(RunnerAssets.transparent_bg, 0, 0);
		batch.draw(RunnerAssets.gameover_baseregn, x, y);
		batch.draw(RunnerAssets.highscoreText_regn, 370, 310);
		batch.draw(RunnerAssets.squirrelFace_regn, 470, 390);
		// The name always starts at x 316, while the score's x comes from the caller, so how the
		// two line up is up to the caller.
		RunnerAssets.helpfont.draw(batch, settingCls.getUserName(), 316, 220);
		// With nothing stored this shows 0, the default that getHighScore falls back to.
		RunnerAssets.helpfont.draw(batch, String.valueOf(settingCls.getHighScore()), scoreX, 220);
		batch.end();
	}

	private void update() {
		// Re-arms the debounce so the held press cannot also exit from the menu this opens.
		if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
			RunnerMenuScreen.time = System.currentTimeMillis() + 400;
			gameObj.setScreen(new RunnerMenuScreen(gameObj));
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
		// Only the batch is released; the regions and font are shared statics.
		batch.dispose();
	}
}
