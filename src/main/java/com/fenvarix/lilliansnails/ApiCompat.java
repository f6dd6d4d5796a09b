/*
 * Gathers one-line static forwarders to platform calls: constructing a NotificationChannel,
 * DisconnectCause or PhoneAccountHandle, registering a broadcast receiver with an int flags
 * argument on the application object, reading a connection service's application context, asking
 * the home screen whether a permission rationale should be shown, and requesting runtime
 * permissions on three screens. Apart from the empty noOp, each method passes its arguments
 * straight to one constructor or call and adds no checks or state, so any API-level guard stays
 * with the caller.
 */
package com.fenvarix.lilliansnails;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;

import com.fenvarix.lilliansnails.feedback.Feedback;
import com.fenvarix.lilliansnails.feedback.FeedbackMain;
import com.fenvarix.lilliansnails.imagegallery.ImageAlbum;
import com.fenvarix.lilliansnails.telebeauty.videocall.WacConnectionService;

public final class ApiCompat {
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    /**
     * Calls the three-argument registerReceiver overload, where the int carries receiver flags;
     * the returned Intent is the current sticky broadcast that matches the filter, or null when
     * there is none.
     */
    public static Intent registerReceiver(MyApplication application, BroadcastReceiver receiver, IntentFilter filter, int flag) {
        return application.registerReceiver(receiver, filter, flag);
    }

    public static Context applicationContextOf(final WacConnectionService service) {
        return service.getApplicationContext();
    }

    public static DisconnectCause newDisconnectCause(final int code) {
        return new DisconnectCause(code);
    }

    public static PhoneAccountHandle newPhoneAccountHandle(ComponentName componentName, String id) {
        return new PhoneAccountHandle(componentName, id);
    }

    public static boolean shouldShowRationale(SpaHome homeActivity, String permssionString) {
        return homeActivity.shouldShowRequestPermissionRationale(permssionString);
    }

    public static void requestFeedbackPermissions(Feedback feedback, String[] permissions, int permissionCode) {
        feedback.requestPermissions(permissions, permissionCode);
    }

    public static void requestFeedbackMainPermissions(FeedbackMain feedback, String[] permissions, int permissionCode) {
        feedback.requestPermissions(permissions, permissionCode);
    }

    public static void requestAlbumPermissions(ImageAlbum album, String[] permissions, int permissionCode) {
        album.requestPermissions(permissions, permissionCode);
    }

    public static void noOp() {}

}
