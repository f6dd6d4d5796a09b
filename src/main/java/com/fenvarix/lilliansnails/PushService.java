package com.fenvarix.lilliansnails;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvarix.lilliansnails.constants.Globals;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the salon's pushes from Firebase and hands each on as "<package>.pushpops" with its
 * "message" and "type": to BroadcastPushPops, which opens Botspopup, and locally to SpaHome, which
 * reloads.
 */
public class PushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = new Intent(getPackageName() + ".pushpops")
                .putExtra("message", remoteMessage.getData().get("message"))
                .putExtra("type", remoteMessage.getData().get("type"));
        sendBroadcast(new Intent(intent).setPackage(getPackageName()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onNewToken(String token) {
        Globals.RegistrationId = token;
    }
}
