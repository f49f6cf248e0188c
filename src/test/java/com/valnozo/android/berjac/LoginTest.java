/*
 * Covers the login screen against ShopServer: a good login, the refusals, the password-reset
 * dialog and the contact rows. Each test gets a LoginActivity built after the server has started
 * and the static state has been dropped; the server-down cases stop the server partway through the
 * test. awaitDialog waits for a dialog showing a given string resource and then closes it, so each
 * next step begins with no dialog open.
 */
package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.valnozo.android.berjac.Activities.LoginActivity;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;

import java.util.concurrent.Callable;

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
public class LoginTest {

    private ShopServer shop;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        shop = AppHost.startShop();
        AppHost.newProcess();
        // Built after newProcess, so the activity meets fresh singletons and an empty in-memory
        // database.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void rightPasswordOpensMainScreenWithUserAndCatalogue() throws Exception {
        type("1021", "Ostrea21");
        login.findViewById(R.id.btnLogin).performClick();
        Activity main = AppHost.follow(login);
        assertTrue(main instanceof MainActivity);
        // The login stored the user, the catalogue's last_updated value and three news items in
        // the database, read here through the app's singleton.
        ManagedDataBase data = ManagedDataBase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("Morel", data.getUser().getNom());
        assertEquals("1765900800", data.getWSResponse().first().getLast_updated());
        assertEquals(3, data.getNews().size());
        // The main screen's text already lists a catalogue product.
        assertTrue(AppHost.texts(main.getWindow().getDecorView()).contains("4001 - Poulet fermier"));
    }

    @Test
    public void emptyFieldWrongPasswordAndServerDownShowTheirDialogs() throws Exception {
        // An empty password gets its own message.
        type("1021", "");
        login.findViewById(R.id.btnLogin).performClick();
        awaitDialog(R.string.activity_login_dialog_identity_message);

        type("1021", "Homard22");
        login.findViewById(R.id.btnLogin).performClick();
        awaitDialog(R.string.activity_login_dialog_login_error_message);

        // With the server stopped, connections to the proxy port fail and the app shows the
        // back_again message; no screen is started.
        shop.stop();
        type("1021", "Ostrea21");
        login.findViewById(R.id.btnLogin).performClick();
        awaitDialog(R.string.activity_login_dialog_back_again_message);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void passwordResetForKnownEmailIsSent() throws Exception {
        // A known email gets the reset_ok message; askNewPassword opens and fills the reset
        // dialog.
        askNewPassword("chef@bistrot-du-port.example");
        awaitDialog(R.string.activity_login_dialog_reset_ok_message);
    }

    @Test
    public void passwordResetForUnknownEmailOrServerDownSaysSo() throws Exception {
        askNewPassword("personne@nulle-part.example");
        awaitDialog(R.string.activity_login_dialog_reset_no_email_message);

        // A stopped server gives reset_error rather than reset_no_email, so the two failures stay
        // distinct.
        shop.stop();
        askNewPassword("chef@bistrot-du-port.example");
        awaitDialog(R.string.activity_login_dialog_reset_error_message);
    }

    @Test
    public void contactRowsOpenDialerAndMail() {
        // The dial and mail intents are recorded at once, so no waiting is needed.
        login.findViewById(R.id.layoutContactPhone).performClick();
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0100000000", call.getDataString());

        login.findViewById(R.id.layoutContactEmail).performClick();
        Intent mail = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@store.example", mail.getDataString());
    }

    private void type(String id, String password) {
        ((EditText) login.findViewById(R.id.edtxtIdentity)).setText(id);
        ((EditText) login.findViewById(R.id.edtxtPassword)).setText(password);
    }

    private void askNewPassword(String email) {
        // The reset form is the latest dialog right after the click; its positive button sends the
        // request.
        login.findViewById(R.id.txtPasswordForget).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtxtEmail)).setText(email);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    // Waits for the app to show a dialog with this message, and closes it
    private void awaitDialog(int message) throws Exception {
        // Resolved through the activity's resources, so the comparison uses the app's own strings.
        final String expected = login.getString(message);
        AppHost.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A dismissed dialog counts as not yet shown, so the dialog closed by an earlier
                // awaitDialog cannot satisfy the wait for the next message.
                TextView text = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(android.R.id.message);
                return text != null && expected.equals(text.getText().toString());
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
