/*
 * Feeds a ListView with a flat list that mixes subcategory headers and promoted products,
 * inflating a title row for headers and a product card for each Product. Product cards take their
 * header color from the product's category in ManagedDataBase, falling back to
 * BerjacApplication.COLOR_PRIMARY, and show title, extra info, packaging and discounted price.
 * Tapping a card's add button opens a dialog where the user picks a quantity with plus and minus
 * buttons. Confirming a quantity above zero builds a ProductAdd copy of the product and saves it
 * through ManagedDataBase, stamped with the promotion dates read once in the constructor.
 */
package com.valnozo.android.berjac.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.DataBase.ManagedDataBase;
import com.valnozo.android.berjac.Models.CategoryProducts;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.ProductAdd;
import com.valnozo.android.berjac.R;
import com.valnozo.android.berjac.Utils.AlertDialogUtils;

import java.util.ArrayList;

public class ListPromotionsAdapter extends BaseAdapter {

    private final String LOGTAG = getClass().getName();

    /**
     * These values double as ListView view type indexes, so they must stay within 0 to
     * getViewTypeCount() minus one.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_PRODUCT = 1;

    /**
     * Mixed list: each Product element becomes a product card and any other element becomes a
     * section header, whose toString() is used as a subcategory id.
     */
    private ArrayList<Object> listProducts;

    private Context context;
    private LayoutInflater inflater;
    private ManagedDataBase managedDataBase;
    
    /**
     * Start and end dates of the first stored promotion; every product added through this adapter
     * gets these same two dates.
     */
    private String dateIni;
    private String dateFin;

    public ListPromotionsAdapter(ArrayList<Object> listProducts, Context context) {
        this.listProducts = listProducts;
        this.context = context;
        inflater = LayoutInflater.from(context);
        managedDataBase = ManagedDataBase.getInstance(context);
        
        // Both dates come from the first promotion only, so the constructor needs at least one
        // promotion in the database.
        dateIni = managedDataBase.getPromotions().first().getDate_debut();
        dateFin = managedDataBase.getPromotions().first().getDate_fin();
    }

    @Override
    public int getCount() {
        return listProducts.size();
    }

