package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Fragments.MyCartFragment;
import com.valnozo.android.berjac.Fragments.NewsFragment;
import com.valnozo.android.berjac.Fragments.PromotionsFragment;
import com.valnozo.android.berjac.Services.GcmIntentService;
import com.valnozo.android.berjac.Services.InstanceIDService;
import com.valnozo.android.berjac.Services.MessagingService;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private ShopServer shop;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        shop = AppHost.startShop();
        AppHost.newProcess();
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void aFirebaseMessageNotifiesAndOpensTheMatchingTab() throws Exception {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("alert", "Nouvelles promotions de la semaine").putExtra("category", "promotions");
        Robolectric.buildService(MessagingService.class, message).create().startCommand(0, 1);
        assertEquals(PromotionsFragment.class, open(notified("Nouvelles promotions de la semaine")).getClass());
    }

    @Test
    public void aMessageWithoutCategoryOrAlertStillNotifiesAndOpensTheMainScreen() throws Exception {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("badge", "1");
        Robolectric.buildService(MessagingService.class, message).create().startCommand(0, 1);
        assertEquals(MyCartFragment.class, open(notified(null)).getClass());
    }

    @Test
    public void aGcmMessageGoesThroughTheReceiverToANotificationOpeningItsTab() throws Exception {
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("alert", "Une actualité").putExtra("category", "actualites");
        app.sendBroadcast(received);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
        AppHost.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(notifications).size() > 0;
            }
        });
        assertEquals(NewsFragment.class, open(notified("Une actualité")).getClass());
    }

    @Test
    public void aRefreshedTokenIsLogged() {
        Robolectric.buildService(InstanceIDService.class).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(ShadowLog.getLogsForTag(InstanceIDService.class.getName()).get(0).msg.contains(token));
    }

    private Intent notified(String alert) {
        assertEquals(1, shadowOf(notifications).size());
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(alert, shadowOf(notification).getContentTitle());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static Fragment open(Intent intent) throws Exception {
        // The tab opened shows the logged-in user's data
        AppHost.logIn("1021", "Ostrea21");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return main.getSupportFragmentManager().findFragmentById(R.id.frameContainer);
    }
}
