/*
 * Loads every asset into public static fields that all screens read directly. load() builds each
 * Texture from an internal file, so it needs a live GL context and must run on the render thread;
 * RunnerGame.create calls it first. Still images become whole-texture regions, and horizontal
 * strips are cut into looping frames.
 */
package kids.game.runmyboyrun;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Art, font and sound shared by every screen. load() must run before the first screen is made.
 */
public class RunnerAssets {
	public static BitmapFont helpfont;
	public static Sound clicksound;
	/**
	 * These are all null until load() has run; screens that read them in field initialisers fail
	 * if they are made earlier.
	 */
	public static TextureRegion bg, help2text, help3text, nextbtn, sumbamboomiddle, main_menuregn, transparent_bg,
			help_rayregn, bonusRegion1, bonusRegion2, glowingPepper_regn, acron_regn, almond_regn, coinRegion, pear_regn,
			play_btnRaysregn, play_btnregn, gameover_baseregn, heyzap_regn, squirrelFace_regn, highscoreText_regn,
			globalRegion, localRegion;
	public static Animation<TextureRegion> insectAnimation1, trapaanimation1, spring_anim1;

	public static void load() {
		// libGDX's built-in default font; every piece of text in the game uses it.
		helpfont = new BitmapFont();
		// Tests replace this field with a mock after load() so that they can count plays.
		clicksound = Gdx.audio.newSound(Gdx.files.internal("click.wav"));
		bg = region("bg.png");
		help2text = region("help2text.png");
		help3text = region("help3text.png");
		nextbtn = region("nextbtn.png");
		sumbamboomiddle = region("sumbamboomiddle.png");
		main_menuregn = region("main_menu.png");
		transparent_bg = region("transparent_bg.png");
		help_rayregn = region("help_ray.png");
		bonusRegion1 = region("bonus1.png");
		bonusRegion2 = region("bonus2.png");
		glowingPepper_regn = region("glowing_pepper.png");
		acron_regn = region("acron.png");
		almond_regn = region("almond.png");
		coinRegion = region("coin.png");
		pear_regn = region("pear.png");
		play_btnRaysregn = region("play_btn_rays.png");
		play_btnregn = region("play_btn.png");
		gameover_baseregn = region("gameover_base.png");
		heyzap_regn = region("heyzap.png");
		squirrelFace_regn = region("squirrel_face.png");
		highscoreText_regn = region("highscore_text.png");
		globalRegion = region("global.png");
		localRegion = region("local.png");
		insectAnimation1 = animation("insect.png", 4);
		trapaanimation1 = animation("trapa.png", 4);
		spring_anim1 = animation("spring.png", 4);
	}

	private static TextureRegion region(String file) {
		// Each call builds its own Texture, so no two regions share one.
		return new TextureRegion(new Texture(Gdx.files.internal(file)));
	}

	/** Cuts a strip of equal frames, laid out left to right, into a 10 frames per second animation. */
	private static Animation<TextureRegion> animation(String file, int frames) {
		Texture strip = new Texture(Gdx.files.internal(file));
		// The split makes a grid one row high, and row 0 holds the frames: a 256-pixel strip with
		// 4 frames gives 64-pixel frames starting at 0, 64, 128 and 192.
		return new Animation<TextureRegion>(0.1f, TextureRegion.split(strip, strip.getWidth() / frames, strip.getHeight())[0]);
	}

	public static void playSound(Sound sound) {
		// Plays at full volume; the returned sound id is dropped.
		sound.play(1);
	}
}
