package com.fenvarix.lilliansnails.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenvarix.utilslib.Utils;

/**
 * Receiver type for geofence transitions. Check-in itself runs through beaconlib's
 * GeoFenceTracker, which watches the location directly, so a transition is only logged.
 */
public class GeofenceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Utils.log(this, "Geofence event: " + intent);
    }
}
