/*
 * Holds one product line for ordering again: product data, requested quantity, client remark and
 * two date strings, all kept as text. It is a Realm object keyed by product code, so a Realm holds
 * at most one row per code. Its fields match ProductAdd one for one, so moving data between the
 * two means copying each field by hand. No getter or setter converts or checks values, and
 * whatever string is set comes back unchanged, null included.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommandeHabituelle extends RealmObject {

    /**
     * Because of the primary key, copyToRealm fails on a second object with the same code, while
     * copyToRealmOrUpdate overwrites the stored row instead.
     */
    @PrimaryKey
    private String code_produit;
    private String libelle_produit;
    private String unite_facturation;
    private String unite_commande;
    /**
     * Prices are text, so any sum needs parsing first, and a null or empty price makes
     * Double.parseDouble throw.
     */
    private String prix;
    private String prix_remise;
    private String colisage;
    private String informations_complementaires;
    private String photo_produit;
    private String categorie_produit;
    private String sous_categorie_produit;
    /**
     * The quantity is also text and is never validated here, so "0", "" or a negative value are
     * all accepted.
     */
    private String quantite_demandee;
    private String remarque_client_produit;

    /**
     * dateIni and dateFin are free text with no format check, so comparing them as dates requires
     * parsing by the caller.
     */
    private String dateIni;
    private String dateFin;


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

    public String getQuantite_demandee() {
        return quantite_demandee;
    }

    public void setQuantite_demandee(String quantite_demandee) {
        this.quantite_demandee = quantite_demandee;
    }

    public String getRemarque_client_produit() {
        return remarque_client_produit;
    }

    public void setRemarque_client_produit(String remarque_client_produit) {
        this.remarque_client_produit = remarque_client_produit;
    }

    public String getDateIni() {
        return dateIni;
    }

    public void setDateIni(String dateIni) {
        this.dateIni = dateIni;
    }

    public String getDateFin() {
        return dateFin;
    }

    public void setDateFin(String dateFin) {
        this.dateFin = dateFin;
    }
}
