package com.estimote.coresdk.scanning.scheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Estimote SDK's scan scheduler, which no registry serves. The app only names its
 * alarm receiver, to switch it off (SpaHome.disableEstimoteBroadCastReceiver); beacon scanning
 * itself is a device feature that is not rebuilt here, so the receiver does nothing.
 */
public class SystemAlarmManager {
    public static class AlarmBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
