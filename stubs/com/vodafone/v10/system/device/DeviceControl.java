// Stand-in for the phone's device API: prints when a device, such as the vibrator, turns on or off.
package com.vodafone.v10.system.device;

public class DeviceControl {

    private static final DeviceControl control = new DeviceControl();
    private long activeDevices;

    public static DeviceControl getDefaultDeviceControl() {
        return control;
    }

    public void setDeviceActive(int device, boolean active) {
        long bit = 1L << device;
        if (active != ((activeDevices & bit) != 0)) {
            activeDevices ^= bit;
            System.out.println("device " + device + (active ? " on" : " off"));
        }
    }
}
