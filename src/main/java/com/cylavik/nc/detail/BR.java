package com.cylavik.nc.detail;

/**
 * The bindable property ids of the detail module's bindings. The numbers that DataBinderMapperImpl
 * names (convertBrIdToString) come first and keep their values; the properties that the bindings
 * use and that table does not name follow after them.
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

  public static final int confuseColor = 32;

  public static final int label = 33;

  public static final int source = 34;

  public static final int serviceModel = 35;

  public static final int videoAreaViewModel = 36;

  public static final int tabText = 37;

  public static final int showGift = 38;

  public static final int headerBean = 39;

  public static final int isLastPromotion = 40;

  public static final int configModel = 41;

  public static final int bargain = 42;

  public static final int serverNumber = 43;

  public static final int marginRight = 44;

  public static final int optionBean = 45;

  public static final int coupons = 46;

  public static final int showCarHighLight = 47;

  public static final int liveImageUrl = 48;

  public static final int hideLine = 49;

  public static final int evaluateInfo = 50;

  public static final int isNativePlayer = 51;

  public static final int highlightModel = 52;

  public static final int supportPanorama = 53;

  public static final int viewholder = 54;

  public static final int buttonText = 55;

  public static final int item = 56;

  public static final int audience = 57;

  public static final int deliveryModel = 58;

  public static final int showToCompare = 59;

  public static final int topText = 60;

  public static final int offerResultModel = 61;

  public static final int coverUrl = 62;

  public static final int activityPriceInfo = 63;

  public static final int specialPriceInfo = 64;

  public static final int showSingleGroup = 65;

  public static final int isNormalStyle = 66;

  public static final int hdUrl = 67;

  public static final int onDetailClickedListener = 68;

  public static final int questionAndAnswerModel = 69;

  public static final int viewHolder = 70;

  public static final int shopModel = 71;

  public static final int mHolder = 72;

  public static final int tagText = 73;

  public static final int totalCount = 74;

  public static final int showSelectedStyle = 75;

  public static final int showColorItem = 76;

  public static final int supportSwitcher = 77;

  public static final int carTitle = 78;

  public static final int arrowImg = 79;

  public static final int bottomText = 80;

  public static final int showMarquee = 81;

  public static final int carImageUrl = 82;

  public static final int isSelected = 83;

  public static final int textBean = 84;

  public static final int member = 85;

  public static final int startGroupModel = 86;

  public static final int promptText = 87;

  public static final int showResult = 88;

  public static final int itemListModel = 89;

  public static final int coupon = 90;

  public static final int promotionBean = 91;

  public static final int onIMClickListener = 92;

  public static final int footerColor = 93;

  public static final int joinTime = 94;

  public static final int isWeChatPilotCity = 95;

  public static final int cutPriceNoticeBean = 96;

  public static final int showParameter = 97;

  public static final int showStoreImage = 98;

  public static final int showComment = 99;

  public static final int store = 100;

  public static final int afterSaleServiceViewModel = 101;

  public static final int showCoupons = 102;

  public static final int videoTitle = 103;

  public static final int isLastViewTypeItem = 104;

  public static final int OnClick = 105;

  public static final int showCompareDetailTip = 106;

  public static final int url = 107;

  public static final int errorMsg = 108;

  public static final int isCurrent = 109;

  public static final int tagBackground = 110;

  public static final int questionModel = 111;

  public static final int guideText = 112;

  public static final int itemData = 113;

  public static final int onItemClickedListener = 114;

  public static final int showAddWeChat = 115;

  public static final int subHeaderBean = 116;

  public static final int contentList = 117;

  public static final int config = 118;

  public static final int marginTop = 119;

  public static final int data = 120;

  public static final int itemHeight = 121;

  public static final int labelType = 122;

  public static final int listener = 123;

  public static final int saler = 124;

  public static final int showMoreCar = 125;

  public static final int offerModel = 126;

  public static final int imageModel = 127;

  public static final int countDownHolder = 128;

  public static final int showAllTitle = 129;

  public static final int listFooter = 130;

  public static final int similarCarTitle = 131;

  public static final int subTitle = 132;

  public static final int labelRatio = 133;

  public static final int evaluateViewModel = 134;

  public static final int groupModel = 135;

  public static final int stock = 136;

  public static final int videoBean = 137;

  public static final int monthPayments = 138;

  public static final int salerMeeting = 139;

  public static final int filterText = 140;

  public static final int isVisible = 141;

  public static final int adviceInfo = 142;

  public static final int financePlanBean = 143;

  public static final int textColor = 144;

  public static final int showActivity = 145;

  public static final int marginLeft = 146;

  public static final int showPrompt = 147;

  public static final int fullPayments = 148;

  public static final int tabTitleBarListener = 149;

  public static final int labelImageUrl = 150;

  public static final int downPayments = 151;

  public static final int showDivider = 152;

  public static final int showTitle = 153;

  public static final int viewModel = 154;

  public static final int header = 155;

  public static final int OnClickListener = 156;

  public static final int position = 157;

  public static final int headTextModel = 158;

  public static final int desc = 159;

  public static final int showMoreColor = 160;

  public static final int titleListener = 161;

  public static final int ticketValue = 162;

  public static final int distance = 163;

  public static final int footer = 164;

  public static final int footerBg = 165;

  public static final int showCommunityView = 166;

  public static final int showSaler = 167;

  public static final int repeat = 168;

  public static final int showSimilarCarsItem = 169;

  public static final int moreCar = 170;

  public static final int clickListener = 171;

  public static final int showIcon = 172;

  public static final int summary = 173;

  public static final int showCompare = 174;

  public static final int showBackIfError = 175;

  public static final int basicInfoModel = 176;

  public static final int showArrow = 177;

  public static final int defaultCarItem = 178;

  public static final int compareResultModel = 179;

  public static final int itemClickListener = 180;

  public static final int vrViewHolder = 181;

  public static final int onCallClickListener = 182;

  public static final int shopModelList = 183;

  public static final int onCompareClicked = 184;

  public static final int evaluateModel = 185;

  public static final int promotionValue = 186;

  public static final int carItem = 187;

  public static final int videoModel = 188;

  public static final int actionItem = 189;

  public static final int adviserModel = 190;

  public static final int alertText = 191;

  public static final int alertTextBean = 192;

  public static final int allConfigSelected = 193;

  public static final int autoRotate = 194;

  public static final int backgroundColor = 195;

  public static final int badgeText = 196;

  public static final int badgeVisible = 197;

  public static final int bannerVisible = 198;

  public static final int barModel = 199;

  public static final int basicInfo = 200;

  public static final int body = 201;

  public static final int bottomBar = 202;

  public static final int bottomBarHolder = 203;

  public static final int brand = 204;

  public static final int brandList = 205;

  public static final int brandName = 206;

  public static final int brief = 207;

  public static final int buyNote = 208;

  public static final int carConsult = 209;

  public static final int carHighLight = 210;

  public static final int carInfo = 211;

  public static final int changeModel = 212;

  public static final int clickHandler = 213;

  public static final int colorInfo = 214;

  public static final int compareClickListener = 215;

  public static final int compareModel = 216;

  public static final int compareResult = 217;

  public static final int compareShown = 218;

  public static final int compared = 219;

  public static final int configDetail = 220;

  public static final int configHeader = 221;

  public static final int configInfo = 222;

  public static final int configItem = 223;

  public static final int contentItem = 224;

  public static final int contentItems = 225;

  public static final int countDown = 226;

  public static final int couponData = 227;

  public static final int couponInfo = 228;

  public static final int couponText = 229;

  public static final int dataViewHolder = 230;

  public static final int description = 231;

  public static final int disclaimerText = 232;

  public static final int dividerShown = 233;

  public static final int dividerVisible = 234;

  public static final int duration = 235;

  public static final int enabled = 236;

  public static final int evaluateItem = 237;

  public static final int evaluateVisible = 238;

  public static final int evaluationInfo = 239;

  public static final int expanded = 240;

  public static final int expandedState = 241;

  public static final int expertInfo = 242;

  public static final int extra = 243;

  public static final int extraVisible = 244;

  public static final int featureEnabled = 245;

  public static final int financeDetail = 246;

  public static final int financeItem = 247;

  public static final int financeModel = 248;

  public static final int financeStage = 249;

  public static final int firstClickListener = 250;

  public static final int firstLabel = 251;

  public static final int firstTitle = 252;

  public static final int flag = 253;

  public static final int footerExpanded = 254;

  public static final int footerText = 255;

  public static final int footerVisible = 256;

  public static final int fragment = 257;

  public static final int fullPriceVisible = 258;

  public static final int fullscreen = 259;

  public static final int giftPack = 260;

  public static final int groupBean = 261;

  public static final int groupBuyHolder = 262;

  public static final int groupEnded = 263;

  public static final int groupInfo = 264;

  public static final int groupName = 265;

  public static final int groupStarted = 266;

  public static final int handler = 267;

  public static final int hasLoan = 268;

  public static final int hasShadow = 269;

  public static final int hasVideo = 270;

  public static final int headerData = 271;

  public static final int headerModel = 272;

  public static final int headerText = 273;

  public static final int headerTextModel = 274;

  public static final int highLightModel = 275;

  public static final int highlight = 276;

  public static final int highlightVisible = 277;

  public static final int highlighted = 278;

  public static final int iconClickListener = 279;

  public static final int iconUrl = 280;

  public static final int iconVisible = 281;

  public static final int imageUrl = 282;

  public static final int imageVisible = 283;

  public static final int imgList = 284;

  public static final int index = 285;

  public static final int info = 286;

  public static final int information = 287;

  public static final int instalmentPlan = 288;

  public static final int itemCount = 289;

  public static final int itemPosition = 290;

  public static final int items = 291;

  public static final int labelCount = 292;

  public static final int leftText = 293;

  public static final int leftVisible = 294;

  public static final int listBean = 295;

  public static final int listItem = 296;

  public static final int listing = 297;

  public static final int loadingFlag = 298;

  public static final int loanVisible = 299;

  public static final int margin = 300;

  public static final int meetingTitle = 301;

  public static final int memberInfo = 302;

  public static final int message = 303;

  public static final int modelName = 304;

  public static final int multiImageModel = 305;

  public static final int name = 306;

  public static final int navItem = 307;

  public static final int newEnergyLabel = 308;

  public static final int noWifi = 309;

  public static final int noWifiVisible = 310;

  public static final int note = 311;

  public static final int noteViewModel = 312;

  public static final int offerPriceInfo = 313;

  public static final int offerResult = 314;

  public static final int option = 315;

  public static final int optionVisible = 316;

  public static final int panoEnabled = 317;

  public static final int particularSelected = 318;

  public static final int period = 319;

  public static final int photoUrl = 320;

  public static final int planItem = 321;

  public static final int playing = 322;

  public static final int presenter = 323;

  public static final int price = 324;

  public static final int priceEnabled = 325;

  public static final int priceInfo = 326;

  public static final int priceItem = 327;

  public static final int priceModel = 328;

  public static final int pricePlan = 329;

  public static final int priceText = 330;

  public static final int promotion = 331;

  public static final int promotionListBean = 332;

  public static final int promotionModel = 333;

  public static final int qualityItem = 334;

  public static final int question = 335;

  public static final int radarModel = 336;

  public static final int rightImageVisible = 337;

  public static final int rightText = 338;

  public static final int rightVisible = 339;

  public static final int secondClickListener = 340;

  public static final int secondLabel = 341;

  public static final int sellerInfo = 342;

  public static final int sellerVisible = 343;

  public static final int shop = 344;

  public static final int shopName = 345;

  public static final int showBottomLine = 346;

  public static final int showFooter = 347;

  public static final int showHeader = 348;

  public static final int showHighlight = 349;

  public static final int showLoanInfo = 350;

  public static final int showTag = 351;

  public static final int similarCar = 352;

  public static final int specialActivity = 353;

  public static final int state = 354;

  public static final int statusModel = 355;

  public static final int submitEnabled = 356;

  public static final int subtitle = 357;

  public static final int tabBarHolder = 358;

  public static final int tag = 359;

  public static final int tagLabel = 360;

  public static final int tagPrice = 361;

  public static final int tagSubtitle = 362;

  public static final int tagTitle = 363;

  public static final int text = 364;

  public static final int textLabel = 365;

  public static final int textSize = 366;

  public static final int ticketModel = 367;

  public static final int titleBarHandler = 368;

  public static final int titleHeader = 369;

  public static final int titleHolder = 370;

  public static final int titleText = 371;

  public static final int topMargin = 372;

  public static final int type = 373;

  public static final int unit = 374;

  public static final int value = 375;

  public static final int video = 376;

  public static final int videoItem = 377;

  public static final int videoShown = 378;

  public static final int viewState = 379;

  public static final int visible = 380;

  public static final int vrEnabled = 381;

  public static final int appointmentInfo = 382;

  public static final int statusCode = 383;

  public static final int contactClickListener = 1001;

  public static final int photoClickListener = 1002;

  public static final int couponBean = 1003;

  public static final int listModel = 1004;

  public static final int consultModel = 1005;

  public static final int consult = 1006;

  public static final int cutPriceNotice = 1007;

  public static final int view = 1008;

  public static final int showCommunity = 1009;

  public static final int communityHeight = 1010;
}
