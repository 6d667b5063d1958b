/*
 * Gives each bindable property name a fixed int id for Android data binding. The ids run from 0
 * through 306 without gaps or repeats, so the 307 names map one-to-one onto numbers.
 */
package tech.cylavik.component.gpay;

/**
 * Every field is a static final int set by a constant expression, so code that reads one gets the
 * number copied in when it is compiled; after any id changes, every class that uses it must be
 * rebuilt, or it keeps the old value. Nothing in this class gives an id meaning beyond being
 * distinct from the others. The fields are not in alphabetical order, so finding a name means
 * searching rather than scanning.
 */
public class BR {
  /**
   * Id 0 is the data binding library's id for all properties: a change reported with it makes
   * bindings read every property again rather than one.
   */
  public static final int _all = 0;

  /**
   * Differs only in case from viewholder (120) and is close to holder (17) and mHolder (136); Java
   * treats all four as separate constants, so a layout or a change notice with the wrong spelling
   * refers to a different id.
   */
  public static final int viewHolder = 1;

  public static final int listener = 2;

  public static final int isAllScheme = 3;

  public static final int isSupportLoan = 4;

  public static final int rightText = 5;

  public static final int warmUpTime = 6;

  public static final int bubbleShow = 7;

  /**
   * car, carItem (249), carItemModel (66), carModel (284), carSeries (37) and defaultCarItem (239)
   * are separate ids; a change notice sent under one does not refresh a binding that reads
   * another.
   */
  public static final int car = 8;

  public static final int imageUrl = 9;

  public static final int isLandscapeMode = 10;

  public static final int model = 11;

  /**
   * ad (12) and coupon (13) are separate from coupons (113) and showCoupons (165); the singular
   * and plural names are different properties with different ids.
   */
  public static final int ad = 12;

  public static final int coupon = 13;

  public static final int showWeChatGuide = 14;

  public static final int logoShown = 15;

  public static final int lottery = 16;

  public static final int holder = 17;

  public static final int rootShown = 18;

  /**
   * Differs only in case from OnClickListener (95), which has its own id; a binding must use the
   * exact spelling it declares.
   */
  public static final int onClickListener = 19;

  public static final int message = 20;

  public static final int itemModel = 21;

  public static final int retryShown = 22;

  public static final int anchor = 23;

  public static final int hint = 24;

  public static final int leftText = 25;

  public static final int lotteryTime = 26;

  public static final int isCollected = 27;

  /**
   * promotion (28) is separate from promotionBean (154), promotionMode (96), promotionValue (248),
   * showPromotion (57) and isLastPromotion (107); each name keeps its own number.
   */
  public static final int promotion = 28;

  public static final int operateTitle = 29;

  public static final int popResetViewHolder = 30;

  public static final int conditionItem = 31;

  public static final int isShowNow = 32;

  public static final int title = 33;

  public static final int userCarViewHolder = 34;

  public static final int listTitle = 35;

  public static final int condition = 36;

  public static final int carSeries = 37;

  public static final int isShowMore = 38;

  public static final int orderDetail = 39;

  public static final int paymentViewModel = 40;

  public static final int paymentStatus = 41;

  /**
   * mViewModel (42) and viewModel (100) are two ids, as are the many named view models such as
   * paymentViewModel (40) and homeViewModel (91); a change reported under one leaves bindings on
   * the others untouched.
   */
  public static final int mViewModel = 42;

  public static final int isLast = 43;

  public static final int rightModel = 44;

  public static final int onCheckedChangedListener = 45;

  public static final int content = 46;

  public static final int submitListener = 47;

  public static final int onKnowClick = 48;

  public static final int leftModel = 49;

  public static final int showDelete = 50;

  public static final int reloadListener = 51;

  public static final int cardModel = 52;

  public static final int showBack = 53;

  public static final int titleBean = 54;

  /**
   * Differs only in case from OnClick (168); both exist side by side with distinct ids.
   */
  public static final int onClick = 55;

  public static final int titleBarImage = 56;

  public static final int showPromotion = 57;

  public static final int showFloatView = 58;

  public static final int titleBarModel = 59;

  public static final int activityTag = 60;

  /**
   * selected (61), isSelected (147) and isSelectedPrivacy (291) are three separate ids, as are
   * showSelectedStyle (139) and other names that share a stem.
   */
  public static final int selected = 61;

  public static final int hasTitleLabels = 62;

  public static final int budget = 63;

  public static final int handler = 64;

  public static final int isMid = 65;

  public static final int carItemModel = 66;

  public static final int divideVisible = 67;

  public static final int mQuickItem = 68;

  public static final int bottomLine = 69;

  public static final int leftImage = 70;

  public static final int rightImage = 71;

  public static final int kongKim = 72;

  /**
   * itemLeft (73) and leftItem (74) hold the same words in a different order and are separate ids
   * next to each other; one mistyped name would bind the neighbouring property.
   */
  public static final int itemLeft = 73;

