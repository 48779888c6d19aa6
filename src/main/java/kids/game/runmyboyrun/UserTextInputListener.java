/*
 * Stores whatever text the prompt returns, even an empty string, as the player name; a cancel
 * stores nothing.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Input.TextInputListener;

/**
 * Answer to the name prompt of HighScoreLocalGlobal. A cancel keeps the default name, so the
 * prompt comes again next time.
 */
public class UserTextInputListener implements TextInputListener {

	@Override
	public void input(String text) {
		new PrefrenceHighscore().setUserName(text);
	}

	@Override
	public void canceled() {

	}
}
