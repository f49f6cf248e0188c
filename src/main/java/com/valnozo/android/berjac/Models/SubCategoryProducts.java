/*
 * Stores a subcategory code and label, together with a category code, as a Realm object.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmObject;

public class SubCategoryProducts extends RealmObject {

    private String code_sous_categorie;
    private String libelle_sous_categorie;
    /**
     * This field matches CategoryProducts only by equal string value, and unlike CategoryProducts,
     * the setters here store null as given, so any field may be null.
     */
    private String code_categorie ;


    public String getCode_sous_categorie() {
        return code_sous_categorie;
    }

    public void setCode_sous_categorie(String code_sous_categorie) {
        this.code_sous_categorie = code_sous_categorie;
    }

    public String getLibelle_sous_categorie() {
        return libelle_sous_categorie;
    }

    public void setLibelle_sous_categorie(String libelle_sous_categorie) {
        this.libelle_sous_categorie = libelle_sous_categorie;
    }

    public String getCode_categorie() {
        return code_categorie;
    }

    public void setCode_categorie(String code_categorie) {
        this.code_categorie = code_categorie;
    }
}
