package com.fenvarix.lilliansnails;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenvarix.lilliansnails.constants.Globals;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.math.BigInteger;
import java.util.Map;

/**
 * Receives the salon's pushes from Firebase and hands each on as "<package>.pushpops" with the
 * entries it carries: to BroadcastPushPops, which opens Botspopup, and locally to SpaHome, which
 * reloads. A push that started the app's process opens the home screen, whose router handles it.
 */
public class PushService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent intent = new Intent(getPackageName() + ".pushpops");
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            // The home screen's router reads salon_id and module_id as numbers; one past an int stays text.
            if (entry.getKey().endsWith("_id") && entry.getValue().matches("\\d+") && new BigInteger(entry.getValue()).bitLength() < 32) {
                intent.putExtra(entry.getKey(), Integer.parseInt(entry.getValue()));
            } else {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        if (SpaHome.ctx == null) {
            // No home screen yet: it opens as the launcher does and routes the push once the salon is in.
            startActivity(new Intent(this, SpaHome.class).putExtras(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            sendBroadcast(new Intent(intent).setPackage(getPackageName()));
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onNewToken(String token) {
        Globals.RegistrationId = token;
    }
}