  public static final int leftItem = 74;

  public static final int bottomLayerModel = 75;

  public static final int liveImageUrl = 76;

  public static final int topUrl = 77;

  public static final int layerClickListener = 78;

  public static final int paddingTop = 79;

  public static final int brand = 80;

  public static final int isNeedMargin = 81;

  /**
   * item (82), itemData (176), itemModel (21) and itemListModel (153) are separate ids even though
   * they share a stem.
   */
  public static final int item = 82;

  public static final int cellVisible = 83;

  public static final int isTofu61 = 84;

  public static final int showTag = 85;

  public static final int module = 86;

  public static final int isWholeWidth = 87;

  public static final int showOnlineConsulting = 88;

  public static final int cellingRatio = 89;

  public static final int article = 90;

  public static final int homeViewModel = 91;

  /**
   * imgUrl (92), imageUrl (9), picUrl (264), coverUrl (127) and hdUrl (132) each have their own
   * id; a binding reads only the one whose name it declares.
   */
  public static final int imgUrl = 92;

  public static final int rightName = 93;

  public static final int redPacket = 94;

  public static final int OnClickListener = 95;

  public static final int promotionMode = 96;

  public static final int lineVisible = 97;

  public static final int cellingUrl = 98;

  public static final int status = 99;

  public static final int viewModel = 100;

  public static final int isInModel = 101;

  public static final int serviceModel = 102;

  public static final int videoAreaViewModel = 103;

  public static final int tabText = 104;

  public static final int showGift = 105;

  public static final int headerBean = 106;

  public static final int isLastPromotion = 107;

  public static final int configModel = 108;

  public static final int bargain = 109;

  public static final int serverNumber = 110;

  public static final int marginRight = 111;

  public static final int optionBean = 112;

  public static final int coupons = 113;

  public static final int showCarHighLight = 114;

  public static final int hideLine = 115;

  public static final int evaluateInfo = 116;

  public static final int isNativePlayer = 117;

  public static final int highlightModel = 118;

  public static final int supportPanorama = 119;

  /**
   * Lower-case twin of viewHolder (1); the two ids are not interchangeable.
   */
  public static final int viewholder = 120;

  public static final int buttonText = 121;

  public static final int audience = 122;

  public static final int deliveryModel = 123;

  public static final int showToCompare = 124;

  public static final int topText = 125;

  public static final int offerResultModel = 126;

  public static final int coverUrl = 127;

  public static final int activityPriceInfo = 128;

  public static final int specialPriceInfo = 129;

  public static final int showSingleGroup = 130;

  public static final int isNormalStyle = 131;

  public static final int hdUrl = 132;

  public static final int onDetailClickedListener = 133;

  public static final int questionAndAnswerModel = 134;

  public static final int shopModel = 135;

  public static final int mHolder = 136;

  public static final int tagText = 137;

  public static final int totalCount = 138;

  public static final int showSelectedStyle = 139;

  public static final int showColorItem = 140;

  public static final int supportSwitcher = 141;

  public static final int carTitle = 142;

  public static final int arrowImg = 143;

  public static final int bottomText = 144;

  public static final int showMarquee = 145;

  public static final int carImageUrl = 146;

  public static final int isSelected = 147;

  public static final int textBean = 148;

  public static final int member = 149;

  public static final int startGroupModel = 150;

  public static final int promptText = 151;

  public static final int showResult = 152;

  public static final int itemListModel = 153;

  public static final int promotionBean = 154;

  public static final int onIMClickListener = 155;

  public static final int footerColor = 156;

  public static final int joinTime = 157;

  public static final int isWeChatPilotCity = 158;

  public static final int cutPriceNoticeBean = 159;

  public static final int showParameter = 160;

  public static final int showStoreImage = 161;

  public static final int showComment = 162;

  public static final int store = 163;

  public static final int afterSaleServiceViewModel = 164;

  public static final int showCoupons = 165;

  public static final int videoTitle = 166;

  public static final int isLastViewTypeItem = 167;

  /**
   * Upper-case twin of onClick (55); the two ids are not interchangeable.
   */
  public static final int OnClick = 168;

  public static final int showCompareDetailTip = 169;

  public static final int url = 170;

  public static final int errorMsg = 171;

  public static final int isCurrent = 172;

  public static final int tagBackground = 173;

  public static final int questionModel = 174;

  public static final int guideText = 175;

  public static final int itemData = 176;

  public static final int onItemClickedListener = 177;

  public static final int showAddWeChat = 178;

  public static final int subHeaderBean = 179;

  public static final int contentList = 180;

  public static final int config = 181;

  public static final int marginTop = 182;

  public static final int data = 183;

  public static final int itemHeight = 184;

  public static final int labelType = 185;

