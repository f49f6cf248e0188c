package com.valnozo.android.berjac;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.DrawableInflater;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valnozo.android.berjac.Activities.LoginActivity;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Utils.RequestOkHttp;

import io.realm.Realm;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import shop.ShopServer;

/**
 * The host's part of a run under Robolectric: the stand-in shop server on loopback behind the JVM's
 * HTTPS proxy settings, a fresh process state, and the activities the app starts, followed as
 * Android would.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the shop stand-in, points the JVM's HTTPS proxy at it and makes the JVM trust it. */
    public static ShopServer startShop() throws Exception {
        ShopServer shop = ShopServer.start(0);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(shop.port()));
        // The JDK's trust store, which Conscrypt's trust managers (OkHttp's here) take their CAs from
        File certificate = new File(ShopServer.class.getResource("/shop/shop.p12").toURI());
        System.setProperty("javax.net.ssl.trustStore", certificate.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "shopstand");
        return shop;
    }

    /**
     * What a new process starts with: Robolectric keeps static fields from one test to the next, so
     * the app's singletons and the in-memory database are dropped here.
     */
    public static void newProcess() throws Exception {
        ReflectionHelpers.setStaticField(Realm.class, "defaultRealm", null);
        ReflectionHelpers.setStaticField(ManagedDataBase.class, "instance", null);
        ReflectionHelpers.setStaticField(RequestOkHttp.class, "requestOkHttp", null);
        // Resources here load drawable classes through the system class loader, which holds the
        // uninstrumented android-all; a ProgressDialog's spinner needs the sandbox's class.
        Map<String, Object> constructors = ReflectionHelpers.getStaticField(DrawableInflater.class, "CONSTRUCTOR_MAP");
        String spinner = "com.android.internal.graphics.drawable.AnimationScaleListDrawable";
        constructors.put(spinner, Class.forName(spinner).getConstructor());
    }

    /** Runs the main looper until the condition holds, while the app's AsyncTasks work. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Waits for the activity to start another one, and starts it as Android would. */
    public static Activity follow(final Activity from) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** Logs in through the login screen and returns the screen the app opens then. */
    public static Activity logIn(String id, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtxtIdentity)).setText(id);
        ((EditText) login.findViewById(R.id.edtxtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return follow(login);
    }

    /** The texts a user sees in a view tree: each shown text, or a field's hint when it is empty. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(texts(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
