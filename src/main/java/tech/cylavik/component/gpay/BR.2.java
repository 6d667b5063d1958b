package tech.cylavik.component.gpay;

/**
 * Data binding ids for bindable properties and layout variables. Layouts, setVariable and
 * notifyPropertyChanged all refer to these same fields, so each value must stay unique and match
 * the layouts that use it. Fields are ordered by name, not by number, so scan the whole table for
 * a clash before adding an id.
 */
public class BR {
  /**
   * In the data binding library, id 0 means every property changed, so notifying with _all
   * refreshes all bindings at once. No named property may take 0.
   */
  public static final int _all = 0;

  /**
   * OnClickListener (199) and onClickListener (18) are separate ids because names are
   * case-sensitive. A layout variable binds only to the field whose spelling matches exactly.
   */
  public static final int OnClickListener = 199;

  public static final int activityTag = 61;

  public static final int ad = 11;

  public static final int afterSaleServiceViewModel = 128;

  public static final int anchor = 22;

  public static final int arrowImg = 117;

  public static final int article = 84;

  public static final int audience = 107;

  public static final int bottomLayerModel = 72;

  public static final int bottomLine = 66;

  public static final int bottomText = 119;

  public static final int brand = 77;

  public static final int bubbleShow = 7;

  public static final int buttonText = 106;

  public static final int car = 8;

  public static final int carImageUrl = 121;

  public static final int carItemModel = 64;

  public static final int carSeries = 39;

  public static final int carTitle = 120;

  public static final int cardModel = 55;

  public static final int cellVisible = 80;

  public static final int cellingUrl = 89;

  public static final int cityViewModel = 202;

  public static final int clickListener = 175;

  public static final int colorTitle = 144;

  public static final int compareResultModel = 180;

  public static final int condition = 37;

  public static final int conditionItem = 31;

  public static final int content = 49;

  public static final int contentList = 139;

  public static final int coupon = 12;

  public static final int coupons = 98;

  public static final int coverUrl = 110;

  public static final int data = 140;

  public static final int desc = 167;

  public static final int downPayments = 162;

  public static final int errorMsg = 59;

  public static final int evaluateInfo = 101;

  public static final int evaluateModel = 186;

  public static final int evaluateViewModel = 153;

  public static final int event = 203;

  public static final int footer = 170;

  public static final int footerBg = 171;

  public static final int fullPayments = 160;

  public static final int handler = 62;

  public static final int hdUrl = 111;

  public static final int headTextModel = 166;

  public static final int header = 164;

  public static final int headerBean = 94;

  public static final int hideCarCompare = 147;

  public static final int hideLine = 100;

  public static final int highlightModel = 103;

  public static final int hint = 23;

  public static final int historyShow = 192;

  public static final int holder = 16;

  public static final int homeViewModel = 85;

  public static final int imageModel = 146;

  public static final int imageUrl = 9;

  public static final int isAllScheme = 3;

  public static final int isCollected = 26;

  public static final int isCurrent = 133;

  public static final int isLast = 46;

  public static final int isLastPromotion = 95;

  public static final int isLastViewTypeItem = 131;

  public static final int isMid = 63;

  public static final int isNativePlayer = 102;

  public static final int isNeedMargin = 78;

  public static final int isSearchCity = 196;

  public static final int isSelected = 123;

  public static final int isShowMore = 40;

  public static final int isShowNow = 32;

  public static final int isSupportLoan = 4;

  public static final int isTofu61 = 81;

  public static final int isVisible = 156;

  public static final int item = 79;

  public static final int itemClickListener = 181;

  public static final int itemData = 135;

  public static final int itemHeight = 141;

  public static final int itemLeft = 70;

  public static final int itemListModel = 124;

  public static final int itemModel = 20;

  public static final int kongKim = 69;

  public static final int labelImageUrl = 161;

  public static final int labelRatio = 152;

  public static final int labelType = 142;

  public static final int layerClickListener = 74;

  public static final int leftImage = 67;

  public static final int leftItem = 71;

  public static final int leftModel = 52;

  public static final int leftText = 24;

  public static final int listFooter = 148;

  public static final int listTitle = 36;

  public static final int listViewModel = 35;

  public static final int listener = 2;

  public static final int liveImageUrl = 73;

