/*
 * Binds each ProductAdd of a Realm result set to one cart row, showing its title, extra info,
 * discounted price, requested quantity and client comment. The header colour comes from the
 * product's category, looked up through ManagedDataBase. Tapping minus or plus changes the
 * quantity and writes it back at once, and the IME Done action saves the comment. Views are
 * recycled through a ViewHolder.
 */
package com.valnozo.android.berjac.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.CategoryProducts;
import com.valnozo.android.berjac.Models.ProductAdd;
import com.valnozo.android.berjac.R;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

public class CartAdapter extends RealmBaseAdapter<ProductAdd> implements ListAdapter{

    private final String LOGTAG = getClass().getName();
    private ManagedDataBase managedDataBase;
    /**
     * The same results instance passed to the superclass; rows are read from it by position.
     */
    private RealmResults<ProductAdd> listProductsAdd;

    public CartAdapter(Context context, RealmResults<ProductAdd> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
        listProductsAdd = realmResults;
        managedDataBase = ManagedDataBase.getInstance(context);
    }

    /**
     * Caches the row's views so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder{
        private LinearLayout layoutTitle;
        private TextView txtTitle, txtInfo, txtPrice, txtLess, txtHow, txtPlus, txtComment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored as the view's tag.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.fragment_cart_product,parent,false);
            holder = new ViewHolder();
            holder.layoutTitle = (LinearLayout) convertView.findViewById(R.id.layoutTitleProductAdd);
            holder.txtTitle = (TextView) convertView.findViewById(R.id.txtTileProductAdd);
            holder.txtInfo = (TextView) convertView.findViewById(R.id.txtInfoProductAdd);
            holder.txtPrice = (TextView) convertView.findViewById(R.id.txtPriceProductAdd);
            holder.txtLess = (TextView) convertView.findViewById(R.id.txtLessProductAdd);
            holder.txtHow = (TextView) convertView.findViewById(R.id.txtHowProductAdd);
            holder.txtPlus = (TextView) convertView.findViewById(R.id.txtPlusProductAdd);
            holder.txtComment = (TextView) convertView.findViewById(R.id.txtCommentProductAdd);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        final ProductAdd productAdd = listProductsAdd.get(position);
        // mutate() gives this row its own drawable state, so recolouring one header does not
        // recolour other rows that share the same background resource.
        GradientDrawable bgTitle = (GradientDrawable)holder.layoutTitle.getBackground().mutate();
        String id = productAdd.getCategorie_produit();
        CategoryProducts cp = managedDataBase.getCategorieID(id);
        // Falls back to the primary colour when the category is unknown or its colour string makes
        // Color.parseColor throw.
        if(cp==null){
            bgTitle.setColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
        }else{
            try{
                bgTitle.setColor(Color.parseColor(cp.getCode_couleur()));
            }catch (Exception e){
                bgTitle.setColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
            }
        }


        // A one-element array so the click listeners below can change the count from inside
        // anonymous classes; a missing quantity counts as 0.
        final int[] nProduct = new int[1];
        if(productAdd.getQuantite_demandee() != null){
            nProduct[0] = Integer.parseInt(productAdd.getQuantite_demandee());
        }else{
            nProduct[0] = 0;
        }
        holder.txtTitle.setText(context.getString(R.string.fragment_promotions_layout_flash_title,productAdd.getCode_produit(), productAdd.getLibelle_produit()));


        // Shows both values when both exist, otherwise only the one that is present with "" in
        // place of the other, and clears the text when neither exists.
        if(productAdd.getInformations_complementaires() != null && productAdd.getColisage()!= null){
            holder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message, productAdd.getInformations_complementaires(), productAdd.getColisage()));
        }else{
            holder.txtInfo.setText("");
            if(productAdd.getColisage()!= null)holder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message, "", productAdd.getColisage()));
            if(productAdd.getInformations_complementaires()!= null)holder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message, productAdd.getInformations_complementaires(),""));
        }

        // A discounted price of "0" hides the price and turns the header black, overriding the
        // category colour set above.
        if(productAdd.getPrix_remise().equals("0")) {
            holder.txtPrice.setText("");
            bgTitle.setColor(Color.parseColor(BerjacApplication.COLOR_BLACK));
        }else{
            holder.txtPrice.setText(context.getString(R.string.fragment_promotions_layout_flash_price, productAdd.getPrix_remise(), productAdd.getUnite_facturation()));
        }

        // A null order unit is shown as an empty string.
        if(productAdd.getUnite_commande() == null)
        holder.txtHow.setText(context.getString(R.string.fragment_promotions_dialog_add_how, nProduct[0], ""));
        else
            holder.txtHow.setText(context.getString(R.string.fragment_promotions_dialog_add_how, nProduct[0], productAdd.getUnite_commande()));
        holder.txtComment.setText(productAdd.getRemarque_client_produit());

        // The listeners are set again on every bind, replacing those of the product the recycled
        // row showed before.
        holder.txtLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never drops below 0: at 0, a tap does nothing and nothing is saved.
                if(nProduct[0] > 0){
                    nProduct[0]--;
                    holder.txtHow.setText(context.getString(R.string.fragment_promotions_dialog_add_how, nProduct[0], productAdd.getUnite_commande() == null ? "" : productAdd.getUnite_commande()));
                    managedDataBase.changeProductQuantity(productAdd, String.valueOf(nProduct[0]));
                }
            }
        });
        holder.txtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No upper bound; each tap saves the new count as a string, for example 3 becomes
                // "4".
                nProduct[0]++;
                holder.txtHow.setText(context.getString(R.string.fragment_promotions_dialog_add_how, nProduct[0], productAdd.getUnite_commande() == null ? "" : productAdd.getUnite_commande()));
                managedDataBase.changeProductQuantity(productAdd, String.valueOf(nProduct[0]));
            }
        });
        holder.txtComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int code, KeyEvent keyEvent){
                boolean handled = false;
                // Only the Done action saves the comment, clears focus and hides the keyboard;
                // returning true marks the action as consumed, and other actions get false so
                // default handling still runs.
                if (code == EditorInfo.IME_ACTION_DONE) {
                    managedDataBase.changeProductComment(productAdd,holder.txtComment.getText().toString());
                    holder.txtComment.clearFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });



        return convertView;
    }
}
