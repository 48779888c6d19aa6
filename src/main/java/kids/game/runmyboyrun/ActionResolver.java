/*
 * Declares every call the screens make into the platform services; each returns nothing, so a
 * screen never waits on a result.
 */
package kids.game.runmyboyrun;

/**
 * The game's services (HeyZap check-in, leaderboard, achievements, global scores, Flurry analytics
 * and ads). Each platform's launcher hands one in through Resolver.
 */
public interface ActionResolver {
	void showAds(boolean show);

	void adjustAddsRight(boolean right);

	void flurry(String event);

	void showCheckin();

	void showLeaderBoard();

	void showAchivment();

	void showGlobalScore();
}
