/*
 * Holds one integer status that is 0 until set, whereas WSResponse keeps its status as a String.
 */
package com.valnozo.android.berjac.Models;

public class ResponseCode {
   int code_retour;

    public int getCode_retour() {
        return code_retour;
    }

    public void setCode_retour(int code_retour) {
        this.code_retour = code_retour;
    }
}
