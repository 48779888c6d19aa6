/*
 * Draws the first help page and polls input once per frame, before drawing. BACK, once the shared
 * debounce in RunnerMenuScreen.time has passed, re-arms it and returns to the menu. A tap is
 * unprojected through the centred camera and, if it lands in the Next area, plays the click and
 * opens HelpScreen2. The replaced screen is disposed later by RunnerGame.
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

/**
 * First help page. It shows the introduction, and the Next button opens HelpScreen2.
 */
public class HelpScreen implements Screen{

	int frustrumwidth = 1024;
	int frustrumheight = 512;
	/**
	 * The viewport is fixed at 1024x512 world units, and resize does nothing, so a window of
	 * another size stretches the same world to fit.
	 */
	OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);

	Game gameObj;
	SpriteBatch batch;
	Vector3 touchPoint;
	BitmapFont helpfont;
	Rectangle nextbtnRect;

	public HelpScreen(Game gameObj) {
		// Centring the camera puts world 0,0 at the bottom-left corner; without it the origin
		// would sit mid-screen and every hit rectangle would miss.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		this.gameObj = gameObj;
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		helpfont = RunnerAssets.helpfont;
		// Matches the mirrored arrow drawn at x 1000 with width -69, as on HelpScreen2.
		nextbtnRect = new Rectangle(930,50,69,66);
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
		// The negative width mirrors the arrow, so it is drawn leftwards from x 1000.
		batch.draw(RunnerAssets.nextbtn, 1000,50, -69, 66);
		batch.end();
	}

	private void update() {
		// Re-arming the debounce stops the same held press from reaching the new menu, where BACK
		// exits the game.
		if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time < System.currentTimeMillis()){
			RunnerMenuScreen.time = System.currentTimeMillis() + 400;
			gameObj.setScreen(new RunnerMenuScreen(gameObj));
		}
		if (Gdx.input.justTouched()) {
			// Turns window pixels, y down, into world units, y up: in a 1024x512 window, a touch
			// at 960, 432 becomes world 960, 80, inside the Next area.
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

			if (nextbtnRect.contains(touchPoint.x,touchPoint.y)) {
				RunnerAssets.playSound(RunnerAssets.clicksound);
				gameObj.setScreen(new HelpScreen2(gameObj));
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
		// Only the batch belongs to this screen; the font and textures are shared statics in
		// RunnerAssets and must outlive it.
		batch.dispose();
	}
}
