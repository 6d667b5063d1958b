/*
 * Integer ids for the data-binding variables this module's generated bindings set.
 */
package com.cylavik.nc.map;

public class BR {
  public static final int ALL = 0;

  public static final int selected = 19;

  public static final int clickListener = 100;

  public static final int viewModel = 25;
}
