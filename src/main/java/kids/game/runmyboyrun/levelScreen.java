/*
 * Draws only the background and returns to the menu on BACK after the shared debounce, re-arming
 * it so the same press cannot exit from the new menu.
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
 * The level screen. It draws the level background; the levels themselves are not part of this
 * source.
 */
public class levelScreen implements Screen{

	int frustrumwidth = 1024;
	int frustrumheight = 512;
	OrthographicCamera camera = new OrthographicCamera(frustrumwidth, frustrumheight);

	Game gameObj;
	SpriteBatch batch;

	public levelScreen(Game gameObj) {
		// Centring the camera puts world 0,0 at the bottom-left, so the background drawn at 0,0
		// fills the view.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		this.gameObj = gameObj;
		batch = new SpriteBatch();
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
		// Unlike the other screens it does not call enableBlending, so the batch's default
		// blending applies.
		batch.begin();
		batch.draw(RunnerAssets.bg, 0, 0);
		batch.end();
	}

	private void update() {
		// A held BACK fires only once: the new menu sees time 400 ms in the future and ignores the
		// key until then.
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
		// Only the batch is released; RunnerAssets.bg stays loaded for other screens.
		batch.dispose();
	}
}
