/*
 * Describes one catalogue product with eleven string fields persisted by Realm, from code and
 * label through units, prices, packaging, extra information, photo and category fields. It has the
 * same first eleven fields as ProductAdd and CommandeHabituelle, but no quantity, remark or date
 * fields and no primary key. CommandeUsual and WSResponse hold lists of it.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmObject;

public class Product extends RealmObject {

    /**
     * Without a primary key, saving two objects with the same code creates two rows, and a lookup
     * by code can return more than one match.
     */
    private String code_produit;
    private String libelle_produit;
    private String unite_facturation;
    private String unite_commande;
    /**
     * Both prices are strings, so code comparing prix with prix_remise must parse them first,
     * because string order puts "10" before "9".
     */
    private String prix;
    private String prix_remise;
    private String colisage;
    private String informations_complementaires;
    private String photo_produit;
    /**
     * These are plain strings, not links to CategoryProducts or SubCategoryProducts, so Realm
     * keeps no reference between them and deleting a category leaves these values in place.
     */
    private String categorie_produit;
    private String sous_categorie_produit;

    public String getCode_produit() {
        return code_produit;
    }

    public void setCode_produit(String code_produit) {
        this.code_produit = code_produit;
    }

    public String getLibelle_produit() {
        return libelle_produit;
    }

    public void setLibelle_produit(String libelle_produit) {
        this.libelle_produit = libelle_produit;
    }

    public String getUnite_facturation() {
        return unite_facturation;
    }

    public void setUnite_facturation(String unite_facturation) {
        this.unite_facturation = unite_facturation;
    }

    public String getUnite_commande() {
        return unite_commande;
    }

    public void setUnite_commande(String unite_commande) {
        this.unite_commande = unite_commande;
    }

    public String getPrix() {
        return prix;
    }

    public void setPrix(String prix) {
        this.prix = prix;
    }

    public String getPrix_remise() {
        return prix_remise;
    }

    public void setPrix_remise(String prix_remise) {
        this.prix_remise = prix_remise;
    }

    public String getColisage() {
        return colisage;
    }

    public void setColisage(String colisage) {
        this.colisage = colisage;
    }

    public String getInformations_complementaires() {
        return informations_complementaires;
    }

    public void setInformations_complementaires(String informations_complementaires) {
        this.informations_complementaires = informations_complementaires;
    }

    public String getPhoto_produit() {
        return photo_produit;
    }

    public void setPhoto_produit(String photo_produit) {
        this.photo_produit = photo_produit;
    }

    public String getCategorie_produit() {
        return categorie_produit;
    }

    public void setCategorie_produit(String categorie_produit) {
        this.categorie_produit = categorie_produit;
    }

    public String getSous_categorie_produit() {
        return sous_categorie_produit;
    }

    public void setSous_categorie_produit(String sous_categorie_produit) {
        this.sous_categorie_produit = sous_categorie_produit;
    }
}
