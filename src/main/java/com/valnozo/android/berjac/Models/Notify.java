/*
 * Plain object, not stored by Realm, holding a push message's alert text, badge number and
 * category. badge is a primitive int, so it reads 0 until set, while the strings read null.
 */
package com.valnozo.android.berjac.Models;

/**
 * A push message as GcmIntentService reads it from the intent's extras.
 */
public class Notify {

    private String alert;
    private int badge;
    private String category;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
