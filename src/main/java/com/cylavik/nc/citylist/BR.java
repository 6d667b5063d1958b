package com.cylavik.nc.citylist;

/**
 * The bindable property ids of this module's bindings. Ids 0 to 28 are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString); the properties it doesn't name follow after.
 */
public class BR {
  public static final int _all = 0;

  public static final int label = 23;

  public static final int cityViewModel = 25;

  public static final int viewModel = 26;

  public static final int event = 27;

  public static final int city = 29;

  public static final int cityPickViewModel = 30;

  public static final int clickListener = 31;

  public static final int eventList = 32;

  public static final int backIcon = 33;
}
