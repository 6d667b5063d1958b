package com.cylavik.nc.permission;

/**
 * The bindable property ids of this module's bindings, the numbers the other modules' BR classes
 * give the same names.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 18;

  public static final int clickListener = 23;
}
