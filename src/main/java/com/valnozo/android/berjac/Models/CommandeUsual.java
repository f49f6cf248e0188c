/*
 * Wraps a Realm list of Product objects as one persisted Realm object. On an object not yet stored
 * in Realm, the list stays null until a setter assigns one.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CommandeUsual extends RealmObject {

    private RealmList<Product> commande_habituelle;

    public RealmList<Product> getCommande_habituelle() {
        return commande_habituelle;
    }

    public void setCommande_habituelle(RealmList<Product> commande_habituelle) {
        this.commande_habituelle = commande_habituelle;
    }
}
