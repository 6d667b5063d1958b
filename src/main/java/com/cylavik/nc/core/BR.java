package com.cylavik.nc.core;

/**
 * The bindable property ids of this module's bindings. The first ones are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString), which the other modules' BR classes share; the
 * properties it doesn't name follow after them. all is the old name of _all (every property).
 */
public class BR {
  public static final int _all = 0;

  public static final int all = _all;

  public static final int titleBean = 2;

  public static final int title = 10;

  public static final int car = 14;

  public static final int titleBarModel = 15;

  public static final int activityTag = 17;

  public static final int model = 18;

  public static final int selected = 19;

  public static final int budget = 21;

  public static final int adImage = 22;

  public static final int clickListener = 23;

  public static final int coupon = 24;

  public static final int drawable = 25;

  public static final int expanded = 26;

  public static final int feedCar = 27;

  public static final int feedItem = 28;

  public static final int flagFirst = 29;

  public static final int flagSecond = 30;

  public static final int highlighted = 31;

  public static final int item = 32;

  public static final int listAd = 33;

  public static final int primaryText = 34;

  public static final int secondaryText = 35;

  public static final int sellerInfo = 36;

  public static final int showLabel = 37;

  public static final int text = 38;

  public static final int titleHolder = 39;

  public static final int viewModel = 40;

  public static final int visibleFlag = 41;

  public static final int workWeChatModel = 42;
}
