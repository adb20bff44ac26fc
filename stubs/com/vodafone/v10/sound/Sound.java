// Stand-in for the phone's sound API: a clip read from the class path.
package com.vodafone.v10.sound;

import java.io.IOException;

public class Sound {

    final String name;

    public Sound(String resourceName) throws IOException {
        if (Sound.class.getResource(resourceName) == null) {
            throw new IOException("no resource " + resourceName);
        }
        name = resourceName;
    }
}
