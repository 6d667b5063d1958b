package com.cylavik.nc.mine;

/**
 * The bindable property ids of this module's bindings: first the numbers that DataBinderMapperImpl
 * names (convertBrIdToString), then the properties that only the binding classes name. a, b, c, d
 * and k are the shrunk names under which some binding classes use them.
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

  public static final int phone = 22;

  public static final int city = 23;

  public static final int nickName = 24;

  public static final int showFloat = 25;

  public static final int showDot = 26;

  public static final int showView = 27;

  public static final int showButtonText = 28;

  public static final int showLabel = 29;

  public static final int status = 30;

  public static final int confuseColor = 31;

  public static final int label = 32;

  public static final int source = 33;

  public static final int viewHolder = 34;

  public static final int hideLine = 35;

  public static final int showUnreadMsg = 36;

  public static final int viewModel = 37;

  public static final int headerBean = 38;

  public static final int subHeaderBean = 39;

  public static final int url = 40;

  public static final int itemClickListener = 41;

  public static final int bannerUrl = 42;

  public static final int clickHandler = 43;

  public static final int clickListener = 44;

  public static final int header = 45;

  public static final int item = 46;

  public static final int orderStatus = 47;

  public static final int carModel = 48;

  public static final int extensionModel = 49;

  public static final int a = _all;

  public static final int b = viewHolder;

  public static final int c = carModel;

  public static final int d = clickListener;

  public static final int k = itemClickListener;

  public static final int enabled = 50;

  public static final int feedbackModel = 51;

  public static final int imageUrl = 52;

  public static final int listBean = 53;

  public static final int listener = 54;

  public static final int marqueeInfo = 55;

  public static final int mineData = 56;

  public static final int mineDataItemListener = 57;

  public static final int mineInfoItem = 58;

  public static final int presenter = 59;

  public static final int value = 60;
}
