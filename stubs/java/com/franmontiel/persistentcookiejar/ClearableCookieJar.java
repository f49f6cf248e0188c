// Stand-in for PersistentCookieJar's com.franmontiel.persistentcookiejar.ClearableCookieJar: the
// library is not served here. Written from its only caller, RequestOkHttp.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    void clear();
}
