/*
 * Asks the salon server for the client's appointments that are not checked in yet, then checks one
 * in after the client agrees in a dialog. checkForUnCheckedAppts posts the salon, slc and client
 * ids, and offers only the first appointment returned. Its "Check In" button adds that
 * appointment's id, plus major and minor when given, to the same params map and passes it to
 * checkIn. checkIn picks the service by check-in type and shows the server's message. It sets
 * BeaconTracker's flag only after a successful beacon check-in, so that flag changes only after
 * the user has said yes.
 */
package com.fenvarix.beaconlib;

import android.app.Activity;

import com.fenvarix.beaconlib.constants.BeaconConstants;
import com.fenvarix.beaconlib.constants.BeaconConstants.CheckInTypes;
import com.fenvarix.beaconlib.constants.BeaconConstants.WSUrls;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.utilslib.interfaces.CustomDialogButtonClicksListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Check-in against the salon server: asks for the client's appointments that are not checked in
 * yet and, once the client agrees, checks the first one in the way the check-in was started.
 */
public class BeaconUtils {

    /**
     * major is non-null only for a beacon check-in; minor goes along with it unchecked. The salon,
     * slc and client ids passed here travel on to the check-in call through params.
     */
    public static void checkForUnCheckedAppts(final Activity activity, final String checkInType, final String major, final String minor,
                                              String salonId, String slcId, String clientId) {
        // The lambda and the dialog listener capture this map, so the check-in request later
        // carries these three ids too.
        final HashMap<String, String> params = new HashMap<>();
        params.put("salon_id", salonId);
        params.put("slc_id", slcId);
        params.put("client_id", clientId);
        Utils.makeServiceCall(activity, WSUrls.CHECK_FOR_UNCHECKED_APPOINTMENTS, params, response -> {
            try {
                JSONObject object = new JSONObject(response);
                JSONArray appointments = object.optJSONArray("appointments");
                // A false status, a missing appointments array and an empty one all end here. A
                // missing status makes getBoolean throw, and the catch below logs it.
                if (!object.getBoolean("status") || appointments == null || appointments.length() == 0) {
                    // A location check-in with nothing to check in stays silent.
                    if (CheckInTypes.MANUAL.equals(checkInType)) {
                        Utils.showIosAlert(activity, activity.getString(R.string.check_in_for_your_appointment), object.optString("message"));
                    }
                    return;
                }
                // When several appointments come back, the client is offered only the first.
                final JSONObject appt = appointments.getJSONObject(0);
                Utils.generateIosDialog(activity, activity.getString(R.string.check_in_for_your_appointment),
                        appt.getString("service_name") + " with " + appt.getString("staff_name") + " at " + appt.getString("display_time")
                                + ".\nDo you want to check in now?", "Check In", "Not Now", new CustomDialogButtonClicksListener() {
                            @Override
                            public void positiveButtonClick() {
                                // optString puts "" here when the appointment has no
                                // appointment_id, rather than throwing.
                                params.put("appointment_id", appt.optString("appointment_id"));
                                if (major != null) {
                                    params.put(BeaconConstants.MAJOR, major);
                                    params.put(BeaconConstants.MINOR, minor);
                                }
                                checkIn(activity, checkInType, params);
                            }

                            @Override
                            public void negativeButtonClick() {
                            }
                        }, -1).show();
            } catch (Exception e) {
                // Any parse failure or missing field, such as service_name, is only logged, so the
                // client sees nothing.
                Utils.log(activity, "checkForUnCheckedAppts: " + e);
            }
        });
    }

    private static void checkIn(final Activity activity, final String checkInType, HashMap<String, String> params) {
        // MANUAL maps to the manual URL and BEACON to the beacon URL. Any other value, null
        // included, falls to the geo-fence URL.
        String url = CheckInTypes.MANUAL.equals(checkInType) ? WSUrls.CHECK_IN_MANUAL
                : CheckInTypes.BEACON.equals(checkInType) ? WSUrls.CHECK_IN_BEACONS : WSUrls.CHECK_IN_GEO_FENCE;
        Utils.makeServiceCall(activity, url, params, response -> {
            try {
                JSONObject object = new JSONObject(response);
                // A manual or geo-fence success, or any failed check-in, leaves the beacon flag as
                // it was.
                if (object.getBoolean("status") && CheckInTypes.BEACON.equals(checkInType)) {
                    BeaconTracker.setBeaconCheckInTriggered(true);
                }
                // The server's message is shown whether status is true or false.
                Utils.showIosAlert(activity, activity.getString(R.string.check_in_for_your_appointment), object.getString("message"));
            } catch (Exception e) {
                // Unparsable JSON or a missing status or message falls back to this generic text.
                Utils.showIosAlert(activity, activity.getString(R.string.check_in_for_your_appointment), "Please try again later");
            }
        });
    }
}
