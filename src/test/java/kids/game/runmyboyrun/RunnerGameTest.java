/*
 * Drives the real RunnerGame frame by frame on a headless libGDX application, with GL, graphics,
 * input, the click sound and the services mocked. Before each test the preferences are cleared,
 * the shared debounce is zeroed and a fresh game is opened on the menu. The tap and back helpers
 * fake one input across render calls. Tests then check the current screen's class, the calls to
 * the mocked services and sound, the stored preferences, and the GL calls made when batches are
 * disposed.
 */
package kids.game.runmyboyrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.*;

import java.nio.IntBuffer;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Input.TextInputListener;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/** The program's screens, driven through RunnerGame on the headless backend. */
public class RunnerGameTest {
	/**
	 * Holds the preference files and is deleted after the whole class has run.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();
	static HeadlessApplication app;
	RunnerGame game;
	Input input;
	ActionResolver resolver;
	Sound click;
	Preferences prefs;
	GL20 gl;

	@BeforeClass
	public static void startApp() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// With a negative rate the headless backend does no rendering of its own, so frames and
		// posted runnables advance only when a test calls them.
		config.updatesPerSecond = -1;
		// Headless preferences sit below the home folder, so the temporary folder is named from there.
		config.preferencesDirectory = Paths.get(System.getProperty("user.home")).relativize(folder.getRoot().toPath()).toString();
		// The empty listener only gives the backend something to run; RunnerGame is driven by
		// hand.
		app = new HeadlessApplication(new ApplicationAdapter() {}, config);
	}

	@Before
	public void setUp() {
		// Restored every time because one test replaces Gdx.app with a spy.
		Gdx.app = app;
		// Each SpriteBatch compiles and links a default shader, so the mock must hand out ids and
		// report success for both steps.
		gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		Answer<Void> ok = call -> {
			// Writes 1, which is GL_TRUE, into the status buffer that libGDX reads after compiling
			// or linking.
			call.<IntBuffer>getArgument(2).put(0, 1);
			return null;
		};
		doAnswer(ok).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(ok).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = mock(Graphics.class);
		// The window matches the 1024x512 world, so unproject maps pixels one to one once y is
		// flipped.
		when(Gdx.graphics.getWidth()).thenReturn(1024);
		when(Gdx.graphics.getHeight()).thenReturn(512);
		Gdx.input = input = mock(Input.class);
		Resolver.myActionResolver = resolver = mock(ActionResolver.class);
		// The debounce is static, so without this reset it would carry over from the previous
		// test.
		RunnerMenuScreen.time = 0;
		prefs = app.getPreferences("kids.game.runmyboyrun");
		// The store is shared across tests, so it is emptied and written back before each one.
		prefs.clear();
		prefs.flush();
		game = new RunnerGame();
		// Loads the assets against the mocked GL and opens the menu, which already calls
		// showAds(true) on the mock.
		game.create();
		// Swapped in after load() so that only clicks made by the test are counted.
		RunnerAssets.clicksound = click = mock(Sound.class);
	}

	/**
	 * A tap at world x, y on a screen that has been drawn once (its camera is set up in the first
	 * draw); the window is 1024x512 and its y runs down.
	 */
	void tap(int x, int y) {
		// The first render runs with no touch; the second sees it. For tap(960, 80), getY returns
		// 432, which unprojects to world 960, 80.
		game.render();
		when(input.justTouched()).thenReturn(true);
		when(input.getX()).thenReturn(x);
		when(input.getY()).thenReturn(512 - y);
		game.render();
		// Cleared so the following render, which may belong to a new screen, does not see the same
		// touch.
		when(input.justTouched()).thenReturn(false);
	}

	void back() {
		// Held for exactly one frame; the debounce decides whether that frame counts.
		when(input.isKeyPressed(Keys.BACK)).thenReturn(true);
		game.render();
		when(input.isKeyPressed(Keys.BACK)).thenReturn(false);
	}

	void assertScreen(Class<? extends Screen> expected) {
		// Compares exact classes, so a subclass would not match.
		assertEquals(expected, game.getScreen().getClass());
	}

