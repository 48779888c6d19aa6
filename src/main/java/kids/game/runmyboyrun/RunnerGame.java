package kids.game.runmyboyrun;

import com.badlogic.gdx.Game;

/**
 * The game: loads the assets, then opens the main menu.
 */
public class RunnerGame extends Game {

	@Override
	public void create() {
		RunnerAssets.load();
		setScreen(new RunnerMenuScreen(this));
	}
}
