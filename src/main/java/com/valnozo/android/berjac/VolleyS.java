/*
 * Declares a log tag and a static instance field that starts as null, and no methods.
 */
package com.valnozo.android.berjac;

public class VolleyS {

    private final String LOGTAG = getClass().getName();

    private static VolleyS mVolleyS = null;

}
