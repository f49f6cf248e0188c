/*
 * Checks which fragment fills R.id.frameContainer as the user switches tabs, when a type extra
 * picks the first tab, across a recreation, and on back presses. shown reads the container's
 * current fragment. clickTab clicks, then idles the looper so the fragment transaction has run.
 * Activities built directly, rather than through the login screen, rely on the user that logIn
 * stored in the database.
 */
package com.valnozo.android.berjac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Fragments.AccountFragment;
import com.valnozo.android.berjac.Fragments.ListProductsFragment;
import com.valnozo.android.berjac.Fragments.MyCartFragment;
import com.valnozo.android.berjac.Fragments.NewsFragment;
import com.valnozo.android.berjac.Fragments.NewsItemFragment;
import com.valnozo.android.berjac.Fragments.PromotionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ShopServer shop;

    @Before
    public void setUp() throws Exception {
        shop = AppHost.startShop();
        AppHost.newProcess();
    }

    @After
    public void tearDown() {
        shop.stop();
    }

    @Test
    public void eachTabShowsItsFragmentAndARotationKeepsTheTab() throws Exception {
        MainActivity main = (MainActivity) AppHost.logIn("1021", "Ostrea21");
        // The cart tab is the one shown right after login.
        assertEquals(MyCartFragment.class, shown(main));
        assertEquals(PromotionsFragment.class, clickTab(main, R.id.bottomBarItemPromotions));
        assertEquals(NewsFragment.class, clickTab(main, R.id.bottomBarItemNews));
        assertEquals(AccountFragment.class, clickTab(main, R.id.bottomBarItemMyAccount));
        assertEquals(MyCartFragment.class, clickTab(main, R.id.bottomBarItemMyCart));

        // A second MainActivity built without the login screen; recreate runs the teardown and
        // rebuild of a configuration change, and the selected tab and its fragment come back.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        clickTab(controller.get(), R.id.bottomBarItemNews);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewsFragment.class, shown(controller.get()));
        assertTrue(controller.get().findViewById(R.id.bottomBarItemNews).isSelected());
    }

    @Test
    public void typeExtraOpensItsTab() throws Exception {
        // Only the stored login matters here; each mainWithType call builds its own activity.
        AppHost.logIn("1021", "Ostrea21");
        assertEquals(PromotionsFragment.class, shown(mainWithType("promotions")));
        // Both promotions and ventes-flash open the promotions tab, and an unknown value falls
        // back to the cart.
        assertEquals(PromotionsFragment.class, shown(mainWithType("ventes-flash")));
        assertEquals(NewsFragment.class, shown(mainWithType("actualites")));
        assertEquals(MyCartFragment.class, shown(mainWithType("autre")));
    }

    @Test
    public void backFromAProductListOrANewsItemReturnsToItsList() throws Exception {
        MainActivity main = (MainActivity) AppHost.logIn("1021", "Ostrea21");
        clickTab(main, R.id.bottomBarItemPromotions);
        ((ListView) main.findViewById(R.id.lvPromotions)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ListProductsFragment.class, shown(main));
        main.findViewById(R.id.imgBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PromotionsFragment.class, shown(main));

        clickTab(main, R.id.bottomBarItemNews);
        ListView news = (ListView) main.findViewById(R.id.lvNews);
        // performItemClick calls the list's item listener directly, with position 0 and id 0.
        news.performItemClick(news.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewsItemFragment.class, shown(main));
        // The first back press pops the news item and leaves the activity running; the second,
        // from a tab's root, finishes it.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewsFragment.class, shown(main));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Class<?> shown(FragmentActivity activity) {
        // findFragmentById gives the fragment last added to the container; if there is none,
        // getClass throws and the test fails.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameContainer).getClass();
    }

    private static Class<?> clickTab(FragmentActivity activity, int tab) {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shown(activity);
    }

    private static MainActivity mainWithType(String type) {
        // An explicit intent that carries only the type extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
