/*
 * Gathers a user identifier, a list of ProductAdd lines, a remark, a delivery value and a delivery
 * mode number into one plain object. It does not extend RealmObject, so Realm never stores it.
 * Unless the RealmList is taken from a managed object, it behaves as an ordinary in-memory list.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmList;

public class Order {

    private  String id_utilisateur;
    private  RealmList<ProductAdd> produits;
    private String remarques_client_commande;
    /**
     * This field is boxed so it stays null until set, unlike id_mode_livraison, which defaults to
     * 0.
     */
    private Long date_livraison;
    private int id_mode_livraison;


    public String getId_utilisateur() {
        return id_utilisateur;
    }

    public void setId_utilisateur(String id_utilisateur) {
        this.id_utilisateur = id_utilisateur;
    }

    public RealmList<ProductAdd> getProduits() {
        return produits;
    }

    public void setProduits(RealmList<ProductAdd> produits) {
        this.produits = produits;
    }

    public String getRemarques_client_commande() {
        return remarques_client_commande;
    }

    public void setRemarques_client_commande(String remarques_client_commande) {
        this.remarques_client_commande = remarques_client_commande;
    }

    public Long getDate_livraison() {
        return date_livraison;
    }

    public void setDate_livraison(Long date_livraison) {
        this.date_livraison = date_livraison;
    }

    public int getId_mode_livraison() {
        return id_mode_livraison;
    }

    public void setId_mode_livraison(int id_mode_livraison) {
        this.id_mode_livraison = id_mode_livraison;
    }
}
