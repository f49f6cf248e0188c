/*
 * Shows the products saved to the cart, one row per ProductAdd with a requested quantity other
 * than "0", giving code and label, quantity with ordering unit, and the customer's remark. The
 * constructor copies the matching Realm results into a plain list, and getCount and getItem read
 * that list instead of the live results, so rows and positions follow the list built at
 * construction.
 */
package com.valnozo.android.berjac.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.ProductAdd;
import com.valnozo.android.berjac.R;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ValidatedAdapter extends RealmBaseAdapter<ProductAdd> implements ListAdapter{

    private final String LOGTAG = getClass().getName();

    private static class ViewHolder {

        private TextView txtName;
        private TextView txtQuantity;
        private TextView txtComments;
    }

    private RealmResults<ProductAdd> listProductsAdd;
    private ManagedDataBase managedDataBase;
    /**
     * Filtered copy of the results; its size and order define the rows.
     */
    private ArrayList<ProductAdd> productAdds;

    public ValidatedAdapter(Context context, RealmResults<ProductAdd> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
        this.listProductsAdd = realmResults;

        managedDataBase = ManagedDataBase.getInstance(context);

        productAdds = new ArrayList<>();
        getProducts(realmResults);
    }

    /**
     * Skips entries whose quantity string is exactly "0"; for example stored quantities "2", "0",
     * "5" give two rows, for "2" and "5".
     */
    private void getProducts(RealmResults<ProductAdd> realmResults) {

        for(int i = 0; i < realmResults.size() ; i++) {

            if(!realmResults.get(i).getQuantite_demandee().equals("0")) {

                productAdds.add(realmResults.get(i));
            }
        }
    }

    @Override
    public ProductAdd getItem(int i) {

        // Positions index the filtered list, so position 1 above is the entry with quantity "5",
        // not the second Realm result.
        return productAdds.get(i);
    }

    @Override
    public int getCount() {
       
        return productAdds.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        ProductAdd productAdd = getItem(i);

        if (convertView == null){

            convertView = inflater.inflate(R.layout.dialog_valited_item,viewGroup,false);
            viewHolder = new ViewHolder();
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.txtName);
            viewHolder.txtQuantity = (TextView) convertView.findViewById(R.id.txtQuantity);
            viewHolder.txtComments = (TextView) convertView.findViewById(R.id.txtComments);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.txtName.setText(context.getString(R.string.fragment_promotions_layout_flash_title,
                productAdd.getCode_produit(),productAdd.getLibelle_produit()));
        // A missing ordering unit is shown as an empty string after the quantity.
        if(productAdd.getUnite_commande() == null) {

            viewHolder.txtQuantity.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                    productAdd.getQuantite_demandee(),""));
        } else {

            viewHolder.txtQuantity.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                    productAdd.getQuantite_demandee(),productAdd.getUnite_commande()));
        }
        // A null remark and an empty remark both show the same default text; any other remark is
        // shown as stored.
        if(productAdd.getRemarque_client_produit() != null) {

            if(productAdd.getRemarque_client_produit().equals("")) {

                viewHolder.txtComments.setText("Pas de demande sp\u00e9cifique");
            } else {

                viewHolder.txtComments.setText(productAdd.getRemarque_client_produit());
            }
        } else {

            viewHolder.txtComments.setText("Pas de demande sp\u00e9cifique");
        }

        return convertView;
    }
}
