// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService: token refreshes come from Google's
// servers, and the served Firebase lacks this class. A service that, started as Google's client
// starts it on a token refresh (action com.google.firebase.INSTANCE_ID_EVENT), calls onTokenRefresh().
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
