/*
 * Bundles a status string, lists of categories, subcategories, products, delivery modes and News,
 * single FlashSales and Promotions objects, and two more strings into one Realm object. Storing it
 * copies the whole graph it points to, so one copy call saves every nested list at once.
 * CategoryProducts, SubCategoryProducts, Product and DeliveryMode have no primary key, so each
 * copy adds fresh rows rather than updating earlier ones.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class WSResponse extends RealmObject {
    /**
     * The status can be compared with a number only after Integer.parseInt, which throws on null
     * or non-digit text.
     */
    private  String code_retour;
    private RealmList<CategoryProducts> categories_produits;
    private FlashSales ventes_flash;
    private RealmList<SubCategoryProducts>sous_categories_produits;
    private Promotions promotions;
    /**
     * This list uses the same Product type that CommandeUsual holds, not CommandeHabituelle, so
     * these entries carry no quantity, remark or date fields.
     */
    private RealmList<Product> commande_habituelle;
    private RealmList<DeliveryMode> modes_livraison;
    private RealmList<News> actualites;
    /**
     * This value is kept as text with no parsing, so any comparison with a time value is left to
     * the caller.
     */
    private String last_updated;
    private String lien_pdf_maree;

    public String getCode_retour() {
        return code_retour;
    }

    public void setCode_retour(String code_retour) {
        this.code_retour = code_retour;
    }

    public RealmList<CategoryProducts> getCategories_produits() {
        return categories_produits;
    }

    public void setCategories_produits(RealmList<CategoryProducts> categories_produits) {
        this.categories_produits = categories_produits;
    }

    public FlashSales getVentes_flash() {
        return ventes_flash;
    }

    public void setVentes_flash(FlashSales ventes_flash) {
        this.ventes_flash = ventes_flash;
    }

    public RealmList<SubCategoryProducts> getSous_categories_produits() {
        return sous_categories_produits;
    }

    public void setSous_categories_produits(RealmList<SubCategoryProducts> sous_categories_produits) {
        this.sous_categories_produits = sous_categories_produits;
    }

    public Promotions getPromotions() {
        return promotions;
    }

    public void setPromotions(Promotions promotions) {
        this.promotions = promotions;
    }

    public RealmList<Product> getCommande_habituelle() {
        return commande_habituelle;
    }

    public void setCommande_habituelle(RealmList<Product> commande_habituelle) {
        this.commande_habituelle = commande_habituelle;
    }

    public RealmList<DeliveryMode> getModes_livraison() {
        return modes_livraison;
    }

    public void setModes_livraison(RealmList<DeliveryMode> modes_livraison) {
        this.modes_livraison = modes_livraison;
    }

    public RealmList<News> getActualites() {
        return actualites;
    }

    public void setActualites(RealmList<News> actualites) {
        this.actualites = actualites;
    }

    public String getLast_updated() {
        return last_updated;
    }

    public void setLast_updated(String last_updated) {
        this.last_updated = last_updated;
    }

    public String getLien_pdf_maree() {
        return lien_pdf_maree;
    }

    public void setLien_pdf_maree(String lien_pdf_maree) {
        this.lien_pdf_maree = lien_pdf_maree;
    }
}
