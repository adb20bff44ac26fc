import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class SoundManagerTest {

    private static String phoneSays(Runnable job) {
        PrintStream out = System.out;
        ByteArrayOutputStream phone = new ByteArrayOutputStream();
        System.setOut(new PrintStream(phone, true));
        try {
            job.run();
        } finally {
            // Restored in finally so a failing job cannot leave later output in the buffer.
            System.setOut(out);
        }
        return phone.toString().replace("\r", "");
    }

    @Test
    public void playsClipsUnlessSoundIsOff() {
        SoundManager.loadSounds();
        // Zeroing the last vibration time lets this clip's vibration through the gap check.
        SoundManager.lastVibrateTime = 0;
        assertEquals("stop\nplay /win.spf\ndevice 4 on\ndevice 4 off\n",
                phoneSays(() -> SoundManager.playSound((byte) 3)));

        assertEquals("stop\n", phoneSays(() -> SoundManager.setSoundEnabled(false)));
        SoundManager.lastVibrateTime = 0;
        // With sound off, the clip still vibrates but prints no stop or play.
        assertEquals("device 4 on\ndevice 4 off\n", phoneSays(() -> SoundManager.playSound((byte) 0)));
        SoundManager.setSoundEnabled(true);

        // A path with no class-path resource gives a null sound, not an exception.
        assertNull(new SoundManager("/missing.spf").getSound());
    }

    @Test
    public void vibratesAtMostOnceEveryGapAndOnlyWhenOn() {
        SoundManager.lastVibrateTime = 0;
        long start = System.currentTimeMillis();
        assertEquals("device 4 on\ndevice 4 off\n", phoneSays(SoundManager::vibrate));
        // The on-off pair takes at least 200 ms; the next call falls inside the gap and prints
        // nothing.
        assertTrue(System.currentTimeMillis() - start >= 200);
        assertEquals("", phoneSays(SoundManager::vibrate));

        SoundManager.setVibrationEnabled(false);
        SoundManager.lastVibrateTime = 0;
        assertEquals("", phoneSays(SoundManager::vibrate));
        SoundManager.setVibrationEnabled(true);
    }
}
