/*
 * Wraps one libGDX Preferences store that holds the player name, the best score and the heyZap
 * flag. Getters fall back to fixed defaults when a key is missing.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The stored player name, best score and heyZap flag. Each setter writes through at once.
 */
public class PrefrenceHighscore {
	/**
	 * Opened when the object is constructed, so Gdx.app must be set before any instance is made.
	 */
	Preferences prefs = Gdx.app.getPreferences("kids.game.runmyboyrun");

	public String getUserName() {
		// The placeholder stays until a name is stored, and the chooser keeps prompting while it
		// does, as the test shows.
		return prefs.getString("userName", "Enter Your Name");
	}

	public void setUserName(String userName) {
		prefs.putString("userName", userName);
		prefs.flush();
	}

	/** True once the player has used check-in or the leaderboard, so Play skips the HeyZap panel. */
	public boolean getheyZap() {
		return prefs.getBoolean("heyZap", false);
	}

	public void setheyZap(boolean heyZap) {
		prefs.putBoolean("heyZap", heyZap);
		prefs.flush();
	}

	public int getHighScore() {
		// Zero when nothing is stored; this class has no setter for it.
		return prefs.getInteger("highScore", 0);
	}
}
