// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService of the support-library-era Firebase
// instance id (17.x, not served by the registry). FCM calls onTokenRefresh when the app's token
// changes; nothing issues tokens remotely here, so a test calls it.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
