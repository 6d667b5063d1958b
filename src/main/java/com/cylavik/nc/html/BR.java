package com.cylavik.nc.html;

public class BR {
  public static final int _all = 0;

  public static final int selected = 19;

  public static final int label = 31;

  /** The loading state and the click listener of this module's bindings, after the ids the mapper names. */
  public static final int lastId = 34;

  public static final int selectedId = 35;
}
