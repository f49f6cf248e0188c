/*
 * Checks the news list and an item's page under the Europe/Paris default time zone, which setUp
 * sets and tearDown restores. Images are checked by the address Glide was asked to load, read from
 * the request Glide keeps on the view.
 */
package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Fragments.NewsItemFragment;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private ShopServer shop;
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        shop = AppHost.startShop();
        AppHost.newProcess();
        // The dates show in the device's zone: the shop's, whatever the machine's.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
    }

    @After
    public void tearDown() {
        // Restored so that later tests in the same JVM run in the machine's zone.
        TimeZone.setDefault(zone);
        shop.stop();
    }

    @Test
    public void newsListShowsEachItemAndAnItemOpensItsPage() throws Exception {
        MainActivity main = (MainActivity) AppHost.logIn("1021", "Ostrea21");
        main.findViewById(R.id.bottomBarItemNews).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) main.findViewById(R.id.lvNews);
        // Each row shows its title, then its date as dd/MM/yyyy.
        assertEquals("Horaires des fêtes de fin d'année\n08/12/2025\n"
                + "Arrivage d'huîtres de Marennes-Oléron\n01/12/2025\n"
                + "Nouveau catalogue de crèmerie\n24/11/2025\n", AppHost.texts(list));
        // Row 2 is the third item, whose image address is checked.
        assertEquals("http://www.shop.example/images/actualites/cremerie.jpg", image(list.getChildAt(2)));

        // Position 1 opens the page of the item whose id argument is the string 2.
        list.performItemClick(list.getChildAt(1), 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment item = main.getSupportFragmentManager().findFragmentByTag("NewsItemFragment");
        assertTrue(item instanceof NewsItemFragment);
        assertEquals("2", item.getArguments().getString("id"));
        String page = AppHost.texts(item.getView());
        assertTrue(page, page.startsWith("Arrivage d'huîtres de Marennes-Oléron\n01/12/2025\n"
                + "Les spéciales n° 3 sont arrivées : calibre régulier, belle salinité."));
        assertTrue(page, page.contains("Bourriche de 96"));
        // No < in the page: the item's body is shown as rendered text, not markup.
        assertFalse(page, page.contains("<"));
        assertEquals("http://www.shop.example/images/actualites/huitres.jpg", image(item.getView()));
    }

    /** The address Glide was asked to load into the view's image (the stand-in serves no images). */
    private static Object image(View view) {
        // Glide keeps its request as the image view's tag; that request's private model field
        // holds what load was given.
        return ReflectionHelpers.getField(view.findViewById(R.id.imgImageNew).getTag(), "model");
    }
}
