/*
 * Stores a category as three strings persisted by Realm. The setters turn null into an empty
 * string and the label and colour getters repeat that check, so callers reading those two fields
 * never receive null.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmObject;

public class CategoryProducts extends RealmObject {

    private String code_categorie;
    private String libelle_categorie;
    private String code_couleur;



    public void setCode_categorie(String code_categorie){
        // A null argument is stored as "" so that later string calls on the field do not throw.
        if (code_categorie == null){
            this.code_categorie = "";
        }else{
            this.code_categorie = code_categorie;
        }
    }
    public  void setLibelle_categorie(String libelle_categorie){
        if (libelle_categorie == null){
            this.libelle_categorie = "";
        }else{
            this.libelle_categorie = libelle_categorie;
        }
    }

    public void setCode_couleur(String code_couleur){
        if (code_couleur == null){
            this.code_couleur = "";
        }else{
            this.code_couleur = code_couleur;
        }
    }

    /**
     * Unlike the other two getters, this one has no null check, so it only avoids null when the
     * setter has run first.
     */
    public String getCode_categorie(){
        return code_categorie;
    }
    public String getLibelle_categorie(){
        // The check still matters because a field whose setter was never called stays null.
        if (libelle_categorie == null){
            return "";
        }else{
            return libelle_categorie;
        }
    }
    public String getCode_couleur(){
        if (code_couleur == null){
            return "";
        }else{
            return code_couleur;
        }
    }

}
