/*
 * Realm model holding the user fields as the login response gives them: code_retour,
 * id_utilisateur, csrf_token, email, prenom, nom and societe. All seven are strings with plain
 * getters and setters and no checks, so a null is stored as given.
 */
package com.valnozo.android.berjac.Models;

import io.realm.RealmObject;

/**
 * Realm model for the logged-in user, as the login call returns it. Only one is kept.
 */
public class User extends RealmObject {

    private String code_retour;
    private String id_utilisateur;
    /**
     * The token is stored in the same record as the profile, so it stays in the Realm file as long
     * as the user record does.
     */
    private String csrf_token;
    private String email;
    private String prenom;
    private String nom;
    private String societe;

    public String getCode_retour() {
        return code_retour;
    }

    public void setCode_retour(String code_retour) {
        this.code_retour = code_retour;
    }

    public String getId_utilisateur() {
        return id_utilisateur;
    }

    public void setId_utilisateur(String id_utilisateur) {
        this.id_utilisateur = id_utilisateur;
    }

    public String getCsrf_token() {
        return csrf_token;
    }

    public void setCsrf_token(String csrf_token) {
        this.csrf_token = csrf_token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPrenom() {
        return prenom;
    }

    public void setPrenom(String prenom) {
        this.prenom = prenom;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getSociete() {
        return societe;
    }

    public void setSociete(String societe) {
        this.societe = societe;
    }
}
