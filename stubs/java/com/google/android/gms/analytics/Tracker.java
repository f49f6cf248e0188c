// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker: analytics is a service of
// Google's servers. Logs the hits it is sent, with the screen name set before.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&cd", screenName);
        Log.i(TAG, trackingId + " " + hit);
    }
}
