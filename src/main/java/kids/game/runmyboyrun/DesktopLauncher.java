/*
 * Starts the game in a desktop window with the logging services in place.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: hands in the logging stand-in for the game's services and opens a 1024x512 window.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		// Must be set before the application is built, since RunnerMenuScreen reads it in its
		// constructor during create() to show ads.
		Resolver.myActionResolver = new DesktopActionResolver();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Runner");
		config.setWindowedMode(1024, 512);
		// Without vsync (as under Xvfb) the frame rate would be unbounded.
		config.setForegroundFPS(60);
		// This constructor runs the main loop itself and returns only once the window is closed.
		new Lwjgl3Application(new RunnerGame(), config);
	}
}
