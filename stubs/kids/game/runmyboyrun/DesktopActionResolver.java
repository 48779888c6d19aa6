/*
 * Stand-in for the HeyZap (check-in, leaderboard, achievements, global scores), Flurry analytics
 * and ad services, which are not rebuilt for the desktop. It logs each call and does nothing else.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Gdx;

public class DesktopActionResolver implements ActionResolver {
	private static final String TAG = "ActionResolver";

	@Override
	public void showAds(boolean show) {
		Gdx.app.log(TAG, "showAds(" + show + ")");
	}

	@Override
	public void adjustAddsRight(boolean right) {
		Gdx.app.log(TAG, "adjustAddsRight(" + right + ")");
	}

	@Override
	public void flurry(String event) {
		Gdx.app.log(TAG, "flurry(" + event + ")");
	}

	@Override
	public void showCheckin() {
		Gdx.app.log(TAG, "showCheckin()");
	}

	@Override
	public void showLeaderBoard() {
		Gdx.app.log(TAG, "showLeaderBoard()");
	}

	@Override
	public void showAchivment() {
		Gdx.app.log(TAG, "showAchivment()");
	}

	@Override
	public void showGlobalScore() {
		Gdx.app.log(TAG, "showGlobalScore()");
	}
}
