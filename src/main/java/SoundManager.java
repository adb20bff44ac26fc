/*
 * Plays short sound clips and vibrates the device, each behind its own static switch. loadSounds
 * fills a five-slot table that playSound indexes by id, so it must run first. Every clip goes
 * through one shared track, so starting a new clip stops and removes the one playing.
 */
import com.vodafone.v10.sound.Sound;
import com.vodafone.v10.sound.SoundPlayer;
import com.vodafone.v10.sound.SoundTrack;
import com.vodafone.v10.system.device.DeviceControl;

public class SoundManager {

    public static boolean soundEnabled = true;
    public static boolean vibrationEnabled = true;
    /**
     * Slots 0 to 4 hold intro, mech, luk, win and message, and the table stays null until
     * loadSounds runs.
     */
    private static SoundManager[] sounds;
    
    static private DeviceControl deviceControl = DeviceControl.getDefaultDeviceControl();
    private Sound sound = null;
    private static SoundPlayer player = SoundPlayer.getPlayer();
    private static SoundTrack track = player.getTrack();

    public static void loadSounds() {
        try {
            sounds = new SoundManager[5];

        sounds[0] = new SoundManager("/intro.spf");
        sounds[1] = new SoundManager("/mech.spf");
        sounds[2] = new SoundManager("/luk.spf");
        sounds[3] = new SoundManager("/win.spf");
        sounds[4] = new SoundManager("/message.spf");
        } catch (Exception e) { e.printStackTrace(); }
    }

    public static boolean isSoundEnabled() {
        return soundEnabled;
    }

    public static void setSoundEnabled(boolean enable) {
        soundEnabled = enable;
        try {
            // Any change, whether on or off, stops whatever is playing.
            track.stop();
        } catch (Exception e)    { }
    }

    public SoundManager(String resourceName)  {
        try {
            // If loading fails, sound stays null.
            sound = new Sound(resourceName);
        } catch (Exception e) {}
    }

    public static void playSound(byte id) {
        // An id outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        playClip(sounds[id]);
    }

    public static void playClip(SoundManager clip) {
        if (isSoundEnabled()) {
            try {
                // Errors here are ignored, so the new clip is still set and played.
                track.stop();
                track.removeSound();
            } catch (Exception e) { }
            
            try {
                track.setSound(clip.getSound());
                track.play();
            } catch (Exception e) { }
        }
        // Vibration does not depend on soundEnabled.
        if (vibrationEnabled) {
            vibrate();
        }
    }

    public Sound getSound() {
        return sound;
    }

     public static synchronized final boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public static synchronized final void setVibrationEnabled(boolean value) {
        vibrationEnabled = value;
    }

    /**
     * Zero lets the first call pass the 1.5 s check.
     */
    public static long lastVibrateTime = 0;

    // Keeps device 4 active for about 200 ms, at most once every 1.5 s.
    public static void vibrate() {
        if (!vibrationEnabled) return;
        // For example, a last time of 10000 and a current time of 11000 give 1000, which is under
        // 1500, so the method returns.
        if (System.currentTimeMillis() - lastVibrateTime < 1500)    return;
        lastVibrateTime = System.currentTimeMillis();
        // This is a busy loop, so the caller is blocked for the whole buzz.
        while (System.currentTimeMillis() - lastVibrateTime <= 200) {
            try {
                deviceControl.setDeviceActive(4, true);
                Thread.yield();
            } catch (Exception e)    { }
        }
        deviceControl.setDeviceActive(4, false);
        // Reset after the buzz, so the 1.5 s gap counts from its end.
        lastVibrateTime = System.currentTimeMillis();
    }
}
