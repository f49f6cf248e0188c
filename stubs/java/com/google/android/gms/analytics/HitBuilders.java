// Stand-in for Google Analytics' com.google.android.gms.analytics.HitBuilders: analytics is a service
// of Google's servers. Builds the parameters of a screen view hit for Tracker.send.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            Map<String, String> params = new HashMap<>();
            params.put("&t", "screenview");
            return params;
        }
    }
}
