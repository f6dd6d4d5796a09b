package com.fenvarix.beaconlib;

/**
 * Remembers whether a beacon check-in has gone through, so that GeoFenceTracker does not check the
 * client in a second time by location.
 */
public class BeaconTracker {
    private static boolean beaconCheckInTriggered = false;

    public static boolean isBeaconCheckInTriggered() {
        return beaconCheckInTriggered;
    }

    static void setBeaconCheckInTriggered(boolean triggered) {
        beaconCheckInTriggered = triggered;
    }
}
