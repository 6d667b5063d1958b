package com.cylavik.nc.live;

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

  public static final int phone = 22;

  public static final int city = 23;

  public static final int nickName = 24;

  public static final int showFloat = 25;

  public static final int showDot = 26;

  public static final int showView = 27;

  public static final int showButtonText = 28;

  public static final int showLabel = 29;

  public static final int confuseColor = 30;

  public static final int label = 31;

  public static final int source = 32;

  public static final int viewHolder = 33;

  public static final int listener = 34;

  public static final int rightText = 35;

  public static final int warmUpTime = 36;

  public static final int bubbleShow = 37;

  public static final int imageUrl = 38;

  public static final int isLandscapeMode = 39;

  public static final int coupon = 40;

  public static final int showWeChatGuide = 41;

  public static final int logoShown = 42;

  public static final int lottery = 43;

  public static final int rootShown = 44;

  public static final int message = 45;

  public static final int retryShown = 46;

  public static final int anchor = 47;

  public static final int hint = 48;

  public static final int leftText = 49;

  public static final int lotteryTime = 50;

  public static final int isCollected = 51;

  public static final int promotion = 52;

  public static final int a = 53;

  public static final int anchorInfo = 54;

  public static final int attentionListener = 55;

  public static final int chatMessage = 56;

  public static final int clickListener = 57;

  public static final int d = 58;

  public static final int desc = 59;

  public static final int e = 60;

  public static final int errorText = 61;

  public static final int highlighted = 62;

  public static final int i = 63;

  public static final int inputHint = 64;

  public static final int isLoading = 65;

  public static final int item = 66;

  public static final int j = 67;

  public static final int landscape = 68;

  public static final int listAd = 69;

  public static final int liveState = 70;

  public static final int lotteryInfo = 71;

  public static final int msgBody = 72;

  public static final int r = 73;

  public static final int show = 74;

  public static final int showGuide = 75;

  public static final int showPrice = 76;

  public static final int showRetry = 77;

  public static final int showTag = 78;

  public static final int subtitle = 79;

  public static final int t = 80;

  public static final int viewModel = 81;

  public static final int visible = 82;

  public static final int winner = 83;

  public static final int z = 84;

  public static final int all = 0;
}
