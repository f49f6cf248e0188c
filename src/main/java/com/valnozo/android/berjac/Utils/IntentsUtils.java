package com.valnozo.android.berjac.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentsUtils {

    // Opens the dialer with the number.
    public static void intentCall(Context context, String phone){
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    // Opens a new e-mail to the address.
    public static void intentEmail(Context context, String email){
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    // Opens the url in the browser.
    public static void intentWeb(Context context, String url){
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
