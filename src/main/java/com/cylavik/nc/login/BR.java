package com.cylavik.nc.login;

/**
 * The bindable property ids of this module's bindings. Ids 0 to 48 are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString); the properties it doesn't name follow after.
 */
public class BR {
  public static final int _all = 0;

  public static final int holder = 7;

  public static final int title = 10;

  public static final int model = 18;

  public static final int selected = 19;

  public static final int phone = 23;

  public static final int message = 38;

  public static final int styleModel = 43;

  public static final int cancelText = 49;

  public static final int clickListener = 50;

  public static final int confirmText = 51;

  public static final int presenter = 52;

  public static final int showCancel = 53;

  public static final int texts = 54;

  public static final int viewHolder = 55;

  public static final int viewModel = 56;

  public static final int item = 57;

  public static final int text = 58;
}
