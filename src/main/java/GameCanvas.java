import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas {

    public static GameCanvas instance = new GameCanvas();
    public static long elapsedTime;
    public static boolean redrawAll = false;

    private GameCanvas() {
        // Sounds load once, when the class creates instance.
        SoundManager.loadSounds();
    }

    public static void applyOffset(int offset) {
        elapsedTime += offset;
    }

    /**
     * Resuming after a pause seeds the clock again, so the paused time is not counted.
     */
    protected void showNotify() {
        elapsedTime = System.currentTimeMillis();
    }

    /**
     * The game's art is missing: a full redraw fills the screen blank.
     */
    protected void paint(Graphics g) {
        if (redrawAll) {
            g.setColor(0x000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            // Cleared so only the next paint blanks the screen; later paints draw nothing.
            redrawAll = false;
        }
    }
}
