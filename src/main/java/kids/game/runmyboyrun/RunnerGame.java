/*
 * Loads the assets, opens the menu, and defers disposal of each screen it replaces.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

/**
 * The game: loads the assets, then opens the main menu.
 */
public class RunnerGame extends Game {

	@Override
	public void create() {
		// Must come first, because the menu and every other screen read RunnerAssets as they are
		// built or drawn.
		RunnerAssets.load();
		setScreen(new RunnerMenuScreen(this));
	}

	/**
	 * Every screen is opened new, so the one it replaces is disposed, once the frame it may still
	 * be drawing has ended.
	 */
	@Override
	public void setScreen(Screen screen) {
		if (getScreen() != null)
			Gdx.app.postRunnable(getScreen()::dispose);
		// The base class hides the old screen, then shows and sizes the new one.
		super.setScreen(screen);
	}
}
