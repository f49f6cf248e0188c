/*
 * Shows flash-sale products as list rows and lets the user add one to the locally stored cart with
 * a chosen quantity. The constructor sorts the products and reads the sale's start and end dates
 * from the first flash-sale record. getView fills each row and wires its add button. A click
 * checks checkCart, then either shows a toast or opens showAlertDialogAddCart. Confirming a
 * positive quantity goes through addProductMyCart, which builds a ProductAdd via createProductAdd
 * and saves it through ManagedDataBase.
 */
package com.valnozo.android.berjac.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.CategoryProducts;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.ProductAdd;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.AlertDialogUtils;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Realm-backed list adapter whose rows come from a sorted query over the products handed to the
 * constructor, not from the raw results order.
 */
public class FlashSalesAdapter extends RealmBaseAdapter<Product> implements ListAdapter {
    private final String LOGTAG = getClass().getName();
    private FirebaseAnalytics mFirebaseAnalytics;

    private ManagedDataBase managedDataBase;
    /**
     * Sorted view of the constructor's results, and the only source getView reads products from;
     * positions index into this order.
     */
    private RealmResults<Product> listProductsAdd;
    /**
     * Start and end dates of the current flash sale, read once at construction and copied into
     * every cart entry created here.
     */
    private String dateIni,dateFin;

    /**
     * Caches a row's child views in its tag so recycled rows skip repeated findViewById lookups.
     */
    private static class ViewHolder {
        private LinearLayout layoutTitle;
        private TextView txtTitle,txtInfo,txtPrice,txtAddCart;
        private ImageView imgCartPlus;
    }
    
