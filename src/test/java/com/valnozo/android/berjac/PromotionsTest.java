/*
 * Checks the promotions tab: the flash-sale list with its category colours, the category list with
 * product counts, a category's product list, and the add-to-cart dialog. setUp logs in and opens
 * the tab before each test. The dialog counts with plus and less buttons, refuses 0, and shows a
 * message once a product is added. assertAdded then reads that message and the ProductAdd row the
 * database stored for the product.
 */
package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.ProductAdd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    private ShopServer shop;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        shop = AppHost.startShop();
        AppHost.newProcess();
        main = (MainActivity) AppHost.logIn("1021", "Ostrea21");
        main.findViewById(R.id.bottomBarItemPromotions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void flashSalesAndCategoriesShowAndAFlashSaleGoesToTheCart() throws Exception {
        // Each row holds the code and name, the origin and packaging, the price with its unit, and
        // the add button.
        ListView flash = (ListView) main.findViewById(R.id.lvFlashSales);
        assertEquals("1001 - Bar de ligne entier\nPêche Bretagne Colis de 3 kg env.\n19.90 € le kilo\nAjouter au panier\n"
                + "2001 - Crème fraîche épaisse 30 %\nNormandie Seau de 5 L\n3.60 € le litre\nAjouter au panier\n"
                + "3001 - Huile d'olive vierge extra\nEspagne Bidon de 5 L\n32.00 € la pièce\nAjouter au panier\n",
                AppHost.texts(flash));
        // Each title band in its category's colour
        String[] colours = {"#1565C0", "#F9A825", "#2E7D32"};
        for (int i = 0; i < colours.length; i++) {
            // getColor gives the band's ColorStateList; its default colour must equal the parsed
            // hex value.
            GradientDrawable band = (GradientDrawable) flash.getChildAt(i).findViewById(R.id.layoutTitleFlasSale).getBackground();
            assertEquals(Color.parseColor(colours[i]), band.getColor().getDefaultColor());
        }
        // Category 4 has no promotion product
        assertEquals("Marée\n3\nCrèmerie\n2\nÉpicerie\n2\n", AppHost.texts(main.findViewById(R.id.lvPromotions)));

        // The third flash sale, product 3001, counted in bidons.
        View row = flash.getChildAt(2);
        row.findViewById(R.id.txtAddCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView how = (TextView) dialog.findViewById(R.id.txtHowProduct);
        assertEquals("0 bidon", how.getText().toString());
        // Adding at 0 is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.txtAddCart).performClick();
        assertEquals("Merci de choisir une quantité.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // 0 + 1 + 1 + 1 - 1 = 2 bidons.
        for (int id : new int[]{R.id.txtPlusProduct, R.id.txtPlusProduct, R.id.txtPlusProduct, R.id.txtLessProduct}) {
            dialog.findViewById(id).performClick();
        }
        assertEquals("2 bidon", how.getText().toString());
        dialog.findViewById(R.id.txtAddCart).performClick();
        assertFalse(dialog.isShowing());
        // The quantity and the start date are stored as strings.
        assertAdded("3001", "2", "1765756800");

        // A product already in the cart is refused on the next add.
        row.findViewById(R.id.txtAddCart).performClick();
        assertEquals("Ce produit est déjà dans votre panier", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryListsItsProductsUnderSubcategoriesAndAddsInTheBillingUnit() throws Exception {
        ((ListView) main.findViewById(R.id.lvPromotions)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Crèmerie\n", AppHost.texts(main.findViewById(R.id.txtTitleListProducts)));
        ListView list = (ListView) main.findViewById(R.id.lvPromotionsList);
        String[] rows = {"Fromages\n", "2002 - Comté AOP 18 mois\n", "Beurres et crèmes\n", "2003 - Beurre doux AOP 250 g\n"};
        // Four rows, each subcategory header followed by its product; startsWith is used because
        // product rows carry more text.
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            assertTrue(AppHost.texts(list.getAdapter().getView(i, null, list)).startsWith(rows[i]));
        }

        // A kilo (or litre) product counts in its billing unit, the others in their order unit
        assertEquals("0 carton", openDialog(list, 3).getText().toString());
        TextView how = openDialog(list, 1);
        assertEquals("0 le kilo", how.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // 0 + 1 + 1 - 1 = 1 kilo.
        for (int id : new int[]{R.id.txtPlusProduct, R.id.txtPlusProduct, R.id.txtLessProduct}) {
            dialog.findViewById(id).performClick();
        }
        assertEquals("1 le kilo", how.getText().toString());
        dialog.findViewById(R.id.txtAddCart).performClick();
        assertAdded("2002", "1", "1764547200");
    }

    private static TextView openDialog(ListView list, int position) {
        // The row is built anew from the adapter and its button is clicked without the row being
        // laid out; the click opens a new dialog, which getLatestDialog then returns.
        list.getAdapter().getView(position, null, list).findViewById(R.id.txtAddCart).performClick();
        return (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtHowProduct);
    }

    /** The "added" message shows and the cart has the line, with the offer's start date. */
    private static void assertAdded(String code, String quantity, String start) {
        // After adding, the latest dialog is the confirmation message, not the quantity dialog.
        TextView shown = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Le produit a été ajouté à votre panier.", shown.getText().toString());
        // The first stored line whose code_produit matches; a missing line makes the next assert
        // throw.
        ProductAdd added = ManagedDataBase.getInstance(RuntimeEnvironment.getApplication()).getProductsAdd()
                .where().equalTo("code_produit", code).findFirst();
        assertEquals(quantity, added.getQuantite_demandee());
        assertEquals(start, added.getDateIni());
    }
}
