/*
 * Static slot for the platform services, set by the launcher before the game starts.
 */
package kids.game.runmyboyrun;

/**
 * Holds the services handed in by the launcher. It may be null, so every caller checks it first.
 */
public class Resolver {
	public static ActionResolver myActionResolver;
}
