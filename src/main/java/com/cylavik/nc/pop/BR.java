package com.cylavik.nc.pop;

/**
 * The bindable property ids of this module's bindings: the numbers that DataBinderMapperImpl names
 * (convertBrIdToString), then the properties it doesn't name.
 */
public class BR {
  public static final int _all = 0;

  public static final int model = 18;

  public static final int clickListener = 35;

  public static final int titleHolder = 36;

  public static final int searchVisible = 37;
}
