package com.cylavik.nc.home;

/**
 * The bindable property ids of this module's bindings. Ids 0 to 85 are the numbers that
 * DataBinderMapperImpl names (convertBrIdToString); the properties it doesn't name follow after
 * them. all is the old name of _all (every property).
 */
public class BR {
  public static final int _all = 0;

  public static final int all = _all;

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

  public static final int status = 22;

  public static final int isInModel = 23;

  public static final int phone = 24;

  public static final int city = 25;

  public static final int nickName = 26;

  public static final int showFloat = 27;

  public static final int showDot = 28;

  public static final int showView = 29;

  public static final int showButtonText = 30;

  public static final int showLabel = 31;

  public static final int rakingModel = 32;

  public static final int noMatch = 33;

  public static final int communityModel = 34;

  public static final int historyShow = 35;

  public static final int isVisible = 36;

  public static final int sCBean = 37;

  public static final int url = 38;

  public static final int picUrl = 39;

  public static final int searchViewModel = 40;

  public static final int isSearchCity = 41;

  public static final int name = 42;

  public static final int marginTop = 43;

  public static final int showIcon = 44;

  public static final int confuseColor = 45;

  public static final int label = 46;

  public static final int source = 47;

  public static final int handler = 48;

  public static final int isMid = 49;

  public static final int carItemModel = 50;

  public static final int divideVisible = 51;

  public static final int mQuickItem = 52;

  public static final int bottomLine = 53;

  public static final int leftImage = 54;

  public static final int rightImage = 55;

  public static final int kongKim = 56;

  public static final int itemLeft = 57;

  public static final int leftItem = 58;

  public static final int bottomLayerModel = 59;

  public static final int liveImageUrl = 60;

  public static final int topUrl = 61;

  public static final int layerClickListener = 62;

  public static final int paddingTop = 63;

  public static final int brand = 64;

  public static final int isNeedMargin = 65;

  public static final int item = 66;

  public static final int operateTitle = 67;

  public static final int cellVisible = 68;

  public static final int isTofu61 = 69;

  public static final int showTag = 70;

  public static final int module = 71;

  public static final int isWholeWidth = 72;

  public static final int showOnlineConsulting = 73;

  public static final int cellingRatio = 74;

  public static final int article = 75;

  public static final int homeViewModel = 76;

  public static final int userCarViewHolder = 77;

  public static final int listTitle = 78;

  public static final int imgUrl = 79;

  public static final int rightName = 80;

  public static final int redPacket = 81;

  public static final int OnClickListener = 82;

  public static final int promotionMode = 83;

  public static final int lineVisible = 84;

  public static final int cellingUrl = 85;

  public static final int activitiesItem = 86;

  public static final int badgeVisible = 87;

  public static final int clickHandler = 88;

  public static final int clickListener = 89;

  public static final int compact = 90;

  public static final int data = 91;

  public static final int enabled = 92;

  public static final int expanded = 93;

  public static final int feedArticle = 94;

  public static final int feedBrand = 95;

  public static final int feedImage = 96;

  public static final int feedRedPacket = 97;

  public static final int feedResource = 98;

  public static final int firstText = 99;

  public static final int fragment = 100;

  public static final int fullPriceVisible = 101;

  public static final int genericModel = 102;

  public static final int hasLoan = 103;

  public static final int homeCarData = 104;

  public static final int imageUrl = 105;

  public static final int listener = 106;

  public static final int moreText = 107;

  public static final int quickSelectItem = 108;

  public static final int rankModel = 109;

  public static final int resourceCar = 110;

  public static final int rightLink = 111;

  public static final int secondText = 112;

  public static final int showMore = 113;

  public static final int skinConfig = 114;

  public static final int statusModel = 115;

  public static final int subTitle = 116;

  public static final int summary = 117;

  public static final int tagVisible = 118;

  public static final int tempVisible = 119;

  public static final int titleData = 120;

  public static final int tofuItem = 121;

  public static final int videoCarItem = 122;

  public static final int viewModel = 123;

  public static final int activityEntry = 124;

  public static final int bannerModel = 125;

  public static final int carItem = 126;

  public static final int kingKongItem = 127;

  public static final int layerClickHandler = 128;

  public static final int layerModel = 129;

  public static final int link = 130;

  public static final int loading = 131;

  public static final int rankItem = 132;

  public static final int showActivityTag = 133;

  public static final int showLoanTag = 134;

  public static final int skinItem = 135;

  public static final int skinTheme = 136;

  public static final int tagModel = 137;

  public static final int tempCompact = 138;

  public static final int text = 139;

  public static final int themeModel = 140;

  public static final int visible = 141;

  public static final int coreSellPoint = 142;
}
