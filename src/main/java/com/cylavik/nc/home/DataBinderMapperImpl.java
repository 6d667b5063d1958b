/*
 * Resolves the home module's inflated layouts to their typed binding classes and answers the
 * reverse lookups the data-binding runtime asks for. A layout resource id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local index from 1 to 78. A switch on that index then
 * compares the root view's tag with the exact string "layout/<name>_0". A match builds the
 * binding, a wrong or missing tag throws, and an unknown id yields null. getLayoutId runs the
 * other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString maps
 * integer ids to property names through InnerBrLookup. All tables are static, filled once by
 * static initializers and then only read.
 */
package com.cylavik.nc.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.databinding.NcHomeActivityImageThroughBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeBuyerShareViewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeECommercialHeaderViewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeFeedCarThroughBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeFeedContainerViewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeFeedImageWaterfallBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeFeedResourceBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeFeedSingleImageBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeFragmentHomePageBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeHeadHomeAgentLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeHotcollageCarItemBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeHotcollageItemLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeHotcollageLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemAdviserSloganBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemBannerBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemBeginnerLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemBrandFilterBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemBuyerShareBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemCarTypeNormalBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemChoiceAdviserBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemCoreSellPointBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemFeedArticleBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemFeedBrandBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemFeedRedpacketBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentCommonActivitiesLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentNewCarLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentQuickSelectBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentThreeLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentThreeSubLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu41TempLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TempLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61LayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61RightLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61SubLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61TempLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61ThreeLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentVideoCarLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeCarTypeLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeItemLiveLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeLiveLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeQuickFilterBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemHomeQuickSelectBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemLiveTitleViewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemPageBigBannerBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemServiceBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeItemServiceCarBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutBargainBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutChoiceAdviserBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutCommonActivitiesBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutEmptyBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutFeedBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeAgentContentTitleBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeAgentContentTitleNewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeAgentVideoCarBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeBottomLogoBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeLiveViewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeNewCarFooterBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutIndividualActivityBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutKongKimItemViewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutMaodouBannerBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutMultiimageBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutNoDataBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutPopupHomeBottomLayerBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutSaleInfoBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutSaleListInfoBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeLayoutWechatGuideBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeMiddleBannerBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeMiddleBannerItemBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeNewFeedViewBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeQuickFilterBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeResourceCarItemBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeSingleImageLayoutBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeUserAreaBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeUserAreaItemTypeCarBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeUserAreaItemTypeQuestionBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeUserAreaItemTypeTitleBindingImpl;
import com.cylavik.nc.home.databinding.NcHomeViewServiceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper with table-driven lookups and keeps no instance state.
 * Every field is static and final, so all instances share the same tables, and the tables are
 * written only inside static initializers, which the JVM runs once per class before any read.
 * Adding a layout takes four changes that must agree: a new index constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and its tag entry in
 * InnerLayoutIdLookup. If one is left out, that layout cannot be resolved by one of the lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run densely from 1 to 78, one per layout, and are used only as switch labels and
   * lookup values. Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does
   * not hold, so 0 must stay free to mean "not one of this module's layouts". A layout given index
   * 0 could not be told apart from a miss, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_NCHOMEACTIVITYIMAGETHROUGH = 1;
  private static final int LAYOUT_NCHOMEBUYERSHAREVIEW = 2;
  private static final int LAYOUT_NCHOMEECOMMERCIALHEADERVIEW = 3;
  private static final int LAYOUT_NCHOMEFEEDCARTHROUGH = 4;
  private static final int LAYOUT_NCHOMEFEEDCONTAINERVIEW = 5;
  private static final int LAYOUT_NCHOMEFEEDIMAGEWATERFALL = 6;
  private static final int LAYOUT_NCHOMEFEEDRESOURCE = 7;
  private static final int LAYOUT_NCHOMEFEEDSINGLEIMAGE = 8;
  private static final int LAYOUT_NCHOMEFRAGMENTHOMEPAGE = 9;
  /**
   * Indices follow the alphabetical order of the layout file names, for example "head_home_agent"
   * at 10 before "hotcollage" at 11. Inserting a layout in the middle would shift later numbers,
   * which is harmless as long as each constant, its lookup put and its case label change together.
   */
  private static final int LAYOUT_NCHOMEHEADHOMEAGENTLAYOUT = 10;
  private static final int LAYOUT_NCHOMEHOTCOLLAGECARITEM = 11;
  private static final int LAYOUT_NCHOMEHOTCOLLAGEITEMLAYOUT = 12;
  private static final int LAYOUT_NCHOMEHOTCOLLAGELAYOUT = 13;
  private static final int LAYOUT_NCHOMEITEMADVISERSLOGAN = 14;
  private static final int LAYOUT_NCHOMEITEMBANNER = 15;
  private static final int LAYOUT_NCHOMEITEMBEGINNERLAYOUT = 16;
  private static final int LAYOUT_NCHOMEITEMBRANDFILTER = 17;
  private static final int LAYOUT_NCHOMEITEMBUYERSHARE = 18;
  private static final int LAYOUT_NCHOMEITEMCARTYPENORMAL = 19;
  private static final int LAYOUT_NCHOMEITEMCHOICEADVISER = 20;
  private static final int LAYOUT_NCHOMEITEMCORESELLPOINT = 21;
  private static final int LAYOUT_NCHOMEITEMFEEDARTICLE = 22;
  private static final int LAYOUT_NCHOMEITEMFEEDBRAND = 23;
  private static final int LAYOUT_NCHOMEITEMFEEDREDPACKET = 24;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTCOMMONACTIVITIESLAYOUT = 25;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTNEWCARLAYOUT = 26;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTQUICKSELECT = 27;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTHREELAYOUT = 28;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTHREESUBLAYOUT = 29;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU41TEMPLAYOUT = 30;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU51TEMPLAYOUT = 31;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU51TOPLAYOUT = 32;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU61LAYOUT = 33;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU61RIGHTLAYOUT = 34;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU61SUBLAYOUT = 35;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU61TEMPLAYOUT = 36;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTTOFU61THREELAYOUT = 37;
  private static final int LAYOUT_NCHOMEITEMHOMEAGENTVIDEOCARLAYOUT = 38;
  private static final int LAYOUT_NCHOMEITEMHOMECARTYPELAYOUT = 39;
  /**
   * Indices 40 and 41 sort as "item_home_item_live" before "item_home_live" because "i" comes
   * before "l"; the two are separate layouts with separate constants.
   */
  private static final int LAYOUT_NCHOMEITEMHOMEITEMLIVELAYOUT = 40;
  private static final int LAYOUT_NCHOMEITEMHOMELIVELAYOUT = 41;
  private static final int LAYOUT_NCHOMEITEMHOMEQUICKFILTER = 42;
  private static final int LAYOUT_NCHOMEITEMHOMEQUICKSELECT = 43;
  private static final int LAYOUT_NCHOMEITEMLIVETITLEVIEW = 44;
  private static final int LAYOUT_NCHOMEITEMPAGEBIGBANNER = 45;
  private static final int LAYOUT_NCHOMEITEMSERVICE = 46;
  private static final int LAYOUT_NCHOMEITEMSERVICECAR = 47;
  private static final int LAYOUT_NCHOMELAYOUTBARGAIN = 48;
  private static final int LAYOUT_NCHOMELAYOUTCHOICEADVISER = 49;
  private static final int LAYOUT_NCHOMELAYOUTCOMMONACTIVITIES = 50;
  private static final int LAYOUT_NCHOMELAYOUTEMPTY = 51;
  private static final int LAYOUT_NCHOMELAYOUTFEED = 52;
  private static final int LAYOUT_NCHOMELAYOUTHOMEAGENTCONTENTTITLE = 53;
  private static final int LAYOUT_NCHOMELAYOUTHOMEAGENTCONTENTTITLENEW = 54;
  private static final int LAYOUT_NCHOMELAYOUTHOMEAGENTVIDEOCAR = 55;
  private static final int LAYOUT_NCHOMELAYOUTHOMEBOTTOMLOGO = 56;
  private static final int LAYOUT_NCHOMELAYOUTHOMELIVEVIEW = 57;
  private static final int LAYOUT_NCHOMELAYOUTHOMENEWCARFOOTER = 58;
  private static final int LAYOUT_NCHOMELAYOUTINDIVIDUALACTIVITY = 59;
  private static final int LAYOUT_NCHOMELAYOUTKONGKIMITEMVIEW = 60;
  private static final int LAYOUT_NCHOMELAYOUTMAODOUBANNER = 61;
  private static final int LAYOUT_NCHOMELAYOUTMULTIIMAGE = 62;
  private static final int LAYOUT_NCHOMELAYOUTNODATA = 63;
  private static final int LAYOUT_NCHOMELAYOUTPOPUPHOMEBOTTOMLAYER = 64;
  private static final int LAYOUT_NCHOMELAYOUTSALEINFO = 65;
  private static final int LAYOUT_NCHOMELAYOUTSALELISTINFO = 66;
  private static final int LAYOUT_NCHOMELAYOUTWECHATGUIDE = 67;
  private static final int LAYOUT_NCHOMEMIDDLEBANNER = 68;
  private static final int LAYOUT_NCHOMEMIDDLEBANNERITEM = 69;
  private static final int LAYOUT_NCHOMENEWFEEDVIEW = 70;
  private static final int LAYOUT_NCHOMEQUICKFILTER = 71;
  private static final int LAYOUT_NCHOMERESOURCECARITEM = 72;
  private static final int LAYOUT_NCHOMESINGLEIMAGELAYOUT = 73;
  private static final int LAYOUT_NCHOMEUSERAREA = 74;
  private static final int LAYOUT_NCHOMEUSERAREAITEMTYPECAR = 75;
  private static final int LAYOUT_NCHOMEUSERAREAITEMTYPEQUESTION = 76;
  private static final int LAYOUT_NCHOMEUSERAREAITEMTYPETITLE = 77;
  /**
   * Highest index, 78, which equals the number of layouts and the initial capacity given to the
   * lookup below; a new layout would take 79.
   */
  private static final int LAYOUT_NCHOMEVIEWSERVICE = 78;
  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the small indices above so the
   * switch in getDataBinder can branch on compact constants. The 78 passed in is only an initial
   * capacity: a SparseIntArray grows if more keys are put, so it does not cap the entries. Each
   * key must be a distinct resource id, because putting the same id twice keeps only the later
   * index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);
  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. Each
    // put pairs a layout's resource id with its index, and that index must equal the case label
    // that builds the same layout's binding; otherwise the switch would construct the wrong
    // binding or throw on a correct tag. For example, R.layout.nc_home_item_banner goes in with 15
    // here, and case 15 checks the nc_home_item_banner tag and builds NcHomeItemBannerBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_activity_image_through, LAYOUT_NCHOMEACTIVITYIMAGETHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_buyer_share_view, LAYOUT_NCHOMEBUYERSHAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_e_commercial_header_view, LAYOUT_NCHOMEECOMMERCIALHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_feed_car_through, LAYOUT_NCHOMEFEEDCARTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_feed_container_view, LAYOUT_NCHOMEFEEDCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_feed_image_waterfall, LAYOUT_NCHOMEFEEDIMAGEWATERFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_feed_resource, LAYOUT_NCHOMEFEEDRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_feed_single_image, LAYOUT_NCHOMEFEEDSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_fragment_home_page, LAYOUT_NCHOMEFRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_head_home_agent_layout, LAYOUT_NCHOMEHEADHOMEAGENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_hotcollage_car_item, LAYOUT_NCHOMEHOTCOLLAGECARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_hotcollage_item_layout, LAYOUT_NCHOMEHOTCOLLAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_hotcollage_layout, LAYOUT_NCHOMEHOTCOLLAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_adviser_slogan, LAYOUT_NCHOMEITEMADVISERSLOGAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_banner, LAYOUT_NCHOMEITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_beginner_layout, LAYOUT_NCHOMEITEMBEGINNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_brand_filter, LAYOUT_NCHOMEITEMBRANDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_buyer_share, LAYOUT_NCHOMEITEMBUYERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_car_type_normal, LAYOUT_NCHOMEITEMCARTYPENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_choice_adviser, LAYOUT_NCHOMEITEMCHOICEADVISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_core_sell_point, LAYOUT_NCHOMEITEMCORESELLPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_feed_article, LAYOUT_NCHOMEITEMFEEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_feed_brand, LAYOUT_NCHOMEITEMFEEDBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_feed_redpacket, LAYOUT_NCHOMEITEMFEEDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_common_activities_layout, LAYOUT_NCHOMEITEMHOMEAGENTCOMMONACTIVITIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_new_car_layout, LAYOUT_NCHOMEITEMHOMEAGENTNEWCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_quick_select, LAYOUT_NCHOMEITEMHOMEAGENTQUICKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_three_layout, LAYOUT_NCHOMEITEMHOMEAGENTTHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_three_sub_layout, LAYOUT_NCHOMEITEMHOMEAGENTTHREESUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu41_temp_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU41TEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu51_temp_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU51TEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu51_top_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU51TOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu61_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU61LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu61_right_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU61RIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu61_sub_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU61SUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu61_temp_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU61TEMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_tofu61_three_layout, LAYOUT_NCHOMEITEMHOMEAGENTTOFU61THREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_agent_video_car_layout, LAYOUT_NCHOMEITEMHOMEAGENTVIDEOCARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_car_type_layout, LAYOUT_NCHOMEITEMHOMECARTYPELAYOUT);
    // This entry and the next are two layouts whose names differ only by the inner "item" segment.
    // Each has its own resource id and its own index, 40 and 41, so neither overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_item_live_layout, LAYOUT_NCHOMEITEMHOMEITEMLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_live_layout, LAYOUT_NCHOMEITEMHOMELIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_quick_filter, LAYOUT_NCHOMEITEMHOMEQUICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_home_quick_select, LAYOUT_NCHOMEITEMHOMEQUICKSELECT);
    // Index 44 is the one layout whose binding is built from an array of root views, and the only
    // index the array overload of getDataBinder recognizes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_live_title_view, LAYOUT_NCHOMEITEMLIVETITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_page_big_banner, LAYOUT_NCHOMEITEMPAGEBIGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_service, LAYOUT_NCHOMEITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_service_car, LAYOUT_NCHOMEITEMSERVICECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_bargain, LAYOUT_NCHOMELAYOUTBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_choice_adviser, LAYOUT_NCHOMELAYOUTCHOICEADVISER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_common_activities, LAYOUT_NCHOMELAYOUTCOMMONACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_empty, LAYOUT_NCHOMELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_feed, LAYOUT_NCHOMELAYOUTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_home_agent_content_title, LAYOUT_NCHOMELAYOUTHOMEAGENTCONTENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_home_agent_content_title_new, LAYOUT_NCHOMELAYOUTHOMEAGENTCONTENTTITLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_home_agent_video_car, LAYOUT_NCHOMELAYOUTHOMEAGENTVIDEOCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_home_bottom_logo, LAYOUT_NCHOMELAYOUTHOMEBOTTOMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_home_live_view, LAYOUT_NCHOMELAYOUTHOMELIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_home_new_car_footer, LAYOUT_NCHOMELAYOUTHOMENEWCARFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_individual_activity, LAYOUT_NCHOMELAYOUTINDIVIDUALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_kong_kim_item_view, LAYOUT_NCHOMELAYOUTKONGKIMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_maodou_banner, LAYOUT_NCHOMELAYOUTMAODOUBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_multiimage, LAYOUT_NCHOMELAYOUTMULTIIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_no_data, LAYOUT_NCHOMELAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_popup_home_bottom_layer, LAYOUT_NCHOMELAYOUTPOPUPHOMEBOTTOMLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_sale_info, LAYOUT_NCHOMELAYOUTSALEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_sale_list_info, LAYOUT_NCHOMELAYOUTSALELISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_layout_wechat_guide, LAYOUT_NCHOMELAYOUTWECHATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_middle_banner, LAYOUT_NCHOMEMIDDLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_middle_banner_item, LAYOUT_NCHOMEMIDDLEBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_new_feed_view, LAYOUT_NCHOMENEWFEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_quick_filter, LAYOUT_NCHOMEQUICKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_resource_car_item, LAYOUT_NCHOMERESOURCECARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_single_image_layout, LAYOUT_NCHOMESINGLEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_user_area, LAYOUT_NCHOMEUSERAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_user_area_item_type_car, LAYOUT_NCHOMEUSERAREAITEMTYPECAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_user_area_item_type_question, LAYOUT_NCHOMEUSERAREAITEMTYPEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_user_area_item_type_title, LAYOUT_NCHOMEUSERAREAITEMTYPETITLE);
    // Last entry, index 78; after this block the table holds 78 keys, matching its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_view_service, LAYOUT_NCHOMEVIEWSERVICE);
  }

  /**
   * Single-root path: the caller passes the root view it inflated and the resource id it inflated
   * from. The result is the binding for that layout, or null when the id belongs to no layout of
   * this module. It throws when the id is known but the view's tag is absent or names a different
   * layout. Nothing is cached, so each call builds a new binding object on the given view, and
   * component is passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local index. An id this module never registered reads back
    // as the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are this module's layouts. For any other id the block is skipped and
    // the method ends with null without touching the view, so a foreign id never reaches
    // view.getTag().
    if(localizedLayoutId > 0) {
      // The root view's tag is the second key: it names the layout the view was inflated from, and
      // it is checked against the expected literal before any binding is built.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails hard rather than returning null, so the caller
      // does not read it as a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one index in the same two steps: compare the tag by String.equals
      // against the exact literal "layout/<name>_0", then either construct that layout's binding
      // or throw. equals is called on the literal, so a tag of any type can be compared, and a
      // non-String tag never matches and ends in the exception. There is no default branch, but
      // every index from 1 to 78 has a case, so a positive index always returns a binding or
      // throws.
      switch(localizedLayoutId) {
        // Index 1. Because equals is exact and case-sensitive, a tag such as
        // "layout/nc_home_activity_image_through_1", or one with different letter case, does not
        // match and reaches the throw.
        case  LAYOUT_NCHOMEACTIVITYIMAGETHROUGH: {
          if ("layout/nc_home_activity_image_through_0".equals(tag)) {
            return new NcHomeActivityImageThroughBindingImpl(component, view);
          }
          // The message includes the received tag, so a log shows which layout the view actually
          // came from. IllegalArgumentException here is a different type from the plain
          // RuntimeException thrown for a null tag, so a mismatched tag and a missing tag can be
          // told apart.
          throw new IllegalArgumentException("The tag for nc_home_activity_image_through is invalid. Received: " + tag);
        }
        // Index 2. A view whose tag names another layout, for instance the item-level buyer share
        // layout at index 18, is rejected here even though both bindings exist in this module.
        case  LAYOUT_NCHOMEBUYERSHAREVIEW: {
          if ("layout/nc_home_buyer_share_view_0".equals(tag)) {
            return new NcHomeBuyerShareViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_buyer_share_view is invalid. Received: " + tag);
        }
        // Index 3. The "e_commercial" segment must match with its underscores exactly as written.
        case  LAYOUT_NCHOMEECOMMERCIALHEADERVIEW: {
          if ("layout/nc_home_e_commercial_header_view_0".equals(tag)) {
            return new NcHomeECommercialHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_e_commercial_header_view is invalid. Received: " + tag);
        }
        // Index 4, the first of five feed layouts, indices 4 through 8, that share the
        // nc_home_feed_ prefix; each still needs its own full tag.
        case  LAYOUT_NCHOMEFEEDCARTHROUGH: {
          if ("layout/nc_home_feed_car_through_0".equals(tag)) {
            return new NcHomeFeedCarThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_feed_car_through is invalid. Received: " + tag);
        }
        // Index 5. Matching is on the whole tag string, never a prefix, so the shared feed prefix
        // cannot send one feed layout into another's binding.
        case  LAYOUT_NCHOMEFEEDCONTAINERVIEW: {
          if ("layout/nc_home_feed_container_view_0".equals(tag)) {
            return new NcHomeFeedContainerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_feed_container_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEFEEDIMAGEWATERFALL: {
          if ("layout/nc_home_feed_image_waterfall_0".equals(tag)) {
            return new NcHomeFeedImageWaterfallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_feed_image_waterfall is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEFEEDRESOURCE: {
          if ("layout/nc_home_feed_resource_0".equals(tag)) {
            return new NcHomeFeedResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_feed_resource is invalid. Received: " + tag);
        }
        // Index 8. The "single_image" segment also appears in index 73's name, but the two tags
        // differ as whole strings and never match each other's case.
        case  LAYOUT_NCHOMEFEEDSINGLEIMAGE: {
          if ("layout/nc_home_feed_single_image_0".equals(tag)) {
            return new NcHomeFeedSingleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_feed_single_image is invalid. Received: " + tag);
        }
        // Index 9. On a match the binding is given the same view passed in, so the caller gets a
        // binding for the view it already holds.
        case  LAYOUT_NCHOMEFRAGMENTHOMEPAGE: {
          if ("layout/nc_home_fragment_home_page_0".equals(tag)) {
            return new NcHomeFragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEHEADHOMEAGENTLAYOUT: {
          if ("layout/nc_home_head_home_agent_layout_0".equals(tag)) {
            return new NcHomeHeadHomeAgentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_head_home_agent_layout is invalid. Received: " + tag);
        }
        // Indices 11 to 13 are three hotcollage layouts whose tags differ only in the middle
        // segment, and each case accepts only its own.
        case  LAYOUT_NCHOMEHOTCOLLAGECARITEM: {
          if ("layout/nc_home_hotcollage_car_item_0".equals(tag)) {
            return new NcHomeHotcollageCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_hotcollage_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEHOTCOLLAGEITEMLAYOUT: {
          if ("layout/nc_home_hotcollage_item_layout_0".equals(tag)) {
            return new NcHomeHotcollageItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_hotcollage_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEHOTCOLLAGELAYOUT: {
          if ("layout/nc_home_hotcollage_layout_0".equals(tag)) {
            return new NcHomeHotcollageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_hotcollage_layout is invalid. Received: " + tag);
        }
        // Index 14. Reaching a case already shows the resource id was registered, so only the tag
        // can still fail.
        case  LAYOUT_NCHOMEITEMADVISERSLOGAN: {
          if ("layout/nc_home_item_adviser_slogan_0".equals(tag)) {
            return new NcHomeItemAdviserSloganBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_adviser_slogan is invalid. Received: " + tag);
        }
        // Index 15, traced: R.layout.nc_home_item_banner reads back 15 from the lookup and lands
        // here. With tag "layout/nc_home_item_banner_0" it returns a new
        // NcHomeItemBannerBindingImpl; with tag "layout/nc_home_item_service_0" it throws instead.
        case  LAYOUT_NCHOMEITEMBANNER: {
          if ("layout/nc_home_item_banner_0".equals(tag)) {
            return new NcHomeItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMBEGINNERLAYOUT: {
          if ("layout/nc_home_item_beginner_layout_0".equals(tag)) {
            return new NcHomeItemBeginnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_beginner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMBRANDFILTER: {
          if ("layout/nc_home_item_brand_filter_0".equals(tag)) {
            return new NcHomeItemBrandFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_brand_filter is invalid. Received: " + tag);
        }
        // Index 18, distinct from index 2: the layout id and the tag must both agree on which
        // buyer share layout the view is.
        case  LAYOUT_NCHOMEITEMBUYERSHARE: {
          if ("layout/nc_home_item_buyer_share_0".equals(tag)) {
            return new NcHomeItemBuyerShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_buyer_share is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMCARTYPENORMAL: {
          if ("layout/nc_home_item_car_type_normal_0".equals(tag)) {
            return new NcHomeItemCarTypeNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_car_type_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMCHOICEADVISER: {
          if ("layout/nc_home_item_choice_adviser_0".equals(tag)) {
            return new NcHomeItemChoiceAdviserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_choice_adviser is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMCORESELLPOINT: {
          if ("layout/nc_home_item_core_sell_point_0".equals(tag)) {
            return new NcHomeItemCoreSellPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_core_sell_point is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMFEEDARTICLE: {
          if ("layout/nc_home_item_feed_article_0".equals(tag)) {
            return new NcHomeItemFeedArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_feed_article is invalid. Received: " + tag);
        }
        // Index 23. The brand feed item shares "brand" with the brand filter at index 17, but
        // neither tag matches the other's case.
        case  LAYOUT_NCHOMEITEMFEEDBRAND: {
          if ("layout/nc_home_item_feed_brand_0".equals(tag)) {
            return new NcHomeItemFeedBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_feed_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMFEEDREDPACKET: {
          if ("layout/nc_home_item_feed_redpacket_0".equals(tag)) {
            return new NcHomeItemFeedRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_feed_redpacket is invalid. Received: " + tag);
        }
        // Index 25 opens the home_agent item layouts, indices 25 through 38, the longest run with
        // a common prefix; each still needs its complete tag.
        case  LAYOUT_NCHOMEITEMHOMEAGENTCOMMONACTIVITIESLAYOUT: {
          if ("layout/nc_home_item_home_agent_common_activities_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentCommonActivitiesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_common_activities_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTNEWCARLAYOUT: {
          if ("layout/nc_home_item_home_agent_new_car_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentNewCarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_new_car_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTQUICKSELECT: {
          if ("layout/nc_home_item_home_agent_quick_select_0".equals(tag)) {
            return new NcHomeItemHomeAgentQuickSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_quick_select is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTTHREELAYOUT: {
          if ("layout/nc_home_item_home_agent_three_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTTHREESUBLAYOUT: {
          if ("layout/nc_home_item_home_agent_three_sub_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentThreeSubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_three_sub_layout is invalid. Received: " + tag);
        }
        // Index 30. The digits inside "tofu41" are part of the file name and must appear in the
        // tag exactly; they are compared as text, not parsed as numbers.
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU41TEMPLAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu41_temp_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu41TempLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu41_temp_layout is invalid. Received: " + tag);
        }
        // Indices 31 and 32 share "tofu51" and differ only in the "temp" and "top" segments.
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU51TEMPLAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu51_temp_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu51TempLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu51_temp_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU51TOPLAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu51_top_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu51TopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu51_top_layout is invalid. Received: " + tag);
        }
        // Indices 33 through 37 are five tofu61 variants. The plain "tofu61_layout" tag at 33 does
        // not match any longer variant tag, because comparison is whole-string.
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU61LAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu61_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu61LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu61_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU61RIGHTLAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu61_right_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu61RightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu61_right_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU61SUBLAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu61_sub_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu61SubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu61_sub_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU61TEMPLAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu61_temp_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu61TempLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu61_temp_layout is invalid. Received: " + tag);
        }
        // Index 37. "tofu61_three_layout" and index 28's "three_layout" both contain "three", but
        // they are separate files with separate tags.
        case  LAYOUT_NCHOMEITEMHOMEAGENTTOFU61THREELAYOUT: {
          if ("layout/nc_home_item_home_agent_tofu61_three_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentTofu61ThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_tofu61_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEAGENTVIDEOCARLAYOUT: {
          if ("layout/nc_home_item_home_agent_video_car_layout_0".equals(tag)) {
            return new NcHomeItemHomeAgentVideoCarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_agent_video_car_layout is invalid. Received: " + tag);
        }
        // Index 39, just past the home_agent group. "item_home_car_type_layout" is a different
        // file from index 19's "item_car_type_normal".
        case  LAYOUT_NCHOMEITEMHOMECARTYPELAYOUT: {
          if ("layout/nc_home_item_home_car_type_layout_0".equals(tag)) {
            return new NcHomeItemHomeCarTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_car_type_layout is invalid. Received: " + tag);
        }
        // Indices 40 and 41 differ only by an inner "item_" segment, so a tag copied from one will
        // not satisfy the other.
        case  LAYOUT_NCHOMEITEMHOMEITEMLIVELAYOUT: {
          if ("layout/nc_home_item_home_item_live_layout_0".equals(tag)) {
            return new NcHomeItemHomeItemLiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_item_live_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMELIVELAYOUT: {
          if ("layout/nc_home_item_home_live_layout_0".equals(tag)) {
            return new NcHomeItemHomeLiveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_live_layout is invalid. Received: " + tag);
        }
        // Indices 42 and 43 are quick filter and quick select within the home item group. Index 71
        // is a separate quick filter layout outside it with its own tag.
        case  LAYOUT_NCHOMEITEMHOMEQUICKFILTER: {
          if ("layout/nc_home_item_home_quick_filter_0".equals(tag)) {
            return new NcHomeItemHomeQuickFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_quick_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMHOMEQUICKSELECT: {
          if ("layout/nc_home_item_home_quick_select_0".equals(tag)) {
            return new NcHomeItemHomeQuickSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_home_quick_select is invalid. Received: " + tag);
        }
        // Index 44 differs from every other case because its binding class takes an array of root
        // views. Here the single view is wrapped in a one-element array, and the other
        // getDataBinder overload builds the same class from the caller's array, so both entry
        // points produce this binding.
        case  LAYOUT_NCHOMEITEMLIVETITLEVIEW: {
          if ("layout/nc_home_item_live_title_view_0".equals(tag)) {
            // The array is created on each call, so the binding does not share it with the caller.
            return new NcHomeItemLiveTitleViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for nc_home_item_live_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMPAGEBIGBANNER: {
          if ("layout/nc_home_item_page_big_banner_0".equals(tag)) {
            return new NcHomeItemPageBigBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_page_big_banner is invalid. Received: " + tag);
        }
        // Indices 46 and 47: "item_service" and "item_service_car" are different tags even though
        // one is a prefix of the other.
        case  LAYOUT_NCHOMEITEMSERVICE: {
          if ("layout/nc_home_item_service_0".equals(tag)) {
            return new NcHomeItemServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_service is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEITEMSERVICECAR: {
          if ("layout/nc_home_item_service_car_0".equals(tag)) {
            return new NcHomeItemServiceCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_service_car is invalid. Received: " + tag);
        }
        // Index 48 begins the nc_home_layout_ group, which runs through index 67.
        case  LAYOUT_NCHOMELAYOUTBARGAIN: {
          if ("layout/nc_home_layout_bargain_0".equals(tag)) {
            return new NcHomeLayoutBargainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_bargain is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTCHOICEADVISER: {
          if ("layout/nc_home_layout_choice_adviser_0".equals(tag)) {
            return new NcHomeLayoutChoiceAdviserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_choice_adviser is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTCOMMONACTIVITIES: {
          if ("layout/nc_home_layout_common_activities_0".equals(tag)) {
            return new NcHomeLayoutCommonActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_common_activities is invalid. Received: " + tag);
        }
        // Index 51. A matched tag builds a binding object even for this layout; once the index is
        // positive, no path in this switch returns null.
        case  LAYOUT_NCHOMELAYOUTEMPTY: {
          if ("layout/nc_home_layout_empty_0".equals(tag)) {
            return new NcHomeLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTFEED: {
          if ("layout/nc_home_layout_feed_0".equals(tag)) {
            return new NcHomeLayoutFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_feed is invalid. Received: " + tag);
        }
        // Indices 53 and 54: the tag ending in "content_title_new_0" is a separate key, so a view
        // tagged for one title layout never matches the other's case.
        case  LAYOUT_NCHOMELAYOUTHOMEAGENTCONTENTTITLE: {
          if ("layout/nc_home_layout_home_agent_content_title_0".equals(tag)) {
            return new NcHomeLayoutHomeAgentContentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_home_agent_content_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTHOMEAGENTCONTENTTITLENEW: {
          if ("layout/nc_home_layout_home_agent_content_title_new_0".equals(tag)) {
            return new NcHomeLayoutHomeAgentContentTitleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_home_agent_content_title_new is invalid. Received: " + tag);
        }
        // Index 55. The video car layout here and the item-level video car layout at index 38 are
        // separate files, each tied to its own tag.
        case  LAYOUT_NCHOMELAYOUTHOMEAGENTVIDEOCAR: {
          if ("layout/nc_home_layout_home_agent_video_car_0".equals(tag)) {
            return new NcHomeLayoutHomeAgentVideoCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_home_agent_video_car is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTHOMEBOTTOMLOGO: {
          if ("layout/nc_home_layout_home_bottom_logo_0".equals(tag)) {
            return new NcHomeLayoutHomeBottomLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_home_bottom_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTHOMELIVEVIEW: {
          if ("layout/nc_home_layout_home_live_view_0".equals(tag)) {
            return new NcHomeLayoutHomeLiveViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_home_live_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTHOMENEWCARFOOTER: {
          if ("layout/nc_home_layout_home_new_car_footer_0".equals(tag)) {
            return new NcHomeLayoutHomeNewCarFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_home_new_car_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTINDIVIDUALACTIVITY: {
          if ("layout/nc_home_layout_individual_activity_0".equals(tag)) {
            return new NcHomeLayoutIndividualActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_individual_activity is invalid. Received: " + tag);
        }
        // Index 60. The tag segment comes from the file name and is matched exactly as written.
        case  LAYOUT_NCHOMELAYOUTKONGKIMITEMVIEW: {
          if ("layout/nc_home_layout_kong_kim_item_view_0".equals(tag)) {
            return new NcHomeLayoutKongKimItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_kong_kim_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTMAODOUBANNER: {
          if ("layout/nc_home_layout_maodou_banner_0".equals(tag)) {
            return new NcHomeLayoutMaodouBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_maodou_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTMULTIIMAGE: {
          if ("layout/nc_home_layout_multiimage_0".equals(tag)) {
            return new NcHomeLayoutMultiimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_multiimage is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTNODATA: {
          if ("layout/nc_home_layout_no_data_0".equals(tag)) {
            return new NcHomeLayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTPOPUPHOMEBOTTOMLAYER: {
          if ("layout/nc_home_layout_popup_home_bottom_layer_0".equals(tag)) {
            return new NcHomeLayoutPopupHomeBottomLayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_popup_home_bottom_layer is invalid. Received: " + tag);
        }
        // Indices 65 and 66: "sale_info" and "sale_list_info" differ in the middle, and each
        // accepts only its own tag.
        case  LAYOUT_NCHOMELAYOUTSALEINFO: {
          if ("layout/nc_home_layout_sale_info_0".equals(tag)) {
            return new NcHomeLayoutSaleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_sale_info is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTSALELISTINFO: {
          if ("layout/nc_home_layout_sale_list_info_0".equals(tag)) {
            return new NcHomeLayoutSaleListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_sale_list_info is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMELAYOUTWECHATGUIDE: {
          if ("layout/nc_home_layout_wechat_guide_0".equals(tag)) {
            return new NcHomeLayoutWechatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_layout_wechat_guide is invalid. Received: " + tag);
        }
        // Indices 68 and 69: the second name adds "_item" to the first. The base tag
        // "layout/nc_home_middle_banner_0" is not a prefix match for the item layout.
        case  LAYOUT_NCHOMEMIDDLEBANNER: {
          if ("layout/nc_home_middle_banner_0".equals(tag)) {
            return new NcHomeMiddleBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_middle_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEMIDDLEBANNERITEM: {
          if ("layout/nc_home_middle_banner_item_0".equals(tag)) {
            return new NcHomeMiddleBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_middle_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMENEWFEEDVIEW: {
          if ("layout/nc_home_new_feed_view_0".equals(tag)) {
            return new NcHomeNewFeedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_new_feed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEQUICKFILTER: {
          if ("layout/nc_home_quick_filter_0".equals(tag)) {
            return new NcHomeQuickFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_quick_filter is invalid. Received: " + tag);
        }
        // Index 72. Like index 11, this is a car item layout, but the two tags share no case.
        case  LAYOUT_NCHOMERESOURCECARITEM: {
          if ("layout/nc_home_resource_car_item_0".equals(tag)) {
            return new NcHomeResourceCarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_resource_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMESINGLEIMAGELAYOUT: {
          if ("layout/nc_home_single_image_layout_0".equals(tag)) {
            return new NcHomeSingleImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_single_image_layout is invalid. Received: " + tag);
        }
        // Index 74 starts the four user_area layouts, indices 74 through 77. The base tag
        // "layout/nc_home_user_area_0" matches only the plain layout, not its item_type variants.
        case  LAYOUT_NCHOMEUSERAREA: {
          if ("layout/nc_home_user_area_0".equals(tag)) {
            return new NcHomeUserAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_user_area is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEUSERAREAITEMTYPECAR: {
          if ("layout/nc_home_user_area_item_type_car_0".equals(tag)) {
            return new NcHomeUserAreaItemTypeCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_user_area_item_type_car is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEUSERAREAITEMTYPEQUESTION: {
          if ("layout/nc_home_user_area_item_type_question_0".equals(tag)) {
            return new NcHomeUserAreaItemTypeQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_user_area_item_type_question is invalid. Received: " + tag);
        }
        case  LAYOUT_NCHOMEUSERAREAITEMTYPETITLE: {
          if ("layout/nc_home_user_area_item_type_title_0".equals(tag)) {
            return new NcHomeUserAreaItemTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_user_area_item_type_title is invalid. Received: " + tag);
        }
        // Index 78, the last case. Its tag "layout/nc_home_view_service_0" is distinct from
        // "layout/nc_home_item_service_0" at index 46 even though both end in "service".
        case  LAYOUT_NCHOMEVIEWSERVICE: {
          if ("layout/nc_home_view_service_0".equals(tag)) {
            return new NcHomeViewServiceBindingImpl(component, view);
          }
          // Like every throw above, this one fires only for a registered id whose root tag is
          // non-null but wrong.
          throw new IllegalArgumentException("The tag for nc_home_view_service is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this module's 78 layouts. Null reports that
    // this mapper has no binding for it, and the view has not been read.
    return null;
  }

  /**
   * Multi-root path, for layouts inflated into several root views. Only index 44 is handled here;
   * every other registered layout, even with a correct tag, falls out of the switch and returns
   * null, so those bindings come only from the single-view overload. The tag is read from the
   * first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before the lookup, so an
    // empty input raises no exception even when the id is known.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index translation as the single-view overload, with 0 for ids this module does
    // not register.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is consulted; tags on the other array elements are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A switch with a single case. Indices 1 through 43 and 45 through 78 match nothing and
      // reach the null below without any tag comparison.
      switch(localizedLayoutId) {
        case  LAYOUT_NCHOMEITEMLIVETITLEVIEW: {
          if ("layout/nc_home_item_live_title_view_0".equals(tag)) {
            // The caller's array is passed on by reference; what the binding does with elements
            // past the first is up to its constructor.
            return new NcHomeItemLiveTitleViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_live_title_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for foreign ids and for registered layouts other than index 44.
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a tag such as "layout/nc_home_item_banner_0" back into
   * R.layout.nc_home_item_banner. It returns 0 for a null tag and for any unregistered string,
   * including a tag of this module's layout with a different numeric suffix, since matching is
   * exact. The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so
   * the map is built on the first call rather than when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching the map or triggering its
    // initialization.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The boxed result is checked before unboxing,
    // because unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an integer property id back to its name through InnerBrLookup, for example 3 to "onClick"
   * and 9 to "onClickListener". An id outside the table gets SparseArray's default, null, which is
   * returned as is, so no exception is raised.
   */
  @Override
  public String convertBrIdToString(int localId) {
     // Like the tag map, this table is filled on the first access to InnerBrLookup.
     String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of sixteen other modules that this module depends on. Each call builds new
   * mapper instances in a new ArrayList sized to exactly sixteen, so it never resizes while being
   * filled. The order of the adds is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The first entry is the data-binding library's own base adapters mapper, not an application
    // module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.downloader.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.dynamicmodule.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.pop.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.search.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.weex.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId. As a separate static nested class it is
   * initialized only when sKeys is first read, so the 78 entries are built only if getLayoutId is
   * called with a non-null tag. Its keys must match the tag literals in getDataBinder: a tag added
   * there but not here resolves to a binding yet reads back as 0 from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix; values are
     * R.layout ids, not local indices. HashMap rounds the 78 up to a 128-bucket table with a
     * threshold of 96 at the default 0.75 load factor, so the 78 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // The key is the same string getDataBinder compares for index 1, and the value is the
      // resource id INTERNAL_LAYOUT_ID_LOOKUP maps to 1, so tag, id and index form one consistent
      // triple.
      sKeys.put("layout/nc_home_activity_image_through_0", R.layout.nc_home_activity_image_through);
      sKeys.put("layout/nc_home_buyer_share_view_0", R.layout.nc_home_buyer_share_view);
      sKeys.put("layout/nc_home_e_commercial_header_view_0", R.layout.nc_home_e_commercial_header_view);
      sKeys.put("layout/nc_home_feed_car_through_0", R.layout.nc_home_feed_car_through);
      sKeys.put("layout/nc_home_feed_container_view_0", R.layout.nc_home_feed_container_view);
      sKeys.put("layout/nc_home_feed_image_waterfall_0", R.layout.nc_home_feed_image_waterfall);
      sKeys.put("layout/nc_home_feed_resource_0", R.layout.nc_home_feed_resource);
      sKeys.put("layout/nc_home_feed_single_image_0", R.layout.nc_home_feed_single_image);
      sKeys.put("layout/nc_home_fragment_home_page_0", R.layout.nc_home_fragment_home_page);
      sKeys.put("layout/nc_home_head_home_agent_layout_0", R.layout.nc_home_head_home_agent_layout);
      sKeys.put("layout/nc_home_hotcollage_car_item_0", R.layout.nc_home_hotcollage_car_item);
      sKeys.put("layout/nc_home_hotcollage_item_layout_0", R.layout.nc_home_hotcollage_item_layout);
      sKeys.put("layout/nc_home_hotcollage_layout_0", R.layout.nc_home_hotcollage_layout);
      sKeys.put("layout/nc_home_item_adviser_slogan_0", R.layout.nc_home_item_adviser_slogan);
      // Traced through getLayoutId: "layout/nc_home_item_banner_0" returns
      // R.layout.nc_home_item_banner, which maps to index 15 in the binding lookup and back to
      // this same tag in case 15.
      sKeys.put("layout/nc_home_item_banner_0", R.layout.nc_home_item_banner);
      sKeys.put("layout/nc_home_item_beginner_layout_0", R.layout.nc_home_item_beginner_layout);
      sKeys.put("layout/nc_home_item_brand_filter_0", R.layout.nc_home_item_brand_filter);
      sKeys.put("layout/nc_home_item_buyer_share_0", R.layout.nc_home_item_buyer_share);
      sKeys.put("layout/nc_home_item_car_type_normal_0", R.layout.nc_home_item_car_type_normal);
      sKeys.put("layout/nc_home_item_choice_adviser_0", R.layout.nc_home_item_choice_adviser);
      sKeys.put("layout/nc_home_item_core_sell_point_0", R.layout.nc_home_item_core_sell_point);
      sKeys.put("layout/nc_home_item_feed_article_0", R.layout.nc_home_item_feed_article);
      sKeys.put("layout/nc_home_item_feed_brand_0", R.layout.nc_home_item_feed_brand);
      sKeys.put("layout/nc_home_item_feed_redpacket_0", R.layout.nc_home_item_feed_redpacket);
      sKeys.put("layout/nc_home_item_home_agent_common_activities_layout_0", R.layout.nc_home_item_home_agent_common_activities_layout);
      sKeys.put("layout/nc_home_item_home_agent_new_car_layout_0", R.layout.nc_home_item_home_agent_new_car_layout);
      sKeys.put("layout/nc_home_item_home_agent_quick_select_0", R.layout.nc_home_item_home_agent_quick_select);
      sKeys.put("layout/nc_home_item_home_agent_three_layout_0", R.layout.nc_home_item_home_agent_three_layout);
      sKeys.put("layout/nc_home_item_home_agent_three_sub_layout_0", R.layout.nc_home_item_home_agent_three_sub_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu41_temp_layout_0", R.layout.nc_home_item_home_agent_tofu41_temp_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu51_temp_layout_0", R.layout.nc_home_item_home_agent_tofu51_temp_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu51_top_layout_0", R.layout.nc_home_item_home_agent_tofu51_top_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu61_layout_0", R.layout.nc_home_item_home_agent_tofu61_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu61_right_layout_0", R.layout.nc_home_item_home_agent_tofu61_right_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu61_sub_layout_0", R.layout.nc_home_item_home_agent_tofu61_sub_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu61_temp_layout_0", R.layout.nc_home_item_home_agent_tofu61_temp_layout);
      sKeys.put("layout/nc_home_item_home_agent_tofu61_three_layout_0", R.layout.nc_home_item_home_agent_tofu61_three_layout);
      sKeys.put("layout/nc_home_item_home_agent_video_car_layout_0", R.layout.nc_home_item_home_agent_video_car_layout);
      sKeys.put("layout/nc_home_item_home_car_type_layout_0", R.layout.nc_home_item_home_car_type_layout);
      sKeys.put("layout/nc_home_item_home_item_live_layout_0", R.layout.nc_home_item_home_item_live_layout);
      sKeys.put("layout/nc_home_item_home_live_layout_0", R.layout.nc_home_item_home_live_layout);
      sKeys.put("layout/nc_home_item_home_quick_filter_0", R.layout.nc_home_item_home_quick_filter);
      sKeys.put("layout/nc_home_item_home_quick_select_0", R.layout.nc_home_item_home_quick_select);
      // This tag is checked by both getDataBinder overloads, and getLayoutId resolves it the same
      // way whichever path built the binding.
      sKeys.put("layout/nc_home_item_live_title_view_0", R.layout.nc_home_item_live_title_view);
      sKeys.put("layout/nc_home_item_page_big_banner_0", R.layout.nc_home_item_page_big_banner);
      sKeys.put("layout/nc_home_item_service_0", R.layout.nc_home_item_service);
      sKeys.put("layout/nc_home_item_service_car_0", R.layout.nc_home_item_service_car);
      sKeys.put("layout/nc_home_layout_bargain_0", R.layout.nc_home_layout_bargain);
      sKeys.put("layout/nc_home_layout_choice_adviser_0", R.layout.nc_home_layout_choice_adviser);
      sKeys.put("layout/nc_home_layout_common_activities_0", R.layout.nc_home_layout_common_activities);
      sKeys.put("layout/nc_home_layout_empty_0", R.layout.nc_home_layout_empty);
      sKeys.put("layout/nc_home_layout_feed_0", R.layout.nc_home_layout_feed);
      sKeys.put("layout/nc_home_layout_home_agent_content_title_0", R.layout.nc_home_layout_home_agent_content_title);
      sKeys.put("layout/nc_home_layout_home_agent_content_title_new_0", R.layout.nc_home_layout_home_agent_content_title_new);
      sKeys.put("layout/nc_home_layout_home_agent_video_car_0", R.layout.nc_home_layout_home_agent_video_car);
      sKeys.put("layout/nc_home_layout_home_bottom_logo_0", R.layout.nc_home_layout_home_bottom_logo);
      sKeys.put("layout/nc_home_layout_home_live_view_0", R.layout.nc_home_layout_home_live_view);
      sKeys.put("layout/nc_home_layout_home_new_car_footer_0", R.layout.nc_home_layout_home_new_car_footer);
      sKeys.put("layout/nc_home_layout_individual_activity_0", R.layout.nc_home_layout_individual_activity);
      sKeys.put("layout/nc_home_layout_kong_kim_item_view_0", R.layout.nc_home_layout_kong_kim_item_view);
      sKeys.put("layout/nc_home_layout_maodou_banner_0", R.layout.nc_home_layout_maodou_banner);
      sKeys.put("layout/nc_home_layout_multiimage_0", R.layout.nc_home_layout_multiimage);
      sKeys.put("layout/nc_home_layout_no_data_0", R.layout.nc_home_layout_no_data);
      sKeys.put("layout/nc_home_layout_popup_home_bottom_layer_0", R.layout.nc_home_layout_popup_home_bottom_layer);
      sKeys.put("layout/nc_home_layout_sale_info_0", R.layout.nc_home_layout_sale_info);
      sKeys.put("layout/nc_home_layout_sale_list_info_0", R.layout.nc_home_layout_sale_list_info);
      sKeys.put("layout/nc_home_layout_wechat_guide_0", R.layout.nc_home_layout_wechat_guide);
      sKeys.put("layout/nc_home_middle_banner_0", R.layout.nc_home_middle_banner);
      sKeys.put("layout/nc_home_middle_banner_item_0", R.layout.nc_home_middle_banner_item);
      sKeys.put("layout/nc_home_new_feed_view_0", R.layout.nc_home_new_feed_view);
      sKeys.put("layout/nc_home_quick_filter_0", R.layout.nc_home_quick_filter);
      sKeys.put("layout/nc_home_resource_car_item_0", R.layout.nc_home_resource_car_item);
      sKeys.put("layout/nc_home_single_image_layout_0", R.layout.nc_home_single_image_layout);
      sKeys.put("layout/nc_home_user_area_0", R.layout.nc_home_user_area);
      sKeys.put("layout/nc_home_user_area_item_type_car_0", R.layout.nc_home_user_area_item_type_car);
      sKeys.put("layout/nc_home_user_area_item_type_question_0", R.layout.nc_home_user_area_item_type_question);
      sKeys.put("layout/nc_home_user_area_item_type_title_0", R.layout.nc_home_user_area_item_type_title);
      // Last of the 78 entries; the map holds one key for each layout index.
      sKeys.put("layout/nc_home_view_service_0", R.layout.nc_home_view_service);
    }
  }

  /**
   * Holds the integer-to-name table behind convertBrIdToString and is initialized on first access,
   * like InnerLayoutIdLookup. Keys run without gaps from 0 through 85, 86 entries, each mapped to
   * a property name. The 87 given to the SparseArray is only a starting capacity and adds no keys
   * of its own.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Id 0 maps to "_all", the only name here that starts with an underscore;
      // convertBrIdToString(0) returns it like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "showBack");
      sKeys.put(2, "titleBean");
      sKeys.put(3, "onClick");
      sKeys.put(4, "titleBarImage");
      sKeys.put(5, "ad");
      sKeys.put(6, "showPromotion");
      sKeys.put(7, "holder");
      sKeys.put(8, "showFloatView");
      // Id 9 holds "onClickListener" with a lower-case first letter. Keys are the ints, not the
      // names, so the capitalized spelling at id 82 is a separate entry and each id returns its
      // own string.
      sKeys.put(9, "onClickListener");
      sKeys.put(10, "title");
      sKeys.put(11, "isAllScheme");
      sKeys.put(12, "isSupportLoan");
      sKeys.put(13, "content");
      sKeys.put(14, "car");
      sKeys.put(15, "titleBarModel");
      sKeys.put(16, "itemModel");
      sKeys.put(17, "activityTag");
      sKeys.put(18, "model");
      sKeys.put(19, "selected");
      sKeys.put(20, "hasTitleLabels");
      sKeys.put(21, "budget");
      sKeys.put(22, "status");
      sKeys.put(23, "isInModel");
      sKeys.put(24, "phone");
      sKeys.put(25, "city");
      sKeys.put(26, "nickName");
      sKeys.put(27, "showFloat");
      sKeys.put(28, "showDot");
      sKeys.put(29, "showView");
      sKeys.put(30, "showButtonText");
      sKeys.put(31, "showLabel");
      sKeys.put(32, "rakingModel");
      sKeys.put(33, "noMatch");
      sKeys.put(34, "communityModel");
      sKeys.put(35, "historyShow");
      sKeys.put(36, "isVisible");
      sKeys.put(37, "sCBean");
      sKeys.put(38, "url");
      sKeys.put(39, "picUrl");
      sKeys.put(40, "searchViewModel");
      sKeys.put(41, "isSearchCity");
      sKeys.put(42, "name");
      sKeys.put(43, "marginTop");
      sKeys.put(44, "showIcon");
      sKeys.put(45, "confuseColor");
      sKeys.put(46, "label");
      sKeys.put(47, "source");
      sKeys.put(48, "handler");
      sKeys.put(49, "isMid");
      sKeys.put(50, "carItemModel");
      sKeys.put(51, "divideVisible");
      sKeys.put(52, "mQuickItem");
      sKeys.put(53, "bottomLine");
      sKeys.put(54, "leftImage");
      sKeys.put(55, "rightImage");
      sKeys.put(56, "kongKim");
      sKeys.put(57, "itemLeft");
      sKeys.put(58, "leftItem");
      sKeys.put(59, "bottomLayerModel");
      sKeys.put(60, "liveImageUrl");
      sKeys.put(61, "topUrl");
      sKeys.put(62, "layerClickListener");
      sKeys.put(63, "paddingTop");
      sKeys.put(64, "brand");
      sKeys.put(65, "isNeedMargin");
      sKeys.put(66, "item");
      sKeys.put(67, "operateTitle");
      sKeys.put(68, "cellVisible");
      sKeys.put(69, "isTofu61");
      sKeys.put(70, "showTag");
      sKeys.put(71, "module");
      sKeys.put(72, "isWholeWidth");
      sKeys.put(73, "showOnlineConsulting");
      sKeys.put(74, "cellingRatio");
      sKeys.put(75, "article");
      sKeys.put(76, "homeViewModel");
      sKeys.put(77, "userCarViewHolder");
      sKeys.put(78, "listTitle");
      sKeys.put(79, "imgUrl");
      sKeys.put(80, "rightName");
      sKeys.put(81, "redPacket");
      // Capitalized spelling, kept apart from id 9's because the lookup is by integer and the
      // returned strings are compared by callers exactly as stored.
      sKeys.put(82, "OnClickListener");
      sKeys.put(83, "promotionMode");
      sKeys.put(84, "lineVisible");
      // Last id, 85; convertBrIdToString(86) and any larger or negative id fall outside the table
      // and yield null.
      sKeys.put(85, "cellingUrl");
    }
  }
}