  public static final int loginHolder = 201;

  public static final int logoShown = 14;

  public static final int lottery = 15;

  public static final int lotteryTime = 25;

  public static final int mHolder = 114;

  public static final int mQuickItem = 65;

  public static final int mViewModel = 45;

  public static final int marginLeft = 158;

  public static final int marginRight = 97;

  public static final int message = 19;

  public static final int model = 10;

  public static final int monthPayments = 155;

  public static final int moreCar = 174;

  public static final int name = 197;

  public static final int noMatch = 191;

  public static final int onCallClickListener = 183;

  public static final int onCheckedChangedListener = 48;

  public static final int onClickListener = 18;

  public static final int onCompareClicked = 185;

  public static final int onDetailClickedListener = 112;

  public static final int onIMClickListener = 126;

  public static final int onItemClickedListener = 136;

  public static final int onKnowClick = 51;

  public static final int onLableRemove = 41;

  public static final int operateTitle = 28;

  public static final int optionModel = 38;

  public static final int orderDetail = 42;

  public static final int paddingTop = 75;

  public static final int paymentStatus = 44;

  public static final int paymentViewModel = 43;

  public static final int picUrl = 194;

  public static final int popResetViewHolder = 29;

  public static final int position = 165;

  public static final int promotion = 27;

  public static final int promotionBean = 125;

  public static final int promotionMode = 88;

  public static final int promotionValue = 187;

  public static final int redPacket = 86;

  public static final int reloadListener = 54;

  public static final int repeat = 172;

  public static final int retryShown = 21;

  public static final int rightImage = 68;

  public static final int rightModel = 47;

  public static final int rightName = 87;

  public static final int rightText = 5;

  public static final int rootShown = 17;

  public static final int sCBean = 193;

  public static final int saler = 143;

  public static final int searchViewModel = 195;

  public static final int serverNumber = 96;

  public static final int shopModel = 113;

  public static final int shopModelList = 184;

  public static final int showAllTitle = 149;

  public static final int showArrow = 179;

  public static final int showBack = 56;

  public static final int showBackIfError = 178;

  public static final int showCarHighLight = 99;

  public static final int showColorArrow = 137;

  public static final int showColorItem = 115;

  public static final int showCompare = 177;

  public static final int showCompareDetailTip = 132;

  public static final int showDelete = 53;

  public static final int showFilterBar = 30;

  public static final int showIcon = 176;

  public static final int showLabel = 145;

  public static final int showOnlineConsulting = 83;

  public static final int showParameter = 127;

  public static final int showSelectedStyle = 116;

  public static final int showSimilarCarsItem = 173;

  public static final int showTag = 82;

  public static final int showTitle = 163;

  public static final int showToCompare = 108;

  public static final int showUnreadMsg = 189;

  public static final int showWeChatGuide = 13;

  public static final int similarCarTitle = 150;

  public static final int skinModel = 76;

  public static final int status = 90;

  public static final int store = 129;

  public static final int styleModel = 200;

  public static final int subHeaderBean = 138;

  public static final int subTitle = 151;

  public static final int submitListener = 50;

  public static final int supportPanorama = 104;

  public static final int supportSwitcher = 118;

  public static final int tab = 204;

  public static final int tabText = 93;

  public static final int tabTitleBarListener = 159;

  public static final int tagBackground = 134;

  public static final int text = 205;

  public static final int textBean = 122;

  public static final int textColor = 157;

  public static final int ticketValue = 169;

  public static final int title = 33;

  public static final int titleBarImage = 58;

  public static final int titleBarModel = 60;

  public static final int titleBean = 57;

  public static final int titleListener = 168;

  public static final int topText = 109;

  public static final int url = 190;

  public static final int userCarViewHolder = 34;

  public static final int videoAreaViewModel = 92;

  public static final int videoBean = 154;

  public static final int videoModel = 188;

  public static final int videoTitle = 130;

  public static final int viewData = 198;

  public static final int viewHolder = 1;

  public static final int viewModel = 91;

  /**
   * viewholder (105) is a different id from viewHolder (1). Passing the wrong one to setVariable
   * binds nothing, because the layout declares only one spelling.
   */
  public static final int viewholder = 105;

  public static final int vrViewHolder = 182;

  public static final int warmUpTime = 6;
}
