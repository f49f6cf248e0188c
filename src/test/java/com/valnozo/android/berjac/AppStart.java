package com.valnozo.android.berjac;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.ShopServer;

/**
 * The program's start, with Robolectric as its host (not a test of a job; run it with
 * `mvn -B -ntp test -Dtest=AppStart`): starts the shop stand-in, then the manifest's launcher
 * activity, follows the activities the app opens by itself and prints the texts of the screen it
 * reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShopServer shop = AppHost.startShop();
        try {
            AppHost.newProcess();
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            while (screen.isFinishing()) {
                screen = AppHost.follow(screen);
            }
            System.out.println("== " + screen.getClass().getSimpleName() + " (" + context.getApplicationContext().getClass().getSimpleName() + ")");
            System.out.print(AppHost.texts(screen.getWindow().getDecorView()));
        } finally {
            shop.stop();
        }
    }
}
