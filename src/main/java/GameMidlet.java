/*
 * Starts the game as a MIDlet, storing itself in a static field and showing GameCanvas.instance on
 * every start. The first start records the time and calls applyOffset(-1), and later starts call
 * showNotify instead. Pausing only acknowledges the pause, while destroying sets a flag first.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet {

    public static GameMidlet instance;
    public static boolean destroyed = false;
    public static boolean started = false;
    public static boolean active = false;

    public GameMidlet() {
        super();
        instance = this;
    }

    protected final void startApp() {
        // The started flag tells the first launch apart from a resume after a pause.
        if (!started) {
            GameCanvas.elapsedTime = System.currentTimeMillis();
            GameCanvas.applyOffset(-1);
            started = true;
        } else {
            GameCanvas.instance.showNotify();
        }
        active = true;
        GameCanvas.redrawAll = true;
        Display.getDisplay(this).setCurrent(GameCanvas.instance);
    }

    protected final void pauseApp() {
        notifyPaused();
    }

    protected final void destroyApp(boolean unconditional) {
        destroyed = true;
        notifyDestroyed();
    }
}
