package com.valnozo.android.berjac;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.valnozo.android.berjac.permission.C2D_MESSAGE";
  }
}