    @Override
    public Object getItem(int position) {
        return listProducts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts are recycled separately, one for headers and one for product cards.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Lets ListView hand back only a recycled view of the same kind, which keeps the tag casts
        // in getView valid.
        return getItem(position) instanceof Product ? TYPE_PRODUCT : TYPE_SECTION;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        ViewHolderSection viewHolderSection = null;

        // The type is worked out again here with the same test as getItemViewType, so the inflate
        // and bind switches agree with the recycled view's kind.
        int type = TYPE_SECTION;

        if(getItem(position) instanceof Product){
            type = TYPE_PRODUCT;
        } else {
            type = TYPE_SECTION;
        }

        if (convertView == null){

            switch (type){

                case TYPE_SECTION:

                    convertView = inflater.inflate(R.layout.fragment_list_promotions_title,parent,false);
                    viewHolderSection = new ViewHolderSection();
                    viewHolderSection.layoutTitle = (LinearLayout)convertView.findViewById(R.id.layouttitle);
                    viewHolderSection.txtTitle = (TextView)convertView.findViewById(R.id.txtTitle);

                    convertView.setTag(viewHolderSection);
                    break;

                case TYPE_PRODUCT:

                    convertView = inflater.inflate(R.layout.flash_sale_item,parent,false);
                    viewHolder = new ViewHolder();
                    viewHolder.layoutTitle = (LinearLayout)convertView.findViewById(R.id.layoutTitleFlasSale);
                    viewHolder.txtTitle = (TextView)convertView.findViewById(R.id.txtTileFlashSale);
                    viewHolder.txtInfo = (TextView)convertView.findViewById(R.id.txtInfoFlashSale);
                    viewHolder.txtPrice = (TextView)convertView.findViewById(R.id.txtPrice);
                    viewHolder.txtAddCart = (TextView)convertView.findViewById(R.id.txtAddCart);
                    viewHolder.imgCartPlus = (ImageView)convertView.findViewById(R.id.imgCartPlus);

                    convertView.setTag(viewHolder);

                    break;
            }
        } else {

            // The recycled view was inflated for the same view type, so its tag is the matching
            // holder class.
            if(getItem(position) instanceof Product) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                viewHolderSection = (ViewHolderSection) convertView.getTag();
            }
        }
        switch (type){

            case TYPE_SECTION:

                // For headers the element itself is the subcategory key.
                String titleSubcategory = getItem(position).toString();
                // This sentinel key marks products with no subcategory and gets an empty header
                // instead of a database lookup.
                if(titleSubcategory.equals("Pas sous categorie")){
                    viewHolderSection.txtTitle.setText("");
                } else {

                    viewHolderSection.txtTitle.setText(managedDataBase.getSubcategorieID(titleSubcategory).getLibelle_sous_categorie());
                }

                break;

            case TYPE_PRODUCT:

                final Product product = (Product) getItem(position);
                
                // mutate() gives this row its own copy of the shared background drawable, so
                // recoloring one card does not recolor every card inflated from the same layout.
                GradientDrawable drawable = (GradientDrawable)viewHolder.layoutTitle.getBackground().mutate();
                String id =product.getCategorie_produit();
                CategoryProducts categoryProducts = managedDataBase.getCategorieID(id);
                // A product whose category is not found uses the app's primary color for both the
                // header and the cart icon.
                if(categoryProducts == null) {

                    drawable.setColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
                    viewHolder.imgCartPlus.setBackgroundColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
                } else {
                    // Color.parseColor throws on a malformed color code, so a bad category color
                    // also falls back to the primary color.
                    try {
                        drawable.setColor(Color.parseColor(categoryProducts.getCode_couleur()));
                        viewHolder.imgCartPlus.setBackgroundColor(Color.parseColor(categoryProducts.getCode_couleur()));
                    } catch (Exception e) {

                        drawable.setColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
                        viewHolder.imgCartPlus.setBackgroundColor(Color.parseColor(BerjacApplication.COLOR_PRIMARY));
                    }
                }
                viewHolder.txtTitle.setText(context.getString(R.string.fragment_promotions_layout_flash_title,
                        product.getCode_produit(),product.getLibelle_produit()));
                
                // Both fields present fill the message normally; otherwise each missing field is
                // replaced by an empty string.
                if(product.getInformations_complementaires() != null && product.getColisage() != null) {

                    viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,
                            product.getInformations_complementaires(), product.getColisage()));
                } else {

                    if(product.getInformations_complementaires() == null) {

                        viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,
                                "", product.getColisage()));
                    }
                    if(product.getColisage() == null) {

                        viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,
                                product.getInformations_complementaires(), ""));
                    }
                    // When both fields are null the two earlier branches already ran; this last
                    // call overwrites them with an all-empty message.
                    if(product.getColisage() == null && product.getInformations_complementaires() == null) {

                        viewHolder.txtInfo.setText(context.getString(R.string.fragment_promotions_layout_flash_message,
                                "", ""));
                    }
                }
                
                
                // A missing billing unit shows the discounted price with an empty unit rather than
                // a null.
                if(product.getUnite_facturation() == null) {

                    viewHolder.txtPrice.setText(context.getString(R.string.fragment_promotions_layout_flash_price,
                            product.getPrix_remise(), ""));
                } else {

                    viewHolder.txtPrice.setText(context.getString(R.string.fragment_promotions_layout_flash_price,
                            product.getPrix_remise(), product.getUnite_facturation()));
                }
                
                // The listener is set again on every bind so a recycled card always opens the
                // dialog for the product now shown in it.
                viewHolder.txtAddCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        
                        showAlertDialogAddCart(product,dateIni,dateFin);
                    }
                });
                
                break;
        }
        
        return convertView;
    }
    /**
     * Builds and shows the quantity dialog; the count starts at 0 and only the dialog's own
     * buttons change it.
     */
    private void showAlertDialogAddCart(final Product product, final String dateIni, final String dateFin) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final View view = View.inflate(context, R.layout.dialog_add_cart,null);
        TextView txtCode = (TextView)view.findViewById(R.id.txtCodeProduct);
        final TextView txtInfo = (TextView)view.findViewById(R.id.txtInfoProduct);
        TextView txtLessProduct = (TextView)view.findViewById(R.id.txtLessProduct);
        final TextView txtHowProduct = (TextView)view.findViewById(R.id.txtHowProduct);
        TextView txtPlusProduct = (TextView)view.findViewById(R.id.txtPlusProduct);
        TextView txtAddCart = (TextView)view.findViewById(R.id.txtAddCart);
        ImageView imgClose = (ImageView)view.findViewById(R.id.imgCloseDialog);

        // Array so the click listeners can change the chosen quantity
        final int [] nProduct = new int[1];
        nProduct[0] = 0;

        txtCode.setText(String.valueOf(product.getCode_produit()));
        txtInfo.setText(context.getString(R.string.fragment_promotions_dialog_add_message,
                product.getLibelle_produit(),product.getPrix_remise(),product.getUnite_facturation()));
        // Quantities sold by the litre or kilo are labeled with the billing unit; anything else
        // uses the ordering unit. The same test is repeated in the plus and minus handlers so the
        // label stays consistent.
        if("le litre".equals(product.getUnite_facturation()) || "le kilo".equals(product.getUnite_facturation()) ||
                "le kg".equals(product.getUnite_facturation())) {

            txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                    nProduct[0],product.getUnite_facturation()));
        } else {

            txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                    nProduct[0],product.getUnite_commande()));
        }

        builder.setView(view);
        final Dialog dialog = builder.create();

        txtLessProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The count never goes below zero: pressing minus at 0 leaves it and its label
                // unchanged.
                if(nProduct[0] >0) {
                    nProduct[0] = nProduct[0] - 1;

                    if("le litre".equals(product.getUnite_facturation()) || "le kilo".equals(product.getUnite_facturation()) ||
                            "le kg".equals(product.getUnite_facturation())) {

                        txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                                nProduct[0],product.getUnite_facturation()));
                    } else {

                        txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                                nProduct[0],product.getUnite_commande()));
                    }
                }
            }
        });
        txtPlusProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No upper limit; for example two presses from 0 show 2 with the chosen unit.
                nProduct[0] = nProduct[0] + 1;
                if("le litre".equals(product.getUnite_facturation()) || "le kilo".equals(product.getUnite_facturation()) ||
                        "le kg".equals(product.getUnite_facturation())) {

                    txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                            nProduct[0],product.getUnite_facturation()));
                } else {

                    txtHowProduct.setText(context.getString(R.string.fragment_promotions_dialog_add_how,
                            nProduct[0],product.getUnite_commande()));
                }
            }
        });
        txtAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a quantity above zero is saved; the dialog then closes and a confirmation
                // message is shown. Zero keeps the dialog open and shows a toast.
                if(nProduct[0] > 0) {

                    addProductMyCart(product,nProduct[0],dateIni,dateFin);
                    dialog.dismiss();
                    AlertDialogUtils.simpleDialogMessage(context,
                            context.getString(R.string.fragment_promotions_dialog_add_ok_message),
                            context.getString(R.string.fragment_promotions_dialog_add_ok_bbutton)).show();
                } else {

                    Toast.makeText(context,context.getString(R.string.product_adapter_add_amount),Toast.LENGTH_SHORT).show();
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Copies the product into a ProductAdd with the chosen quantity and dates and stores it
     * through ManagedDataBase.
     */
    private void addProductMyCart(Product product, int nProduct, String dateIni, String dateFin) {

        ProductAdd productAdd = createProductAdd(product,nProduct,dateIni,dateFin);
        managedDataBase.savedProductAdd(productAdd);
    }

    private ProductAdd createProductAdd(Product product, int nProduct, String dateIni, String dateFin) {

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
        // The quantity is stored as a decimal string, for example 3 becomes "3"; ValidatedAdapter
        // compares it with the string "0".
        productAdd.setQuantite_demandee(String.valueOf(nProduct));
        productAdd.setDateIni(dateIni);
        productAdd.setDateFin(dateFin);

        return productAdd;
    }

    /**
     * Header row views, looked up once at inflate time and kept in the view tag.
     */
    private static class ViewHolderSection {

        private LinearLayout layoutTitle;
        private TextView txtTitle;

    }

    /**
     * Product card views, looked up once at inflate time so rebinding a recycled card skips
     * findViewById.
     */
    private static class ViewHolder {

        private LinearLayout layoutTitle;
        private TextView txtTitle;
        private TextView txtInfo;
        private TextView txtPrice;
        private TextView txtAddCart;
        private ImageView imgCartPlus;
    }
}
