/*
 * Drives the cart tab of a logged-in MainActivity and checks the orders ShopServer receives.
 * Before each test the server is started and the app's static state is dropped. Each test then
 * logs in and keeps the returned screen in main, which every helper reads. The helpers click, then
 * idle the main looper so that queued fragment and dialog work has run before views are read. The
 * sent orders are read back as JSON from shop.orders().
 */
package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.User;
import com.valnozo.android.berjac.Utils.RequestOkHttp;

import java.text.SimpleDateFormat;
import java.util.Date;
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
public class CartTest {

    /**
     * Collects the orders the app posts; the tests read index 0 as the first order sent and index
     * 1 as the second.
     */
    private ShopServer shop;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Runs before newProcess, so the proxy and trust-store properties are already set when the
        // dropped request singleton is built again.
        shop = AppHost.startShop();
        AppHost.newProcess();
    }

    @After
    public void tearDown() {
        // Each test starts its own server on a free port, so this test's server is stopped here.
        shop.stop();
    }

    @Test
    public void quantitiesRemarkModeDateAndCommentAreSentAsAnOrder() throws Exception {
        // logIn returns whatever screen the app opens after the login; the cast holds only when
        // that screen is MainActivity.
        main = (MainActivity) AppHost.logIn("1021", "Ostrea21");
        // A flash sale added from the promotions tab joins the usual order's lines
        tab(R.id.bottomBarItemPromotions);
        ((ListView) main.findViewById(R.id.lvFlashSales)).getChildAt(0).findViewById(R.id.txtAddCart).performClick();
        // One plus click takes the dialog from 0 to 1, because adding at 0 is refused.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtPlusProduct).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAddCart).performClick();
        tab(R.id.bottomBarItemMyCart);

        // Five rows: the four usual lines at 0, and the flash sale added last at 1 colis.
        assertEquals("0 colis\n0 pack\n0 sac\n0 colis\n1 colis\n", quantities());
        cartLine(1).findViewById(R.id.txtPlusProductAdd).performClick();
        View line = cartLine(2);
        // Three plus clicks and one less click give 0 + 3 - 1 = 2, hence the 2 sac checked below.
        for (int id : new int[]{R.id.txtPlusProductAdd, R.id.txtPlusProductAdd, R.id.txtPlusProductAdd, R.id.txtLessProductAdd}) {
            line.findViewById(id).performClick();
        }
        EditText remark = (EditText) line.findViewById(R.id.txtCommentProductAdd);
        remark.setText("Sacs non ouverts");
        // The remark is committed through the keyboard's done action, as a user would do it; the
        // sent order later carries it on this line only.
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ((Spinner) main.findViewById(R.id.spinnerModeSend)).setSelection(1);
        main.findViewById(R.id.txtDateSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // The month argument counts from 0, so 2 is the third month, which the yyyy-MM-dd check
        // below reads as 03.
        picker.updateDate(2031, 2, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) main.findViewById(R.id.edtxtComments)).setText("Livrer avant 7 h");

        // The comment, mode, date, quantities and remark survive the view's recreation
        tab(R.id.bottomBarItemNews);
        // Leaving the cart tab and coming back rebuilds its views, so the assertions that follow
        // read restored state rather than the widgets that were edited.
        tab(R.id.bottomBarItemMyCart);
        assertEquals("Livraison le vendredi 14 mars\nRetrait au dépôt\nLivrer avant 7 h\n", AppHost.texts(main.findViewById(R.id.txtDateSend))
                + AppHost.texts(main.findViewById(R.id.spinnerModeSend)) + AppHost.texts(main.findViewById(R.id.edtxtComments)));
        assertEquals("0 colis\n1 pack\n2 sac\n0 colis\n1 colis\n", quantities());

        View bar = main.getSupportActionBar().getCustomView();
        bar.findViewById(R.id.txtPdf).performClick();
        assertEquals("http://www.shop.example/documents/cours-maree.pdf", shadowOf(main).getNextStartedActivity().getDataString());

        bar.findViewById(R.id.txtValider).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        final Dialog confirm = ShadowDialog.getLatestDialog();
        // Built with rows, so every adapter row is read: only the three lines with a quantity
        // above 0 appear, in cart order, and a line without a remark shows the default text.
        assertEquals("2004 - Lait entier\n1 pack\nPas de demande spécifique\n3004 - Farine de blé T55\n2 sac\nSacs non ouverts\n"
                + "1001 - Bar de ligne entier\n1 colis\nPas de demande spécifique\n",
                rows((ListView) confirm.findViewById(R.id.lvValidatedCart)));
        confirm.findViewById(R.id.btnValidateCart).performClick();
        // Sending runs off the main thread; waitUntil idles the looper and polls for the success
        // message for roughly ten seconds.
        AppHost.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView shown = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                return shown != null && shown.getText().toString().equals("Votre commande a bien été envoyée.");
            }
        });
        JsonObject order = shop.orders().get(0);
        StringBuilder lines = new StringBuilder();
        for (JsonElement sent : order.getAsJsonArray("produits")) {
            JsonObject o = sent.getAsJsonObject();
            // Concatenating a JsonElement uses its JSON text: a string comes out quoted, and both
            // a JSON null and a missing key print null.
            lines.append(o.get("code_produit") + " " + o.get("quantite_demandee") + " " + o.get("remarque_client_produit") + "\n");
        }
        assertEquals("2004 1 null\n3004 2 \"Sacs non ouverts\"\n1001 1 null\n", lines.toString());
        assertEquals(2, order.get("id_mode_livraison").getAsInt());
        assertEquals("Livrer avant 7 h", order.get("remarques_client_commande").getAsString());
        // date_livraison is in seconds, hence the factor of 1000 before formatting in the default
        // zone.
        assertEquals("2031-03-14", new SimpleDateFormat("yyyy-MM-dd").format(new Date(order.get("date_livraison").getAsLong() * 1000)));

        // The cart is back to the usual order, every quantity at 0, and the next order to today's date
        assertEquals("0 colis\n0 pack\n0 sac\n0 colis\n", quantities());
        cartLine(0).findViewById(R.id.txtPlusProductAdd).performClick();
        send();
        AppHost.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shop.orders().size() == 2;
            }
        });
        // Compared in seconds, allowing up to 86400 s either way from the machine's clock.
        assertTrue(Math.abs(shop.orders().get(1).get("date_livraison").getAsLong() - System.currentTimeMillis() / 1000) < 86400);
    }

    @Test
    public void anEmptyCartIsNotSentAndARefusedOrderKeepsTheCart() throws Exception {
        main = (MainActivity) AppHost.logIn("1023", "Crabe23");
        main.getSupportActionBar().getCustomView().findViewById(R.id.txtValider).performClick();
        assertEquals("Votre panier est vide.", ShadowToast.getTextOfLatestToast());

        // The session ends on the server: another RequestOkHttp logs out
        main = (MainActivity) AppHost.logIn("1021", "Ostrea21");
        User user = ManagedDataBase.getInstance(main).getUser();
        // Logs out with the id and csrf token that the login stored, so the order below goes out
        // on a session the server no longer has.
        new RequestOkHttp(main).logout(user.getId_utilisateur(), "", user.getCsrf_token());
        cartLine(0).findViewById(R.id.txtPlusProductAdd).performClick();
        send();
        AppHost.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Erreur d'envoi. Merci de réessayer d'ici quelques minutes".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(shop.orders().isEmpty());
        // A refused order leaves the quantities as they were, unlike a sent one, which resets them
        // to 0.
        assertEquals("1 colis\n0 pack\n0 sac\n0 colis\n", quantities());
    }

    private void tab(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send() {
        main.getSupportActionBar().getCustomView().findViewById(R.id.txtValider).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnValidateCart).performClick();
    }

    /**
     * getChildAt counts laid-out rows, which match the adapter position only while the list is
     * scrolled to its top.
     */
    private View cartLine(int position) {
        return ((ListView) main.findViewById(R.id.lvProductsCart)).getChildAt(position);
    }

    /**
     * getView with a null convertView builds each row anew, so rows that are not laid out are read
     * too.
     */
    private static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.append(AppHost.texts(list.getAdapter().getView(i, null, list)));
        }
        return rows.toString();
    }

    /**
     * Idles first so the list has laid out its rows again after the last click, then joins the
     * quantity text of each laid-out row.
     */
    private String quantities() {
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.lvProductsCart);
        StringBuilder quantities = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            quantities.append(AppHost.texts(list.getChildAt(i).findViewById(R.id.txtHowProductAdd)));
        }
        return quantities.toString();
    }
}
