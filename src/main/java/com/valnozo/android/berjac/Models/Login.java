/*
 * Declares an empty class with no fields or methods.
 */
package com.valnozo.android.berjac.Models;

public class Login {
}
