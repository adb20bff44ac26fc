// Stand-in for the phone's sound API: a track prints what the phone would play.
package com.vodafone.v10.sound;

public class SoundTrack {

    private Sound sound;

    public void setSound(Sound sound) {
        this.sound = sound;
    }

    public void removeSound() {
        sound = null;
    }

    public void play() {
        if (sound == null) {
            throw new IllegalStateException("no sound set");
        }
        System.out.println("play " + sound.name);
    }

    public void stop() {
        System.out.println("stop");
    }
}
