package com.cylavik.nc.arouter;

/**
 * The bindable property ids of this module's bindings. Ids 0 to 24 are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString); the properties it doesn't name follow after.
 */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 9;

  public static final int model = 18;

  public static final int badgeCount = 25;

  public static final int clickHandler = 26;

  public static final int clickListener = 27;

  public static final int dialogBean = 28;

  public static final int labelText = 29;

  public static final int popupWindowBean = 30;

  public static final int textLabel = 31;
}
