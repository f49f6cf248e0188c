/*
 * Realm model shaped like FlashSales, with start and end date strings, a RealmList of Product and
 * no logic of its own. In PromotionsFragment only whether any Promotions record exists matters;
 * the per-category counts come from a separate query.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model for the promotions: their period and their products.
 */
public class Promotions extends RealmObject {

    private String date_debut;
    private String date_fin;
    private RealmList<Product> produits;

    public String getDate_debut() {
        return date_debut;
    }

    public void setDate_debut(String date_debut) {
        this.date_debut = date_debut;
    }

    public String getDate_fin() {
        return date_fin;
    }

    public void setDate_fin(String date_fin) {
        this.date_fin = date_fin;
    }

    public RealmList<Product> getProduits() {
        return produits;
    }

    public void setProduits(RealmList<Product> produits) {
        this.produits = produits;
    }
}
