package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.valnozo.android.berjac.Activities.LoginActivity;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Activities.SplashActivity;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Fragments.NewsFragment;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.WSResponse;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ShopServer shop;
    private Context context;
    private ManagedDataBase data;

    @Before
    public void setUp() throws Exception {
        shop = AppHost.startShop();
        AppHost.newProcess();
        context = RuntimeEnvironment.getApplication();
        data = ManagedDataBase.getInstance(context);
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void firstStartOpensLoginAndRestartLogsInAgainOnTheNewsTab() throws Exception {
        assertTrue(AppHost.follow(Robolectric.buildActivity(SplashActivity.class).setup().get()) instanceof LoginActivity);
        AppHost.logIn("1021", "Ostrea21");
        String csrf = data.getUser().getCsrf_token();
        String cookie = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE)
                .getAll().values().iterator().next().toString().split(";")[0];

        Activity main = restart();

        assertEquals("actualites", main.getIntent().getStringExtra("type"));
        assertTrue(((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.frameContainer) instanceof NewsFragment);
        assertNotEquals(csrf, data.getUser().getCsrf_token());
        assertEquals("the old session is logged out", 403, parametersStatus(cookie, csrf));
    }

    @Test
    public void newerCatalogueOnTheServerIsSavedAgain() throws Exception {
        AppHost.logIn("1021", "Ostrea21");
        int products = Realm.getInstance(context).allObjects(Product.class).size();
        Realm realm = Realm.getInstance(context);
        realm.beginTransaction();
        data.getWSResponse().first().setLast_updated("1765000000");
        realm.commitTransaction();

        Activity main = restart();

        assertEquals("1765900800", data.getWSResponse().first().getLast_updated());
        assertEquals("the old products are replaced", products, Realm.getInstance(context).allObjects(Product.class).size());
        assertEquals("actualites", main.getIntent().getStringExtra("type"));
    }

    @Test
    public void aStartWithNoSavedCatalogueSavesIt() throws Exception {
        AppHost.logIn("1021", "Ostrea21");
        // As after a login whose parameters call failed: logged in, with no catalogue saved
        Realm realm = Realm.getInstance(context);
        realm.beginTransaction();
        realm.clear(WSResponse.class);
        realm.commitTransaction();

        restart();

        assertEquals("1765900800", data.getWSResponse().first().getLast_updated());
    }

    @Test
    public void noConnectionShowsDialogThenMainScreen() throws Exception {
        AppHost.logIn("1021", "Ostrea21");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.activity_splash_dialog_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(AppHost.follow(splash) instanceof MainActivity);
    }

    // The app started again as a news notification starts it
    private Activity restart() throws Exception {
        Intent intent = new Intent(context, SplashActivity.class).putExtra("type", "actualites");
        Activity main = AppHost.follow(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
        assertTrue(main instanceof MainActivity);
        return main;
    }

    // The answer of the shop to a parameters call made with a session's cookie and CSRF token
    private static int parametersStatus(String cookie, String csrf) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL("https://www.shop.example/api/parametres.json").openConnection();
        call.setRequestMethod("POST");
        call.setRequestProperty("Authorization", "Basic QVBJX1VTRVI6QVBJX1BBU1NXT1JE");
        call.setRequestProperty("Cookie", cookie);
        call.setRequestProperty("X-CSRF-Token", csrf);
        call.setDoOutput(true);
        call.getOutputStream().write("{\"query\":{}}".getBytes("UTF-8"));
        return call.getResponseCode();
    }
}
