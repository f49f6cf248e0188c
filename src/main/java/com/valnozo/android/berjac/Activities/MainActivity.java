/*
 * Hosts four sections behind a bottom bar and swaps one fragment at a time into frameContainer.
 * Each tab selection replaces the container with a new fragment; only MyCartFragment gets a tag
 * here. An optional "type" extra picks the starting tab: "promotions" or "ventes-flash" selects
 * position 1, and "actualites" selects position 2. Back and the up arrow return from a visible
 * fragment tagged NewsItemFragment or ListProductsFragment to a fresh NewsFragment or
 * PromotionsFragment instead of leaving the activity.
 */
package com.valnozo.android.berjac.Activities;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.valnozo.android.berjac.Fragments.AccountFragment;
import com.valnozo.android.berjac.Fragments.ListProductsFragment;
import com.valnozo.android.berjac.Fragments.MyCartFragment;
import com.valnozo.android.berjac.Fragments.NewsFragment;
import com.valnozo.android.berjac.Fragments.NewsItemFragment;
import com.valnozo.android.berjac.Fragments.PromotionsFragment;
import com.valnozo.android.berjac.R;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnMenuTabClickListener;

public class MainActivity extends AppCompatActivity {

    private final String LOGTAG = getClass().getName();

    private FragmentManager fragmentManager;
    private BottomBar bottomBar;
    /**
     * Null when the intent has no extras; the empty string when extras exist without the "type"
     * key.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragmentManager = getSupportFragmentManager();

        if(getIntent().getExtras() != null){
            type = getIntent().getExtras().getString("type","");
        }

        // Receives the saved state, paired with the bottomBar.onSaveInstanceState call below, so
        // the selected tab can be restored after recreation.
        bottomBar = BottomBar.attach(this, savedInstanceState);
        bottomBar.useFixedMode();
        bottomBar.setItems(R.menu.bottombar_menu);
        bottomBar.setOnMenuTabClickListener(new OnMenuTabClickListener() {
            @Override
            public void onMenuTabSelected(@IdRes int tabId) {

                // A new fragment instance is built on every selection, so a section's previous
                // fragment instance is not reused.
                switch (tabId){
                    case R.id.bottomBarItemMyCart:
                        fragmentManager.beginTransaction().replace(R.id.frameContainer,new MyCartFragment(),"MyCartFragment").commit();
                        break;
                    case R.id.bottomBarItemPromotions:
                        fragmentManager.beginTransaction().replace(R.id.frameContainer,new PromotionsFragment()).commit();
                        break;
                    case R.id.bottomBarItemNews:
                        fragmentManager.beginTransaction().replace(R.id.frameContainer,new NewsFragment()).commit();
                        break;
                    case R.id.bottomBarItemMyAccount:
                        fragmentManager.beginTransaction().replace(R.id.frameContainer,new AccountFragment()).commit();
                        break;
                }

            }

            // Selecting the current tab again does nothing.
            @Override
            public void onMenuTabReSelected(@IdRes int tabId) {

            }
        });

        bottomBar.mapColorForTab(0, ContextCompat.getColor(this, R.color.colorAccent));
        bottomBar.setTextAppearance(R.style.textSmall);

        // Positions index into the bottombar_menu items; any other type value keeps the bar's
        // default tab.
        if(type != null){
            if((type.equals("promotions")) | (type.equals("ventes-flash"))){
                bottomBar.setDefaultTabPosition(1);
            }
            if(type.equals("actualites")){
                bottomBar.setDefaultTabPosition(2);
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the bar's own state so that attach can restore it.
        bottomBar.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow goes through onBackPressed, so the custom back handling below applies
            // to it too.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // These tags are not set anywhere in this class; without a fragment under a tag, the
        // lookup returns null and the default back behavior runs.
        NewsItemFragment fragment = (NewsItemFragment) fragmentManager.findFragmentByTag("NewsItemFragment");
        ListProductsFragment fragmentProducts = (ListProductsFragment) fragmentManager.findFragmentByTag("ListProductsFragment");
        if(((fragment != null) && (fragment.isVisible())) || ((fragmentProducts != null) && (fragmentProducts.isVisible()))){
            // When both fragments are visible, the news item wins and NewsFragment is shown.
            if((fragment != null) && (fragment.isVisible())){
                fragmentManager.beginTransaction().replace(R.id.frameContainer,new NewsFragment()).commit();
            }else {
                fragmentManager.beginTransaction().replace(R.id.frameContainer,new PromotionsFragment()).commit();
            }
        } else {
            super.onBackPressed();
        }
    }
}