    public FlashSalesAdapter(Context ctx, RealmResults<Product> realmResults, boolean automaticUpdate) {
        super(ctx, realmResults, automaticUpdate);
        // Two parallel arrays that give the sort keys in priority order: by category, then by
        // product code within a category.
        String[] fieldNames = {"categorie_produit", "code_produit"};
        Sort[] sortOrder = {Sort.ASCENDING, Sort.ASCENDING};

        listProductsAdd = realmResults;
        // where() with no conditions keeps every row, so the sorted results have the same size as
        // the base adapter's data, only reordered.
        listProductsAdd = listProductsAdd.where().findAllSorted(fieldNames,sortOrder);
        managedDataBase = ManagedDataBase.getInstance(ctx);
        // Expects at least one flash-sale record; both dates come from that same first record.
        dateIni = managedDataBase.getFlashSales().first().getDate_debut();
        dateFin = managedDataBase.getFlashSales().first().getDate_fin();


    }//Fin FlashSalesAdapter

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no row to recycle, so the layout is inflated and a new holder is
        // stored in its tag; otherwise the tag's holder is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.flash_sale_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.layoutTitle = (LinearLayout) view.findViewById(R.id.layoutTitleFlasSale);
            viewHolder.txtTitle = (TextView) view.findViewById(R.id.txtTileFlashSale);
            viewHolder.txtInfo = (TextView) view.findViewById(R.id.txtInfoFlashSale);
            viewHolder.txtPrice = (TextView) view.findViewById(R.id.txtPrice);
            viewHolder.txtAddCart = (TextView) view.findViewById(R.id.txtAddCart);
            viewHolder.imgCartPlus = (ImageView) view.findViewById(R.id.imgCartPlus);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }//Fin if

        final Product product = listProductsAdd.get(position);

        // mutate() gives this row its own copy of the background drawable state, so setting the
        // title color doesn't recolor other rows that share the resource.
        GradientDrawable drawable = (GradientDrawable) viewHolder.layoutTitle.getBackground().mutate();
        final String id_categorie;
        id_categorie = product.getCategorie_produit();
        // Looks up the product's category to get its display color; a null result falls back to
        // the app's primary color.
        final CategoryProducts categoryProducts = managedDataBase.getCategorieID(id_categorie);

        if(categoryProducts == null){
            drawable.setColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
            viewHolder.imgCartPlus.setBackgroundColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));

        }else {
            // Color.parseColor throws on a malformed or null color string, so any parse failure
            // also falls back to the primary color rather than breaking the row.
            try {
                drawable.setColor(Color.parseColor(categoryProducts.getCode_couleur()));
                viewHolder.imgCartPlus.setBackgroundColor(Color.parseColor(categoryProducts.getCode_couleur()));

            } catch (Exception e) {
                drawable.setColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
                viewHolder.imgCartPlus.setBackgroundColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
            }
        }


        viewHolder.txtTitle.setText(context.getString(R.string.fragment_promotions_layout_flash_title,product.getCode_produit(),product.getLibelle_produit()));

        // Each missing field is replaced by an empty string in the message. For example, with null
        // extra info and packaging "12 pcs", the message gets "" and "12 pcs".
        if(product.getInformations_complementaires() == null && product.getColisage() == null){
            viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,"",""));

        }else if(product.getInformations_complementaires() == null){
            viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,"",product.getColisage()));
        }else if(product.getColisage() == null){
            viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,product.getInformations_complementaires(),""));

        }else {
            viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,product.getInformations_complementaires(),product.getColisage()));

        }//Fin if

        // Price line shows the discounted price with its billing unit, not the regular price.
        viewHolder.txtPrice.setText(context.getString(R.string.fragment_promotions_layout_flash_price,product.getPrix_remise(),product.getUnite_facturation()));

        // A new listener is set on every bind, so a recycled row's button always acts on the
        // product now shown, which is captured as final.
        viewHolder.txtAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A product already in the cart is refused by its code, so each product can be
                // added to the cart at most once here.
                if(checkCart(product.getCode_produit())){
                        Toast.makeText(context,"Ce produit est déjà dans votre panier", Toast.LENGTH_SHORT).show();

                    }else {
                    showAlertDialogAddCart(product,dateIni,dateFin);
                }//Fin if
            }//Fin methode onclick
        });//Fin setOnclick

        return view;

    }//Fin methode

    /**
     * Returns true when any saved cart entry has this product code, by counting matching
     * ProductAdd rows.
     */
    private boolean checkCart(String code_product){
        RealmResults<ProductAdd> realmResults = managedDataBase.getProductsAdd();

        return realmResults.where().equalTo("code_produit",code_product)
                .count() > 0;
    }//Fin methode


    /**
     * Builds and shows a quantity picker for one product; the count starts at zero and the cart is
     * written only from the add button.
     */
    private void showAlertDialogAddCart(final Product product,final String dateIni,final String dateFin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = View.inflate(context, R.layout.dialog_add_cart, null);

        TextView txtCode = (TextView) v.findViewById(R.id.txtCodeProduct);
        TextView txtInfo = (TextView) v.findViewById(R.id.txtInfoProduct);
        TextView txtLessProduct = (TextView) v.findViewById(R.id.txtLessProduct);
        TextView txtHowProduct = (TextView) v.findViewById(R.id.txtHowProduct);
        TextView txtPlusProduct = (TextView) v.findViewById(R.id.txtPlusProduct);
        TextView txtAddCart = (TextView) v.findViewById(R.id.txtAddCart);
        ImageView imgClose = (ImageView) v.findViewById(R.id.imgCloseDialog);

        // One-element array so the anonymous click listeners below can share and change the same
        // count; a plain local int couldn't be reassigned from them.
        final int [] nProduct = {0};

        txtCode.setText(String.valueOf(product.getCode_produit()));
        txtInfo.setText(context.getString(R.string.fragment_promotions_dialog_add_message,
                product.getLibelle_produit(),product.getPrix_remise(),product.getUnite_facturation()) );
        // Initial quantity text, rendered with the count 0 and the product's order unit.
        txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,nProduct[0],product.getUnite_commande()));


        builder.setView(v);
        // The dialog is created before the listeners so the add and close handlers can capture and
        // dismiss it.
        final Dialog dialog = builder.create();

        txtLessProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never goes below zero. Starting at 0, plus twice gives 2, minus gives
                // 1, and minus at 0 leaves 0.
                if(nProduct[0] > 0){
                    nProduct[0] = nProduct[0] - 1;
                    txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,nProduct[0],product.getUnite_commande()));
                }
            }
        });

        txtPlusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is applied, and each press redraws the quantity text.
                nProduct[0] = nProduct[0]+1;
                txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,nProduct[0],product.getUnite_commande()));
            }
        });

        txtAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero count only shows a toast and leaves the dialog open so the user can pick
                // an amount.
                if(nProduct[0] > 0 ) {
                    // On a successful save the user gets a confirmation dialog and a screen-view
                    // hit tagged with the product code; on failure the dialog just closes without
                    // a message.
                    if(addProductMyCart(product,nProduct[0],dateIni,dateFin)) {
                        dialog.dismiss();
                        AlertDialogUtils.simpleDialogMessage(context,context.getString(R.string.fragment_promotions_dialog_add_ok_message), context.getString(R.string.fragment_promotions_dialog_add_ok_bbutton)).show();

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Tracker t = ((BerjacApplication) context.getApplicationContext()).getTracker();
                        t.setScreenName("Ajout panier promotion - " +  product.getCode_produit());
                        t.send(new HitBuilders.ScreenViewBuilder().build());

                    }else {
                        dialog.dismiss();
                    }//Fin if

                    }else {
                    Toast.makeText(context,context.getString(R.string.product_adapter_add_amount), Toast.LENGTH_SHORT).show();
                }//Fin if
            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Clears the window's default background so only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }//Fin showAlertDialogAddCart


    /**
     * Returns the database's save result, which decides whether showAlertDialogAddCart reports
     * success.
     */
    private boolean addProductMyCart(final Product product,final int nProduct,String dateIni,String dateFin) {
        ProductAdd productAdd = createProductAdd(product,nProduct,dateIni,dateFin);
        return managedDataBase.savedProductAdd(productAdd);
    }//Fin methode

    /**
     * Copies the product's catalog fields into a new cart entry, adding the chosen quantity and
     * the flash-sale dates.
     */
    private ProductAdd createProductAdd(final Product product,final int nProduct,String dateIni,String dateFin){
        ProductAdd productAdd = new ProductAdd();

        productAdd.setCode_produit(product.getCode_produit());
        productAdd.setLibelle_produit(product.getLibelle_produit());
        productAdd.setUnite_facturation(product.getUnite_facturation());
        productAdd.setUnite_commande(product.getUnite_commande());
        productAdd.setPrix(product.getPrix());
        productAdd.setPrix_remise(product.getPrix_remise());
        productAdd.setColisage(product.getColisage());
        productAdd.setInformations_complementaires(product.getInformations_complementaires());
        productAdd.setPhoto_produit(product.getPhoto_produit());
        productAdd.setCategorie_produit(product.getCategorie_produit());
        productAdd.setSous_categorie_produit(product.getSous_categorie_produit());
        // The quantity is stored as text, so 3 is saved as "3".
        productAdd.setQuantite_demandee(String.valueOf(nProduct));
        productAdd.setDateIni(dateIni);
        productAdd.setDateFin(dateFin);

        return productAdd;
    }//Fin createProductAdd

}//Fin Class
