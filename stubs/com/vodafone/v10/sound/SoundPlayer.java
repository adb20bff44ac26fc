// Stand-in for the phone's sound API: the phone's one player.
package com.vodafone.v10.sound;

public class SoundPlayer {

    private static final SoundPlayer player = new SoundPlayer();
    private final SoundTrack track = new SoundTrack();

    public static SoundPlayer getPlayer() {
        return player;
    }

    public SoundTrack getTrack() {
        return track;
    }
}
