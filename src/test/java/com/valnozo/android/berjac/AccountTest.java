/*
 * Robolectric tests of the account screen, run against a ShopServer that setUp starts and tearDown
 * stops around each test. setUp also calls AppHost.newProcess, logs in with AppHost.logIn and
 * opens the account tab. One test changes the email and password, disconnects, checks that local
 * data, the login flag and the server session are gone, then logs in again with the new password.
 * The other test checks that mismatched confirmation fields raise a toast and open no dialog.
 */
package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.valnozo.android.berjac.Activities.LoginActivity;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.User;
import com.valnozo.android.berjac.Utils.RequestOkHttp;

import io.realm.Realm;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ShopServer shop;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        shop = AppHost.startShop();
        AppHost.newProcess();
        main = (MainActivity) AppHost.logIn("1021", "Ostrea21");
        main.findViewById(R.id.bottomBarItemMyAccount).performClick();
        // Runs the pending main-looper tasks so the tab click has taken effect before a test reads
        // the account views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void aChangedPasswordIsTakenByTheNextLoginAfterDisconnecting() throws Exception {
        // Confirms that the account header shows the logged-in user's two lines before anything is
        // edited.
        assertEquals("Jeanne Morel\nBistrot du Port\n", AppHost.texts(main.findViewById(R.id.txtNameAccount)));
        fill("cuisine@bistrot-du-port.example", "cuisine@bistrot-du-port.example", "Huitre21", "Huitre21");
        main.findViewById(R.id.btnEditAccount).performClick();
        // Polls until the latest dialog shows the save confirmation message, rather than asserting
        // right after the click.
        AppHost.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView shown = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                return shown != null && shown.getText().toString().equals("Vos modifications ont bien été enregistrées.");
            }
        });

        // The token is read before disconnecting, because afterwards the local User is expected to
        // be gone.
        String csrf = ManagedDataBase.getInstance(main).getUser().getCsrf_token();
        main.findViewById(R.id.txtDisconnect).performClick();
        // Follows two activity transitions from the main screen and expects them to end on the
        // login screen.
        assertTrue(AppHost.follow(AppHost.follow(main)) instanceof LoginActivity);
        // All local data cleared, and the session ended on the server: a call with its token is refused
        ManagedDataBase data = ManagedDataBase.getInstance(main);
        // The sum of the three counts is zero only if every one of them is zero.
        assertEquals(0, data.getWSResponse().size() + data.getProductsAdd().size() + Realm.getInstance(main).allObjects(User.class).size());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean(BerjacApplication.PREFS_ISLOGIN, false));
        String refused = RequestOkHttp.getInstance(main).editAccount("1021", "", "", csrf);
        // A code_retour of 0 is the answer expected when the captured token is sent after the
        // session has ended.
        assertEquals(0, JsonParser.parseString(refused).getAsJsonObject().get("code_retour").getAsInt());

        // Logging in with the new password shows the change reached the server, and the stored
        // email shows the updated profile was loaded.
        assertTrue(AppHost.logIn("1021", "Huitre21") instanceof MainActivity);
        assertEquals("cuisine@bistrot-du-port.example", data.getUser().getEmail());
    }

    @Test
    public void mismatchedConfirmationsShowAToastAndSendNothing() throws Exception {
        // Remembers the latest dialog so that the final assertSame proves no new dialog was
        // opened.
        Dialog before = ShadowDialog.getLatestDialog();
        fill("cuisine@bistrot-du-port.example", "cusine@bistrot-du-port.example", "", "");
        main.findViewById(R.id.btnEditAccount).performClick();
        assertEquals("Les adresses e-mail ne correspondent pas.", ShadowToast.getTextOfLatestToast());
        fill("", "", "Huitre21", "Huitre12");
        main.findViewById(R.id.btnEditAccount).performClick();
        assertEquals("Les mots de passe ne correspondent pas.", ShadowToast.getTextOfLatestToast());
        // With the passwords matching, the email mismatch alone still blocks the save and produces
        // the email message.
        fill("cuisine@bistrot-du-port.example", "cusine@bistrot-du-port.example", "Huitre21", "Huitre21");
        main.findViewById(R.id.btnEditAccount).performClick();
        assertEquals("Les adresses e-mail ne correspondent pas.", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Sets the four fields of the account form; empty strings leave a pair blank.
     */
    private void fill(String email, String emailConfirm, String password, String passwordConfirm) {
        ((EditText) main.findViewById(R.id.edtxtEmail)).setText(email);
        ((EditText) main.findViewById(R.id.edtxtEmailConfirm)).setText(emailConfirm);
        ((EditText) main.findViewById(R.id.edtxtPassword)).setText(password);
        ((EditText) main.findViewById(R.id.edtxtPasswordConfirm)).setText(passwordConfirm);
    }
}
