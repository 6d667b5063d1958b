package com.cylavik.nc.carcompare;

/**
 * The bindable property ids of this module's bindings: the numbers that DataBinderMapperImpl names
 * (convertBrIdToString), then the properties it doesn't name.
 */
public class BR {
  public static final int _all = 0;

  public static final int onClickListener = 9;

  public static final int content = 13;

  public static final int buttonClickListener = 35;

  public static final int buttonListener = 36;

  public static final int card = 37;

  public static final int cardBean = 38;

  public static final int checkedListener = 39;

  public static final int clickHandler = 40;

  public static final int clickListener = 41;

  public static final int compareItem = 42;

  public static final int configItem = 43;

  public static final int configList = 44;

  public static final int coupon = 45;

  public static final int expanded = 46;

  public static final int firstClickListener = 47;

  public static final int firstItem = 48;

  public static final int item = 49;

  public static final int nextConfigItem = 50;

  public static final int otherItem = 51;

  public static final int pageChangeListener = 52;

  public static final int refreshListener = 53;

  public static final int retryClickListener = 54;

  public static final int retryListener = 55;

  public static final int rootListener = 56;

  public static final int secondItem = 57;

  public static final int secondaryConfigItem = 58;

  public static final int text = 59;

  public static final int titleClickListener = 60;

  public static final int viewModel = 61;

  public static final int visible = 62;

  public static final int onCheckedChangeListener = 63;

  public static final int secondClickListener = 64;
}
