/*
 * The MIDlet stores itself in a static field so the static exitApp can reach it. startApp makes
 * the TreeRunGame only once and makes it current on every start.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the platform starts. It makes the one TreeRunGame canvas and shows it; the game ends
 * the MIDlet through exitApp.
 */
public class MyMidlet extends MIDlet {
	private static MyMidlet instance;
	private TreeRunGame game;

	public MyMidlet() {
		instance = this;
	}

	protected void startApp() {
		// startApp runs again after a pause, so the canvas and its thread are made only once.
		if (game == null) {game = new TreeRunGame(this);}
		Display.getDisplay(this).setCurrent(game);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		GameHelper.stopAll();
	}

	/**
	 * Called by the game after it has saved; ends the MIDlet.
	 */
	public static void exitApp() {
		// notifyDestroyed does not make the platform call destroyApp, so the sound is stopped here
		// first.
		instance.destroyApp(true);
		instance.notifyDestroyed();
	}
}
