/*
 * Realm model of a news item with five string fields and plain accessors. Once the object is
 * managed, NewsRealmProxy overrides every getter and setter to use a row of class_News, where all
 * five columns are nullable; id is the value NewsFragment passes on when an item is tapped.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmObject;

/**
 * Realm model for a news item. date is in epoch seconds, description is HTML.
 */
public class News extends RealmObject {

    private String id;
    private String titre;
    private String date;
    private String description;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitre() {
        return titre;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
