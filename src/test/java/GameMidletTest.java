/*
 * Boots the MIDlet in a headless emulator, waits for it to start with its canvas current, then
 * pauses, resumes and destroys it through the emulator's MIDlet access.
 */
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameMidletTest {

    @Test
    public void startsPausesResumesAndExits() throws Exception {
        long before = System.currentTimeMillis();
        Headless.main(new String[] {"--usesystemclassloader", "GameMidlet"});
        // Polls at most 100 times at 100 ms apart, so a slow start fails the asserts below instead
        // of hanging.
        for (int i = 0; i < 100 && !(GameMidlet.started
                && Display.getDisplay(GameMidlet.instance).getCurrent() == GameCanvas.instance); i++) {
            Thread.sleep(100);
        }
        assertTrue(GameMidlet.active);
        assertSame(GameCanvas.instance, Display.getDisplay(GameMidlet.instance).getCurrent());
        assertTrue(GameCanvas.elapsedTime >= before - 1);

        MIDletAccess access = MIDletBridge.getMIDletAccess(GameMidlet.instance);
        access.pauseApp();
        // Zeroing the clock makes the next assert prove that resuming seeded it again.
        GameCanvas.elapsedTime = 0;
        access.startApp();
        assertTrue(GameCanvas.elapsedTime >= before);

        access.destroyApp(true);
        assertTrue(GameMidlet.destroyed);
    }
}