	@Test
	public void startShowsMenuWithAds() {
		assertScreen(RunnerMenuScreen.class);
		verify(resolver).showAds(true);
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		// This tap is outside every button, so nothing happens and no click plays.
		tap(100, 100);
		assertScreen(RunnerMenuScreen.class);
		// With no stored flag, Play opens the HeyZap panel.
		tap(480, 290);
		assertScreen(HeyZapScreen.class);
		game.setScreen(new RunnerMenuScreen(game));
		tap(480, 220);
		assertScreen(HelpScreen.class);
		game.setScreen(new RunnerMenuScreen(game));
		tap(480, 150);
		assertScreen(HighScoreLocalGlobal.class);
		// Once the flag is stored, the same tap goes straight to the level.
		new PrefrenceHighscore().setheyZap(true);
		game.setScreen(new RunnerMenuScreen(game));
		tap(480, 290);
		assertScreen(levelScreen.class);
		// Four button taps played the click; the miss at 100, 100 played nothing.
		verify(click, times(4)).play(1);
	}

	@Test
	public void menuBackEndsGameButNotRightAfterBackOpenedIt() throws InterruptedException {
		// Spied so the exit() call can be verified.
		Gdx.app = spy(app);
		game.setScreen(new HelpScreen(game));
		// This press sets time 400 ms ahead and opens the menu.
		back();
		assertScreen(RunnerMenuScreen.class);
		// Still inside the 400 ms window, so the menu ignores BACK.
		back();
		verify(Gdx.app, never()).exit();
		// 450 ms passes the 400 ms window with some margin.
		Thread.sleep(450);
		back();
		verify(Gdx.app).exit();
	}

	@Test
	public void helpPage1() {
		tap(480, 220);
		// The Next area covers x 930 to 999 and y 50 to 116, so 960, 80 hits it.
		tap(960, 80);
		assertScreen(HelpScreen2.class);
		game.setScreen(new HelpScreen(game));
		back();
		assertScreen(RunnerMenuScreen.class);
	}

	@Test
	public void helpPage2() {
		game.setScreen(new HelpScreen2(game));
		// HelpScreen2 hides ads as soon as it is made.
		verify(resolver).showAds(false);
		tap(960, 80);
		assertScreen(HelpScreen3.class);
		game.setScreen(new HelpScreen2(game));
		// A tap on the left side goes back a page.
		tap(50, 80);
		assertScreen(HelpScreen.class);
		game.setScreen(new HelpScreen2(game));
		back();
		assertScreen(RunnerMenuScreen.class);
	}

	@Test
	public void helpPage3() {
		game.setScreen(new HelpScreen3(game));
		verify(resolver).showAds(false);
		// On the last page the left side goes back and the right side at 975, 75 opens the level.
		tap(50, 100);
		assertScreen(HelpScreen2.class);
		game.setScreen(new HelpScreen3(game));
		tap(975, 75);
		assertScreen(levelScreen.class);
		game.setScreen(new HelpScreen3(game));
		back();
		assertScreen(RunnerMenuScreen.class);
	}

	@Test
	public void heyZapPanel() {
		tap(480, 290);
		// Achievements log and show but leave the panel open and the flag unset; check-in and the
		// leaderboard store the flag and open the level.
		tap(500, 150);
		verify(resolver).flurry("Achievement button clicked");
		verify(resolver).showAchivment();
		assertScreen(HeyZapScreen.class);
		assertFalse(new PrefrenceHighscore().getheyZap());
		tap(500, 340);
		verify(resolver).flurry("Checkin button clicked");
		verify(resolver).showCheckin();
		assertScreen(levelScreen.class);
		assertTrue(new PrefrenceHighscore().getheyZap());

		// Clears the stored flag in memory so that the leaderboard path is tested from scratch.
		prefs.clear();
		game.setScreen(new HeyZapScreen(game));
		tap(500, 250);
		verify(resolver).flurry("leaderBoard button clicked");
		verify(resolver).showLeaderBoard();
		assertScreen(levelScreen.class);
		assertTrue(new PrefrenceHighscore().getheyZap());
		// Play, achievements, check-in and leaderboard each played the click once.
		verify(click, times(4)).play(1);

		game.setScreen(new HeyZapScreen(game));
		back();
		assertScreen(RunnerMenuScreen.class);
	}

