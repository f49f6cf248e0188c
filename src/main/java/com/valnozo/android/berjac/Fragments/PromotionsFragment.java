/*
 * Builds the promotions tab from two independent sources in ManagedDataBase. The upper list shows
 * the products of the first FlashSales record through FlashSalesAdapter. The lower list shows one
 * PromoGroup per category whose promotion product count is above zero, through PromotionsAdapter.
 * Each list goes through MyCartFragment.setTotalHeightOfListView once its adapter is set, and a
 * list is hidden together with its title when it has nothing to show. The views found in
 * onCreateView must exist before onViewCreated, which also sets MainActivity's custom action bar
 * title and sends a screen view.
 */
package com.valnozo.android.berjac.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Adapters.FlashSalesAdapter;
import com.valnozo.android.berjac.Adapters.PromotionsAdapter;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.CategoryProducts;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.PromoGroup;
import com.valnozo.android.berjac.R;

import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Promotions tab: the flash-sale products, then one row per category that has promotion products,
 * with their count. A row opens ListProductsFragment for its category.
 */
public class PromotionsFragment extends Fragment {

    private final String LOGTAG = getClass().getName();

    private ManagedDataBase managedDataBase;
    private TextView txtTitleFlashSales;
    private ListView lvFlashSales;
    private TextView txtTitlePromotions;
    private ListView lvPromotions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_promotions, container, false);

        txtTitleFlashSales = (TextView) view.findViewById(R.id.txtTitleFlashSales);
        lvFlashSales = (ListView) view.findViewById(R.id.lvFlashSales);
        txtTitlePromotions = (TextView) view.findViewById(R.id.txtTitlePromotions);
        lvPromotions = (ListView) view.findViewById(R.id.lvPromotions);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity)getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((MainActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.title_promotions_view);

        managedDataBase = ManagedDataBase.getInstance(getActivity());

        // FlashSalesAdapter reads the dates of the first flash sale, so it needs one.
        RealmResults<Product> flashProducts = null;
        // The size check keeps first() off empty results; with no flash sale at all, flashProducts
        // stays null.
        if (managedDataBase.getFlashSales().size() > 0) {
            // where().findAll() turns the record's RealmList of products into the RealmResults
            // that FlashSalesAdapter takes, with every product included.
            flashProducts = managedDataBase.getFlashSales().first().getProduits().where().findAll();
        }
        // A missing flash sale and a flash sale with no products both end in the else branch,
        // which hides the title and the list.
        if (flashProducts != null && flashProducts.size() > 0) {
            lvFlashSales.setAdapter(new FlashSalesAdapter(getActivity(), flashProducts, true));
            MyCartFragment.setTotalHeightOfListView(lvFlashSales);
        } else {
            txtTitleFlashSales.setVisibility(View.GONE);
            lvFlashSales.setVisibility(View.GONE);
        }

        // One group per category with at least one promotion product.
        ArrayList<PromoGroup> listPromoGroup = new ArrayList<>();
        // Without any Promotions record no category is scanned, the group list stays empty and the
        // section is hidden below.
        if (managedDataBase.getPromotions().size() > 0) {
            RealmResults<CategoryProducts> categories = managedDataBase.getCategories();
            for (int i = 0; i < categories.size(); i++) {
                String code = categories.get(i).getCode_categorie();
                // Example: categories with codes A and B counting 3 and 0 give a single row, with
                // A's getLibelle_categorie as title, "3" as count and A as id.
                int count = managedDataBase.getProductsWithCategorie(code).size();
                if (count > 0) {
                    listPromoGroup.add(new PromoGroup(categories.get(i).getLibelle_categorie(), String.valueOf(count), code));
                }
            }
        }
        // An empty group list hides the promotions title and list in the same way as the flash
        // sales above.
        if (listPromoGroup.size() > 0) {
            lvPromotions.setAdapter(new PromotionsAdapter(listPromoGroup, getActivity()));
            MyCartFragment.setTotalHeightOfListView(lvPromotions);
        } else {
            txtTitlePromotions.setVisibility(View.GONE);
            lvPromotions.setVisibility(View.GONE);
        }

        // Sent on every view creation with a fixed screen name, like the news tab.
        Tracker t = ((BerjacApplication) getActivity().getApplication()).getTracker();
        t.setScreenName("Promotions");
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
