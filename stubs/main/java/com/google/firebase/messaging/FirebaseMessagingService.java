// Stand-in for com.google.firebase.messaging.FirebaseMessagingService of the support-library-era
// Firebase Cloud Messaging (17.x, not served by the registry). FCM hands each push message of the app
// to onMessageReceived; nothing pushes here, so a test delivers it by calling onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
