package com.cylavik.nc.bizcore;

/**
 * The bindable property ids of this module's bindings: the numbers that DataBinderMapperImpl names
 * (convertBrIdToString), then the properties it doesn't name.
 */
public class BR {
  public static final int _all = 0;

  public static final int showBack = 1;

  public static final int titleBean = 2;

  public static final int onClick = 3;

  public static final int titleBarImage = 4;

  public static final int ad = 5;

  public static final int showPromotion = 6;

  public static final int holder = 7;

  public static final int showFloatView = 8;

  public static final int onClickListener = 9;

  public static final int title = 10;

  public static final int isAllScheme = 11;

  public static final int isSupportLoan = 12;

  public static final int content = 13;

  public static final int car = 14;

  public static final int titleBarModel = 15;

  public static final int itemModel = 16;

  public static final int activityTag = 17;

  public static final int model = 18;

  public static final int selected = 19;

  public static final int hasTitleLabels = 20;

  public static final int budget = 21;

  public static final int confuseColor = 22;

  public static final int label = 23;

  public static final int source = 24;

  public static final int phone = 25;

  public static final int city = 26;

  public static final int nickName = 27;

  public static final int showFloat = 28;

  public static final int showDot = 29;

  public static final int showView = 30;

  public static final int showButtonText = 31;

  public static final int showLabel = 32;

  public static final int avatarVisible = 33;

  public static final int clickListener = 34;

  public static final int expanded = 35;

  public static final int footerVisible = 36;

  public static final int item = 37;

  public static final int panelVisible = 38;

  public static final int phoneNumber = 39;

  public static final int searchText = 40;

  public static final int visible = 41;
}
