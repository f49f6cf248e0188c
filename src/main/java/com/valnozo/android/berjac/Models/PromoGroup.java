package com.valnozo.android.berjac.Models;

/**
 * One promotions row: a category's title, its number of promotion products as text, and its id.
 */
public class PromoGroup {

    private String title;
    private String count;
    private String idCategory;

    public PromoGroup(String title, String count, String idCategory) {
        this.title = title;
        this.count = count;
        this.idCategory = idCategory;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getIdCategory() {
        return idCategory;
    }
}
