/*
 * Handles Firebase's token-refresh callback by fetching the device's current instance ID token,
 * keeping it in a field and writing it to the log.
 */
package com.valnozo.android.berjac.Services;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class InstanceIDService extends FirebaseInstanceIdService {

    private final String LOGTAG = getClass().getName();
    private String refreshedToken;
    private SharedPreferences prefs;

    @Override
    public void onTokenRefresh() {

        // getToken() returns null while a token is still being generated, in which case null is
        // logged.
        refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.i(LOGTAG, "Refreshed token: " + refreshedToken);
    }

}