  /**
   * saler (186), salerMeeting (202) and showSaler (228) are separate ids.
   */
  public static final int saler = 186;

  public static final int showMoreCar = 187;

  public static final int offerModel = 188;

  public static final int showLabel = 189;

  public static final int imageModel = 190;

  public static final int countDownHolder = 191;

  public static final int showAllTitle = 192;

  public static final int listFooter = 193;

  public static final int similarCarTitle = 194;

  public static final int subTitle = 195;

  public static final int labelRatio = 196;

  public static final int evaluateViewModel = 197;

  public static final int groupModel = 198;

  public static final int stock = 199;

  public static final int videoBean = 200;

  public static final int monthPayments = 201;

  public static final int salerMeeting = 202;

  public static final int filterText = 203;

  public static final int isVisible = 204;

  public static final int adviceInfo = 205;

  public static final int financePlanBean = 206;

  public static final int textColor = 207;

  public static final int showActivity = 208;

  public static final int marginLeft = 209;

  public static final int showPrompt = 210;

  public static final int fullPayments = 211;

  public static final int tabTitleBarListener = 212;

  public static final int labelImageUrl = 213;

  public static final int downPayments = 214;

  public static final int showDivider = 215;

  public static final int showTitle = 216;

  public static final int header = 217;

  public static final int position = 218;

  public static final int headTextModel = 219;

  public static final int desc = 220;

  public static final int showMoreColor = 221;

  public static final int titleListener = 222;

  public static final int ticketValue = 223;

  public static final int distance = 224;

  public static final int footer = 225;

  public static final int footerBg = 226;

  public static final int showCommunityView = 227;

  public static final int showSaler = 228;

  public static final int repeat = 229;

  public static final int showSimilarCarsItem = 230;

  public static final int moreCar = 231;

  /**
   * clickListener (232), itemClickListener (242) and layerClickListener (78) are separate ids,
   * apart from the listener names spelled onClickListener and OnClickListener.
   */
  public static final int clickListener = 232;

  public static final int showIcon = 233;

  public static final int summary = 234;

  public static final int showCompare = 235;

  public static final int showBackIfError = 236;

  public static final int basicInfoModel = 237;

  public static final int showArrow = 238;

  public static final int defaultCarItem = 239;

  public static final int label = 240;

  public static final int compareResultModel = 241;

  public static final int itemClickListener = 242;

  public static final int vrViewHolder = 243;

  public static final int onCallClickListener = 244;

  public static final int shopModelList = 245;

  public static final int onCompareClicked = 246;

  public static final int evaluateModel = 247;

  public static final int promotionValue = 248;

  public static final int carItem = 249;

  public static final int videoModel = 250;

  public static final int showUnreadMsg = 251;

  public static final int phone = 252;

  public static final int city = 253;

  public static final int nickName = 254;

  /**
   * showFloat (255) and showFloatView (58) are separate ids, as are showView (257) and
   * showButtonText (258) next to them.
   */
  public static final int showFloat = 255;

  public static final int showDot = 256;

  public static final int showView = 257;

  public static final int showButtonText = 258;

  public static final int rakingModel = 259;

  public static final int noMatch = 260;

  public static final int communityModel = 261;

  public static final int historyShow = 262;

  public static final int sCBean = 263;

  public static final int picUrl = 264;

  public static final int searchViewModel = 265;

  public static final int isSearchCity = 266;

  public static final int name = 267;

  public static final int viewData = 268;

  public static final int builder = 269;

  public static final int account = 270;

  public static final int styleModel = 271;

  public static final int loginHolder = 272;

  public static final int showPhone = 273;

  public static final int showNegative = 274;

  public static final int negativeText = 275;

  public static final int positiveText = 276;

  public static final int tagItem = 277;

  public static final int ratingItem = 278;

  public static final int showNotificationTips = 279;

  public static final int showLeftImage = 280;

  public static final int isAppraised = 281;

  public static final int suggestionItem = 282;

  public static final int appraiseModel = 283;

  public static final int carModel = 284;

  public static final int cityViewModel = 285;

  public static final int event = 286;

  public static final int displayRight = 287;

  public static final int checkBg = 288;

  public static final int isAgreementChecked = 289;

  public static final int icon = 290;

  public static final int isSelectedPrivacy = 291;

  public static final int showPrivacy = 292;

  public static final int loginBg = 293;

  public static final int slogan = 294;

  public static final int confuseColor = 295;

  public static final int source = 296;

  public static final int tab = 297;

  public static final int text = 298;

  public static final int colorTitle = 299;

  public static final int hideCarCompare = 300;

  public static final int listViewModel = 301;

  public static final int onLableRemove = 302;

  public static final int optionModel = 303;

  public static final int showColorArrow = 304;

  public static final int showFilterBar = 305;

  /**
   * Last and highest id, 306; with _all at 0 the run has 307 entries.
   */
  public static final int skinModel = 306;
}
