/*
 * Pairs a delivery mode identifier with its label as a Realm object. Both are strings and neither
 * is a key, so the same identifier can be stored twice.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmObject;

public class DeliveryMode extends RealmObject {

    private  String id_mode;
    private  String libelle;

    public String getId_mode() {
        return id_mode;
    }

    public void setId_mode(String id_mode) {
        this.id_mode = id_mode;
    }

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }
}
