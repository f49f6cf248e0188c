/*
 * Holds the app-wide constants: server endpoints, preference keys, status codes, fragment tags,
 * notification and bundle keys, request parameter names, colours and contact details. It also does
 * the process-level setup: MultiDex is installed when the base context is attached, and the
 * application stores itself in a static field during onCreate so getInstance can return it. An
 * analytics Tracker is created lazily on the first getTracker call and reused after that.
 */
package com.valnozo.android.berjac.Applications;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class BerjacApplication extends Application{
    /**
     * One colon-joined string that holds both the user name and the password.
     */
    public static final String SERVER_CREDENTIALS = "USERNAME:PASSWORD";
    public static final String URL_ROOT = "https://www.wholesaler.example/api";
    public static final String URL_ORDER = "https://www.wholesaler.example/api/commande.json";
    public static final String URL_TOKEN_PUSH = "https://www.wholesaler.example/api/compte/token_push.json";
    /**
     * Ends with "last_updated=", so the caller must append the value to complete the query string.
     */
    public static final String URL_PARAMETERS = "https://www.wholesaler.example/api/parametres.json?last_updated=";
    public static final String URL_LOGIN = "https://www.wholesaler.example/api/session/login.json";
    public static final String URL_LOGOUT = "https://www.wholesaler.example/api/session/logout.json";
    /**
     * The %1$s is a positional placeholder for String.format; for example,
     * String.format(URL_EDIT_ACCOUNT, "42") puts 42 just before ".json".
     */
    public static final String URL_EDIT_ACCOUNT = "https://www.wholesaler.example/api/compte/%1$s.json";
    public static final String URL_RESET_PASSWORD = "https://www.wholesaler.example/api/compte/reset_password.json";
    public static final String OS_TYPE = "android";
    public static final String STRING_EMPTY = "";
    public static final String PREFS_EMAIL_USER = "emailUser";
    public static final String PREFS_ID_USER = "idUser";
    public static final String PREFS_PASS_USER = "passUser";
    public static final String PREFS_ISLOGIN = "isLogin";
    public static final String PREFS_TOKEN = "token";
    /**
     * Server status codes compared as strings, with -1 kept apart to signal a failed login;
     * RES_CODE_OK and RES_CODE_ERROR hold the same 1 and 0 as ints.
     */
    public static final String CODE_OK = "1";
    public static final String CODE_ERROR = "0";
    public static final String CODE_ERROR_LOGIN = "-1";
    public static final int RES_CODE_OK = 1;
    public static final int RES_CODE_ERROR = 0;
    public static final String TAG_MY_CART_FRAGMENT = "MyCartFragment";
    public static final String TAG_LIST_PRODUCTS_FRAGMENT = "ListProductsFragment";
    public static final String TAG_NEWS_ITEM_FRAGMENT = "NewsItemFragment";
    /**
     * Keys read from push notification payloads.
     */
    public static final String NOTIFY_CATEGORY = "category";
    public static final String NOTIFY_NEWS = "actualites";
    public static final String NOTIFY_VENTES_FLASH = "ventes-flash";
    public static final String NOTIFY_TITLE = "alert";
    public static final String NOTIFY_PROMOTIONS = "promotions";
    public static final String NOTIFY_BADGE = "badge";
    public static final String BUNDLE_CATEGORIE = "categorie";
    public static final String BUNDLE_ID = "id";
    public static final String BUNDLE_TYPE = "type";
    public static final String CATEGORIE_NAME = "libelle_categorie";
    public static final String PRODUCT_CATEGORIE_CODE = "code_categorie";
    public static final String SUBCATEGORIE_CODE = "code_subcategorie";

    /**
     * Colours kept as #RRGGBB hex strings rather than resolved colour ints.
     */
    public static final String COLOR_PRIMARY = "#B00A0A";
    public static final String COLOR_BLACK = "#000000";

    //Params JSON
    public static final String JSON_QUERY = "query";

    //Params requests
    public static final String PARAM_ID_USER = "id_utilisateur";
    /**
     * Field names sent in requests to the server.
     */
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_PASSWORD = "mot_de_passe";
    public static final String PARAM_OS_TYPE = "os_type";
    public static final String PARAM_TOKEN_PUSH = "token_push";
    public static final String PARAM_ID_DELIVERY = "id_mode_livraison";
    public static final String PARAM_DATE_ORDER = "date_livraison";
    public static final String PARAM_IDENTITY_CLIENT = "identifiant_client";
    public static final String PARAM_COMMENT = "remarques_client_commande";
    public static final String PARAM_TOKEN = "token";
    public static final String PARAM_PRODUCTS = "produits";

    public static final String BERJAC_EMAIL = "contact@wholesaler.example";
    public static final String BERJAC_PHONE = "0100000000";

    /**
     * Set in onCreate and null before it.
     */
    private static BerjacApplication appInstance;
    /**
     * Stays null until the first getTracker call builds it.
     */
    private Tracker mTracker;
    /**
     * Analytics property identifier passed to newTracker.
     */
    private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

    @Override
    protected void attachBaseContext(Context base) {
        // The base context must be attached before MultiDex.install runs, and the install has to
        // happen here, before code loads classes from secondary dex files.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance = this;
    }

    /**
     * Returns null if it is called before onCreate has run.
     */
    public static synchronized BerjacApplication getInstance() {
        return appInstance;
    }

    /**
     * Synchronized so that two threads racing on the first call cannot each build a separate
     * Tracker.
     */
    public synchronized Tracker getTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(PROPERTY_ID);
        }
        return mTracker;
    }
}
