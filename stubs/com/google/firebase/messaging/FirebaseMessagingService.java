// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging). No FCM
// server reaches this machine: the service is an ordinary Service whose callbacks are called by
// whoever delivers a message or token (a test, for instance).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
