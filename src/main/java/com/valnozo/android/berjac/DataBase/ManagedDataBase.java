/*
 * Keeps the app's local data in Realm and in the default SharedPreferences: the signed-in user,
 * the last server snapshot (a WSResponse plus its categories, promotions, news, delivery modes and
 * products), and the cart lines stored as ProductAdd rows. Writes go through Realm transactions.
 * The forms that take a Transaction.Callback report the outcome through onSuccess and onError, and
 * several of them then start the given intent and finish the calling activity. Reads return live
 * RealmResults or a single first match. getInstance hands out one shared object that is bound to
 * the Context of its first call.
 */
package com.valnozo.android.berjac.DataBase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valnozo.android.berjac.Applications.BerjacApplication;
import com.valnozo.android.berjac.Models.CategoryProducts;
import com.valnozo.android.berjac.Models.CommandeHabituelle;
import com.valnozo.android.berjac.Models.CommandeUsual;
import com.valnozo.android.berjac.Models.DeliveryMode;
import com.valnozo.android.berjac.Models.FlashSales;
import com.valnozo.android.berjac.Models.News;
import com.valnozo.android.berjac.Models.Product;
import com.valnozo.android.berjac.Models.ProductAdd;
import com.valnozo.android.berjac.Models.Promotions;
import com.valnozo.android.berjac.Models.SubCategoryProducts;
import com.valnozo.android.berjac.Models.User;
import com.valnozo.android.berjac.Models.WSResponse;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class ManagedDataBase {
    /**
     * Created by the first getInstance call and reused for the rest of the process.
     */
    private static ManagedDataBase instance = null;

    private Realm realmInstance;
    private SharedPreferences prefs;
    private final String LOGTAG = getClass().getName();

    /**
     * Opens the Realm and the default preferences from the given context.
     */
    public ManagedDataBase(Context c){
        this.realmInstance = Realm.getInstance(c);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(c);
    }

    /**
     * Later calls ignore their Context argument and return the object built from the first one.
     */
    public static ManagedDataBase getInstance(Context c){
        if (instance == null) {
            instance = new ManagedDataBase(c);
        }

        return instance;
    }

    public void savedUser(final User user){
        // Removes every stored User in its own committed transaction before the copy runs, so at
        // most one user row exists and getUser's first() finds the new one.
        realmInstance.beginTransaction();
        realmInstance.clear(User.class);
        realmInstance.commitTransaction();
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.copyToRealm(user);
            }
        }, new Realm.Transaction.Callback() {
            @Override
            public void onSuccess() {
                Log.i(LOGTAG, "Saved user");
                // The login flag is written only after the copy succeeds, and commit writes it
                // synchronously.
                prefs.edit().putBoolean(BerjacApplication.PREFS_ISLOGIN, true).commit();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Turns each usual-order entry into a cart line with quantity "0"; for example, three entries
     * give three ProductAdd rows. It then replaces the cached snapshot and navigates. ProductAdd
     * rows are not cleared here, so cart lines the user already has are kept.
     */
    public void savedDataServer(final WSResponse response, final Activity activity, final Intent intent){
            final ArrayList<ProductAdd> productAdds = new ArrayList<>();

            if(response.getCommande_habituelle() != null) {
                for (int i = 0; i < response.getCommande_habituelle().size(); i++) {
                    ProductAdd productAdd = new ProductAdd();
                    productAdd.setCode_produit(response.getCommande_habituelle().get(i).getCode_produit());
                    productAdd.setLibelle_produit(response.getCommande_habituelle().get(i).getLibelle_produit());
                    productAdd.setUnite_facturation(response.getCommande_habituelle().get(i).getUnite_facturation());
                    productAdd.setUnite_commande(response.getCommande_habituelle().get(i).getUnite_commande());
                    productAdd.setPrix(response.getCommande_habituelle().get(i).getPrix());
                    productAdd.setPrix_remise(response.getCommande_habituelle().get(i).getPrix_remise());
                    productAdd.setColisage(response.getCommande_habituelle().get(i).getColisage());
                    productAdd.setInformations_complementaires(response.getCommande_habituelle().get(i).getInformations_complementaires());
                    productAdd.setPhoto_produit(response.getCommande_habituelle().get(i).getPhoto_produit());
                    productAdd.setCategorie_produit(response.getCommande_habituelle().get(i).getCategorie_produit());
                    productAdd.setSous_categorie_produit(response.getCommande_habituelle().get(i).getSous_categorie_produit());
                    productAdd.setQuantite_demandee("0");
                    productAdds.add(productAdd);
                }
            }

             // Every clear and both copies run in one transaction, so the old snapshot is removed
             // only if the new data is written as well.
             realmInstance.executeTransaction(new Realm.Transaction() {
                 @Override
                 public void execute(Realm bgRealm) {
                     bgRealm.clear(WSResponse.class);
                     bgRealm.clear(CategoryProducts.class);
                     bgRealm.clear(SubCategoryProducts.class);
                     bgRealm.clear(FlashSales.class);
                     bgRealm.clear(Promotions.class);
                     bgRealm.clear(DeliveryMode.class);
                     bgRealm.clear(News.class);
                     bgRealm.clear(Product.class);

                     bgRealm.copyToRealm(response);
                     // copyToRealmOrUpdate replaces a row that has the same primary key instead of
                     // inserting a second one.
                     bgRealm.copyToRealmOrUpdate(productAdds);
                 }
             }, new Realm.Transaction.Callback() {
                 @Override
                 public void onSuccess() {
                     Log.i(LOGTAG, "Saved response");
                     activity.startActivity(intent);
                     activity.finish();
                 }

                 @Override
                 public void onError(Exception e) {
                     // Navigation also happens on error, so the user moves on even when the save
                     // failed.
                     super.onError(e);
                     Log.i(LOGTAG, "Saved error" + e.toString());
                     activity.startActivity(intent);
                     activity.finish();
                 }
             });
    }

    public void clearProductsAdd(){
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                bgRealm.clear(ProductAdd.class);
            }
        });
    }

    public User getUser(){
        // Expects savedUser to have stored a user; first() is taken without checking for empty
        // results.
        return realmInstance.allObjects(User.class).first();
    }

    public RealmResults<News> getNews(){
        return realmInstance.allObjects(News.class);
    }

    public News getNewsID(String id){
        // Filters on the News field named "id".
        return realmInstance.where(News.class).equalTo("id", id).findAll().first();
    }

    public RealmResults<FlashSales> getFlashSales(){
        return realmInstance.allObjects(FlashSales.class);
    }

    public RealmResults<Promotions> getPromotions(){
        return realmInstance.allObjects(Promotions.class);
    }

    public RealmResults<CategoryProducts> getCategories(){
        return realmInstance.allObjects(CategoryProducts.class);
    }

    public CategoryProducts getCategorieID(String id){
        // findFirst returns null when no category has that code.
        return realmInstance.allObjects(CategoryProducts.class).where().equalTo(BerjacApplication.PRODUCT_CATEGORIE_CODE, id).findFirst();
    }

    public SubCategoryProducts getSubcategorieID(String id){
        return realmInstance.allObjects(SubCategoryProducts.class).where().equalTo("code_sous_categorie", id).findFirst();
    }

    public RealmResults<Product> getProductsWithCategorie(String codeCategorie){
        // Searches the product list of the first stored Promotions record, not the Product table.
        return realmInstance.allObjects(Promotions.class).first().getProduits().where().equalTo("categorie_produit", codeCategorie).findAll();
    }

    public RealmResults<SubCategoryProducts> getSubCategories(){
        return realmInstance.allObjects(SubCategoryProducts.class);
    }

    public String getSubCategorieString(String code){
        // Chains the getter onto findFirst, so it needs a matching sub-category to exist.
        return realmInstance.allObjects(SubCategoryProducts.class).where().equalTo(BerjacApplication.SUBCATEGORIE_CODE, code).findFirst().getLibelle_sous_categorie();
    }

    public boolean savedProductAdd(final ProductAdd productAdd){
        // Stays false when the transaction throws; for example, an exception from copyToRealm is
        // swallowed and the method returns false.
        boolean saved = false;
        try {
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    bgRealm.copyToRealm(productAdd);
                }
            });
            saved = true;
        }catch (Exception e){

        }

        return saved;
    }

    public RealmResults<DeliveryMode> getDeliveryModes(){
        return realmInstance.allObjects(DeliveryMode.class);
    }

    public RealmResults<ProductAdd> getProductsAdd(){
        return realmInstance.allObjects(ProductAdd.class);
    }

    public RealmResults<CommandeHabituelle> getProductsCommand(){
        return realmInstance.allObjects(CommandeHabituelle.class);
    }

    public RealmResults<CommandeUsual> getProductsUsual(){
        return realmInstance.allObjects(CommandeUsual.class);
    }

    public RealmResults<WSResponse> getWSResponse(){
        return realmInstance.allObjects(WSResponse.class);
    }

    public String getPDF(){
        // Reads the link from the first stored WSResponse.
        return realmInstance.allObjects(WSResponse.class).first().getLien_pdf_maree();
    }

    public void changeProductQuantity(final ProductAdd productAdd, final String nProduct){
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                // The setter runs inside the write transaction because a Realm-managed object can
                // only be changed within one. The quantity is kept as a string.
                productAdd.setQuantite_demandee(nProduct);
                bgRealm.copyToRealmOrUpdate(productAdd);
            }
        });
    }

    public void changeProductComment(final ProductAdd productAdd, final String comment){
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                // The comment is set inside the transaction for the same reason, and the object is
                // then passed to copyToRealm.
                productAdd.setRemarque_client_produit(comment);
                bgRealm.copyToRealm(productAdd);
            }
        });
    }

    public void clearAllData(final Activity activity, final Intent intent){
        // Clears every preference, including the login flag and the stored token keys, before any
        // Realm data is removed.
        prefs.edit().clear().commit();
        realmInstance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm bgRealm) {
                // Clears the user and the cart as well as the cached snapshot; navigation happens
                // only if this whole transaction succeeds.
                bgRealm.clear(WSResponse.class);
                bgRealm.clear(CategoryProducts.class);
                bgRealm.clear(SubCategoryProducts.class);
                bgRealm.clear(FlashSales.class);
                bgRealm.clear(Promotions.class);
                bgRealm.clear(DeliveryMode.class);
                bgRealm.clear(News.class);
                bgRealm.clear(User.class);
                bgRealm.clear(ProductAdd.class);
            }
        }, new Realm.Transaction.Callback() {
            @Override
            public void onSuccess() {
                Log.i(LOGTAG, "Clear data");
                activity.startActivity(intent);
                activity.finish();

            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }


}