	@Test
	public void chooserAsksForNameUntilOneIsGiven() {
		// Cancels as soon as it is asked, so the default name must survive.
		doAnswer(call -> {
			call.<TextInputListener>getArgument(0).canceled();
			return null;
		}).when(input).getTextInput(any(), anyString(), anyString(), anyString());
		game.setScreen(new HighScoreLocalGlobal(game));
		assertEquals("Enter Your Name", new PrefrenceHighscore().getUserName());
		doAnswer(call -> {
			call.<TextInputListener>getArgument(0).input("Ann");
			return null;
		}).when(input).getTextInput(any(), anyString(), anyString(), anyString());
		game.setScreen(new HighScoreLocalGlobal(game));
		assertEquals("Ann", new PrefrenceHighscore().getUserName());
		// With a name stored, this third chooser does not prompt, so the prompt was shown only
		// twice.
		game.setScreen(new HighScoreLocalGlobal(game));
		verify(input, times(2)).getTextInput(any(), anyString(), anyString(), anyString());
	}

	@Test
	public void chooserGlobalAndBack() {
		tap(480, 150);
		// Global logs its event and calls showGlobalScore without leaving the chooser.
		tap(650, 130);
		verify(resolver).flurry("Global HighScore button clicked");
		verify(resolver).showGlobalScore();
		assertScreen(HighScoreLocalGlobal.class);
		back();
		// BACK on the chooser logs an event before it opens the menu.
		verify(resolver).flurry("Back Key clicked");
		assertScreen(RunnerMenuScreen.class);
	}

	@Test
	public void localHighScoreShowsStoredNameAndScore() {
		// Written to the same store the game reads, so the screen shows these values.
		prefs.putString("userName", "Ann").putInteger("highScore", 1234).flush();
		// The spy must replace the static before Highscorescreen draws, because that screen reads
		// RunnerAssets.helpfont on every draw.
		BitmapFont font = RunnerAssets.helpfont = spy(RunnerAssets.helpfont);
		tap(480, 150);
		tap(350, 130);
		verify(resolver).flurry("Local HighScore button clicked");
		assertScreen(Highscorescreen.class);
		// The screen switched during the tap's second frame, so this render is its first draw.
		game.render();
		verify(font).draw(any(Batch.class), eq("Ann"), anyFloat(), anyFloat());
		verify(font).draw(any(Batch.class), eq("1234"), eq(640f), anyFloat());
		back();
		assertScreen(RunnerMenuScreen.class);
	}

	@Test
	public void screensLeftBehindReleaseTheirBatchOnceTheFrameEnds() {
		// Runs anything already queued and clears earlier GL calls, so only disposals caused by
		// this test are counted.
		app.executeRunnables();
		clearInvocations(gl);
		tap(480, 220);
		tap(960, 80);
		tap(960, 80);
		tap(50, 100);
		game.setScreen(new HeyZapScreen(game));
		back();
		tap(480, 150);
		// The BACK from the panel set time ahead; resetting it lets this BACK on the chooser open
		// the menu at once.
		RunnerMenuScreen.time = 0;
		back();
		// Disposal waits in the runnable queue, so no shader has been deleted yet.
		verify(gl, never()).glDeleteProgram(anyInt());
		app.executeRunnables();
		// menu, help pages 1, 2, 3 and 2, HeyZap panel, menu, chooser: each batch has its own shader
		verify(gl, times(8)).glDeleteProgram(anyInt());
	}

	@Test
	public void levelScreenBackOpensMenu() {
		game.setScreen(new levelScreen(game));
		// One frame is drawn before the key, as in normal play.
		game.render();
		back();
		assertScreen(RunnerMenuScreen.class);
	}

	@Test
	public void withoutResolverScreensStillWork() {
		// With no services, every screen must skip its service calls yet still navigate and store
		// the flag.
		Resolver.myActionResolver = null;
		game.setScreen(new RunnerMenuScreen(game));
		tap(480, 290);
		tap(500, 340);
		assertScreen(levelScreen.class);
		assertTrue(new PrefrenceHighscore().getheyZap());
		game.setScreen(new HighScoreLocalGlobal(game));
		tap(650, 130);
		assertScreen(HighScoreLocalGlobal.class);
		// The taps on Play, check-in and Global each played the click.
		verify(click, times(3)).play(1);
		// Only the showAds call from setUp's menu reached the mock.
		verify(resolver).showAds(true);
		verifyNoMoreInteractions(resolver);
	}
}
