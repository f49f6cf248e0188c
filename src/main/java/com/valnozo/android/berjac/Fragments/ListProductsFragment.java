/*
 * Lists one category's products, grouped under subcategory headers, on a custom action-bar title.
 * The category id arrives in the "categorie" argument and sets both the title (the category's
 * label) and the filter applied to the first promotion's product list. It collects the distinct
 * subcategories, sorts them numerically and builds a mixed list of String headers, each followed
 * by its Product entries. Products without a subcategory go at the end with no header.
 * ListPromotionsAdapter renders that mixed list, and a screen view is reported with the category
 * label.
 */
package com.valnozo.android.berjac.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Adapters.ListPromotionsAdapter;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.R;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListProductsFragment extends Fragment {

    private final String LOGTAG = getClass().getName();
    private ListView lvPromotionsList;
    private ManagedDataBase managedDataBase;
    private ArrayList<Object> list;
    private RealmResults<Product> listProducts;
    private String selectCategorie;
    private TextView txtTitleList;
    private ImageView imgBack;

    private FirebaseAnalytics mFirebaseAnalytics;

    private ArrayList<String> listSubCategories;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_list_promotions2,container,false);

        lvPromotionsList=(ListView) view.findViewById(R.id.lvPromotionsList);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        managedDataBase=new ManagedDataBase(getActivity());

        // The arguments must contain "categorie"; the same id drives the title and the product
        // filter.
        selectCategorie=getArguments().getString("categorie");

        View include = View.inflate(getActivity(),R.layout.title_list_produts_view,null);

        imgBack=(ImageView) include.findViewById(R.id.imgBack);
        txtTitleList=(TextView) include.findViewById(R.id.txtTitleListProducts);

        txtTitleList.setText(managedDataBase.getCategorieID(selectCategorie).getLibelle_categorie());

        // Titles longer than 25 characters are shrunk to 14 (scaled pixels by default) to fit the
        // custom action bar.
        if(txtTitleList.getText().length()>25)
            txtTitleList.setTextSize(14);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        ((MainActivity)getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        ((MainActivity)getActivity()).getSupportActionBar().setCustomView(include);

        //Seleccionando todos los productos por categoria
        listProducts = managedDataBase.getPromotions().first().getProduits().where().equalTo("categorie_produit",selectCategorie).findAll();

        //Seleccionando las subcategorias de productos por categoria
        listSubCategories=new ArrayList<>();
        // Keeps each subcategory value once in first-seen order and skips nulls, so
        // listSubCategories never holds a null.
        for (int i=0;i<listProducts.size();i++) {
            if(!listSubCategories.contains(listProducts.get(i).getSous_categorie_produit())&&listProducts.get(i).getSous_categorie_produit()!=null)
                listSubCategories.add(listProducts.get(i).getSous_categorie_produit());

        }

        //Trie des sous categories de produits dans l'ordre croissant

        list=new ArrayList<>();

        // Subcategories are compared as integers, so every value must be a numeric string or
        // parseInt throws. Example: "10" and "2" sort as 2, 10 rather than lexically.
        Collections.sort(listSubCategories, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return (lhs!=null && rhs!=null &&Integer.parseInt(lhs)>Integer.parseInt(rhs))?1:-1;

            }
        });

        // For each subcategory, adds its header string and then its products in query order.
        // Example: A (sub "2"), B (sub "1") and C (no sub) give ["1", B, "2", A, C].
        for (int i=0; i<listSubCategories.size();i++){

            if(listSubCategories.get(i)!=null)
                list.add(listSubCategories.get(i));

            else{
                list.add("Pas sous categorie");

                for(int j=0;j<listProducts.size();j++) {

                    if (listProducts.get(j).getSous_categorie_produit() == null){
                        list.add(listProducts.get(j));
                    }
                }
            }





            // Scans every product for each subcategory, so building the list costs subcategories ×
            // products comparisons.
            for(int k=0;k<listProducts.size();k++){

                if(listSubCategories.get(i)!=null && listProducts.get(k).getSous_categorie_produit()!=null
                        &&listProducts.get(k).getSous_categorie_produit().equals(listSubCategories.get(i))) {

                        list.add(listProducts.get(k));

                }
            }



        }

        // Products with no subcategory are appended after all the groups, with no header of their
        // own.
        for(int j=0;j<listProducts.size();j++) {

            if (listProducts.get(j).getSous_categorie_produit() == null)
                list.add(listProducts.get(j));
        }


        // The adapter receives both String headers and Product items in one list and has to tell
        // them apart.
        ListPromotionsAdapter adapter=new ListPromotionsAdapter(list,getActivity());
        lvPromotionsList.setAdapter(adapter);


        Tracker t = ((BerjacApplication) getActivity().getApplication()).getTracker();
        // The screen name adds the category label, so each category is reported as its own screen.
        t.setScreenName("Promotions - "+managedDataBase.getCategorieID(selectCategorie).getLibelle_categorie());
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
