/*
 * Lists promotion groups as rows showing a category title and count, and swaps the main screen to
 * a product list when a row is tapped. The context passed in must be a MainActivity, since its
 * support FragmentManager is taken in the constructor. A tap puts the group's category id into a
 * Bundle under "categorie" and replaces the content of frameContainer with a new
 * ListProductsFragment.
 */
package com.valnozo.android.berjac.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnozo.android.berjac.Activities.MainActivity;
import com.valnozo.android.berjac.Fragments.ListProductsFragment;
import com.valnozo.android.berjac.Models.PromoGroup;
import com.valnozo.android.berjac.R;

import java.util.ArrayList;

public class PromotionsAdapter extends BaseAdapter{

    private final String LOGTAG = getClass().getName();

    private Context context;
    private LayoutInflater inflater;

    private FragmentManager fragmentManager;

    private ArrayList<PromoGroup> listPromoGroup;

    public PromotionsAdapter(ArrayList<PromoGroup> listPromoGroup, Context context) {

        this.listPromoGroup = listPromoGroup;

        this.context = context;
        inflater = LayoutInflater.from(context);
        // The cast requires this adapter to be created with a MainActivity as context.
        fragmentManager = ((MainActivity)context).getSupportFragmentManager();
    }

    @Override
    public int getCount() {
        return listPromoGroup.size();
    }

    @Override
    public PromoGroup getItem(int i) {
        return listPromoGroup.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // New rows inflate the layout and cache their views in a holder; recycled rows read the
        // holder back from the tag.
        if(convertView == null){

            convertView = inflater.inflate(R.layout.promotions_category_item,parent,false);
            viewHolder = new ViewHolder();
            viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.layoutPromoGroup);
            viewHolder.txtCategorieTitle = (TextView) convertView.findViewById(R.id.txtCategorieTitle);
            viewHolder.txtCategorieCount = (TextView) convertView.findViewById(R.id.txtCategorieCount);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder)convertView.getTag();
        }

        final PromoGroup promoGroup = getItem(position);

        viewHolder.txtCategorieTitle.setText(promoGroup.getTitle());
        viewHolder.txtCategorieCount.setText(promoGroup.getCount());

        // Rebinding sets a fresh listener so a recycled row opens the category of the group now
        // shown in it.
        viewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ListProductsFragment listProductsFragment = new ListProductsFragment();

                Bundle bundle = new Bundle();
                // ListProductsFragment receives the category id through its arguments under the
                // key "categorie".
                bundle.putString("categorie", promoGroup.getIdCategory());
                listProductsFragment.setArguments(bundle);

                // replace() removes whatever fragment is in frameContainer and shows the product
                // list under the tag "ListProductsFragment".
                fragmentManager.beginTransaction().replace(R.id.frameContainer,
                        listProductsFragment,"ListProductsFragment").commit();
            }
        });

        return convertView;
    }

    private static class ViewHolder{

        private LinearLayout linearLayout;
        private TextView txtCategorieTitle;
        private TextView txtCategorieCount;
    }
}
