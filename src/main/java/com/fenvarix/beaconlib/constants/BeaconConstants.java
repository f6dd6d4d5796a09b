/*
 * Holds string constants for the beacon library: storage keys, the check-in type values passed to
 * BeaconUtils, and web service endpoints that are each built from one server base plus a path.
 */
package com.fenvarix.beaconlib.constants;

public class BeaconConstants {

    public static final String BEACONS_DATA = "BeaconsData";

    public static final String MAJOR = "major";
    public static final String MINOR = "minor";

    /**
     * GeoFenceTracker sends GEO or MANUAL from here, depending on how the check-in was started.
     */
    public interface CheckInTypes {
        String GEO = "geo";
        String BEACON = "beacon";
        String MANUAL = "manual";
    }

    public interface WSUrls {

        /**
         * These interface fields are compile-time constants, so code using them gets the values
         * copied in; changing the base requires rebuilding those callers.
         */
        String SERVER_URL = "https://checkin-api.example/";
        String GET_BEACON_INFO = SERVER_URL + "wsbeacons/get_beacon_info/";
        String CHECK_IN_GEO_FENCE = SERVER_URL + "mobile_checkin/checkInGeoFence_for_multilocation";
        String CHECK_IN_BEACONS = SERVER_URL + "mobile_checkin/checkInBeacon_for_multilocation";
        String CHECK_IN_MANUAL = SERVER_URL + "mobile_checkin/checkInManual_for_multilocation";
        String CHECK_FOR_UNCHECKED_APPOINTMENTS = SERVER_URL + "mobile_checkin/checkForUncheckedAppointments/";
        String GET_SALON_INFORMATION_MODULES = SERVER_URL + "wssaloninfomodules/get_salon_information_modules/";
        String GET_ALL_SALON_LOC_LATLNGS = SERVER_URL + "wssaloninfo_states/state_locations/";


    }
}
