/*
 * Turns this module's Android data-binding requests into concrete binding objects, and also
 * reports binding variable names and the mappers of the modules it depends on. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local constant. The root
 * view's tag is then checked against the exact tag string for that layout, and only on a match is
 * the binding class built. InnerLayoutIdLookup holds the reverse direction, from tag string to
 * resource id, and InnerBrLookup maps numeric variable ids back to names. The three tables and the
 * switch in getDataBinder must change together, or a layout is either never bound or rejected as
 * having an invalid tag.
 */
package com.cylavik.newcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.newcar.databinding.ItemBrandSelectBinding;
import com.cylavik.newcar.databinding.ItemHomeCarTypeBinding;
import com.cylavik.newcar.databinding.ItemPriceSelectBinding;
import com.cylavik.newcar.databinding.KongKimBinding;
import com.cylavik.newcar.databinding.QuickSelectFooterBinding;
import com.cylavik.newcar.databinding.FragmentLoginExampleBindingImpl;
import com.cylavik.newcar.databinding.FragmentMainBindingImpl;
import com.cylavik.newcar.databinding.FragmentReservationSuccessBindingImpl;
import com.cylavik.newcar.databinding.FragmentServiceAgreementBindingImpl;
import com.cylavik.newcar.databinding.ItemCMatchBindingImpl;
import com.cylavik.newcar.databinding.ItemListCmsBindingImpl;
import com.cylavik.newcar.databinding.ItemOperateSelectLayoutBindingImpl;
import com.cylavik.newcar.databinding.LayoutHomeAgentBuyerShareBindingImpl;
import com.cylavik.newcar.databinding.LayoutItemTabBindingImpl;
import com.cylavik.newcar.databinding.LayoutKongKimViewsBindingImpl;
import com.cylavik.newcar.databinding.ItemCarBinding;
import com.cylavik.newcar.databinding.MineItemBinding;
import com.cylavik.newcar.databinding.NewsItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and is filled once in a static initialiser, so all instances share
 * the tables and hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // the older home page's layouts (oldhome): 11 to 20
  private static final int LAYOUT_LAYOUTKONGKIMITEMVIEW = 11;

  private static final int LAYOUT_LAYOUTHOMEAGENTQUICKSELECTFOOTER = 12;

  private static final int LAYOUT_ITEMPRICESELECTLAYOUT = 13;

  private static final int LAYOUT_ITEMBRANDSELECTLAYOUT = 14;

  private static final int LAYOUT_ITEMHOMECARTYPELAYOUT = 15;

  /**
   * Local ids 1 to 10 resolve to classes ending in BindingImpl. Only two rules bind these numbers:
   * each must be positive, because a lookup miss reads as 0, and each must be unique, because the
   * switch in getDataBinder picks the class by value. Gaps such as 16 to 20 do no harm.
   */
  private static final int LAYOUT_FRAGMENTLOGINEXAMPLE = 1;

  private static final int LAYOUT_FRAGMENTMAIN = 2;

  private static final int LAYOUT_FRAGMENTRESERVATIONSUCCESS = 3;

  private static final int LAYOUT_FRAGMENTSERVICEAGREEMENT = 4;

  private static final int LAYOUT_ITEMCMATCH = 5;

  private static final int LAYOUT_ITEMLISTCMS = 6;

  private static final int LAYOUT_ITEMOPERATESELECTLAYOUT = 7;

  private static final int LAYOUT_LAYOUTHOMEAGENTBUYERSHARE = 8;

  private static final int LAYOUT_LAYOUTITEMTAB = 9;

  private static final int LAYOUT_LAYOUTKONGKIMVIEWS = 10;

  // the older mine, list and sample rows (oldmine): 21 and up
  private static final int LAYOUT_ITEM = 21;
  private static final int LAYOUT_ITEMMINELAYOUT = 22;
  private static final int LAYOUT_ITEMCAR = 23;

  /**
   * Keys are R.layout resource ids and values are the local constants above. SparseIntArray.get
   * returns 0 for a key it does not hold, which is why no local constant is 0. The number passed
   * is only a starting size, and the array grows as the 18 entries below are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each put pairs one layout with its constant. A layout left out here makes getDataBinder
    // return null for it, even though a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kong_kim_item_view, LAYOUT_LAYOUTKONGKIMITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_agent_quick_select_footer, LAYOUT_LAYOUTHOMEAGENTQUICKSELECTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_select_layout, LAYOUT_ITEMPRICESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_select_layout, LAYOUT_ITEMBRANDSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_car_type_layout, LAYOUT_ITEMHOMECARTYPELAYOUT);
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted whatever
    // order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_example, LAYOUT_FRAGMENTLOGINEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_success, LAYOUT_FRAGMENTRESERVATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_agreement, LAYOUT_FRAGMENTSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_c_match, LAYOUT_ITEMCMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_cms, LAYOUT_ITEMLISTCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_operate_select_layout, LAYOUT_ITEMOPERATESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_agent_buyer_share, LAYOUT_LAYOUTHOMEAGENTBUYERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_tab, LAYOUT_LAYOUTITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kong_kim_views, LAYOUT_LAYOUTKONGKIMVIEWS);
    // R.layout.item is bound by NewsItemBinding under local id 21, so the resource name and the
    // binding class name need not match; the switch, not the name, decides the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car, LAYOUT_ITEMCAR);
  }

  /**
   * Builds the binding for a single root view. For example, a call with R.layout.fragment_main
   * looks up local id 2, requires the view's tag to equal "layout/fragment_main_0", and returns a
   * new FragmentMainBindingImpl. A layout id not in the table yields null without the view being
   * touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unmapped layout ids come back as 0 here, so the check that follows also serves as the test
    // for whether the layout belongs to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive values are exactly the ones put into the table, so this branch runs for the 18
    // layouts above and for no others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so this method places no
      // tag requirement on views from layouts it does not map.
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before any binding is built, whichever case would
      // otherwise have matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant put in INTERNAL_LAYOUT_ID_LOOKUP has a case, and each case either returns a
      // binding or throws. Once a mapped id reaches this switch, control never falls through to
      // the final return.
      switch(localizedLayoutId) {
        // The test is an exact String.equals against the tag object, so a tag of another type or
        // with any other text fails with an IllegalArgumentException that carries the value
        // received.
        case  LAYOUT_LAYOUTKONGKIMITEMVIEW: {
          if ("layout/layout_kong_kim_item_view_0".equals(tag)) {
            return new KongKimBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_kong_kim_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEAGENTQUICKSELECTFOOTER: {
          if ("layout/layout_home_agent_quick_select_footer_0".equals(tag)) {
            return new QuickSelectFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_agent_quick_select_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICESELECTLAYOUT: {
          if ("layout/item_price_select_layout_0".equals(tag)) {
            return new ItemPriceSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_price_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDSELECTLAYOUT: {
          if ("layout/item_brand_select_layout_0".equals(tag)) {
            return new ItemBrandSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARTYPELAYOUT: {
          if ("layout/item_home_car_type_layout_0".equals(tag)) {
            return new ItemHomeCarTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_car_type_layout is invalid. Received: " + tag);
        }
        // The cases from here on cover local ids 1 to 10, whose binding classes carry the Impl
        // suffix; the five cases before and the three after build classes without it.
        case  LAYOUT_FRAGMENTLOGINEXAMPLE: {
          if ("layout/fragment_login_example_0".equals(tag)) {
            return new FragmentLoginExampleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_example is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONSUCCESS: {
          if ("layout/fragment_reservation_success_0".equals(tag)) {
            return new FragmentReservationSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEAGREEMENT: {
          if ("layout/fragment_service_agreement_0".equals(tag)) {
            return new FragmentServiceAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCMATCH: {
          if ("layout/item_c_match_0".equals(tag)) {
            return new ItemCMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_c_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCMS: {
          if ("layout/item_list_cms_0".equals(tag)) {
            return new ItemListCmsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_list_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPERATESELECTLAYOUT: {
          if ("layout/item_operate_select_layout_0".equals(tag)) {
            return new ItemOperateSelectLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_operate_select_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEAGENTBUYERSHARE: {
          if ("layout/layout_home_agent_buyer_share_0".equals(tag)) {
            return new LayoutHomeAgentBuyerShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_agent_buyer_share is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMTAB: {
          if ("layout/layout_item_tab_0".equals(tag)) {
            return new LayoutItemTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKONGKIMVIEWS: {
          if ("layout/layout_kong_kim_views_0".equals(tag)) {
            return new LayoutKongKimViewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_kong_kim_views is invalid. Received: " + tag);
        }
        // Local ids 21 to 23 map item, item_mine_layout and item_car to NewsItemBinding,
        // MineItemBinding and ItemCarBinding, in that order.
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINELAYOUT: {
          if ("layout/item_mine_layout_0".equals(tag)) {
            return new MineItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAR: {
          if ("layout/item_car_0".equals(tag)) {
            return new ItemCarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; a null result marks the
    // layout as one this mapper does not handle.
    return null;
  }

  /**
   * Variant for a layout whose root yields several views. Only views[0] is checked for a tag, and
   * no binding is ever built here, so the method either throws on a missing tag for a mapped
   * layout or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same translation from resource id to local id as the single-view overload, with 0
    // again meaning the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reached only for mapped layouts. A mapped layout whose first view has no tag throws
      // RuntimeException, as in the single-view case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is mapped or not.
    return null;
  }

  /**
   * Looks up the R.layout id for a root-view tag string. For example, "layout/item_0" gives
   * R.layout.item, which getDataBinder then maps to local id 21 and NewsItemBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also the answer for any tag not held in
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers initialisation of InnerLayoutIdLookup on first use, so the map is
    // filled the first time any tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // This null check is needed because unboxing a missing entry into int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its name through InnerBrLookup. For example, 100
   * gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 298, so an unknown id yields null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so that layouts and variables this class
   * does not map can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Exactly 35 mappers are added below, matching this initial capacity. A new list with new
    // mapper instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
    // The androidx base adapters mapper comes first. Each later entry is another package's
    // DataBinderMapperImpl, listed only by its package name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.baidulocation.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.carcompare.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.checkout.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.citylist.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.detail.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.downloader.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.floating.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.flutter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.home.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.html.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.im.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.list.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.live.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.login.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.map.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mine.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.permission.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.pop.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.search.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.set.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.splash.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.video.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.webviewopt.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.weex.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class means the table of variable names is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without a gap from 0 to 298, 299 entries in all, which fits inside the starting
     * capacity of 300.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(300);
    static {
      // Id 0 is "_all"; ids 1 to 298 follow in one unbroken run, each mapped to a single name.
      sKeys.put(0, "_all");
      // Names are case-sensitive, so "viewHolder" (1) and "viewholder" (120), "onClick" (55) and
      // "OnClick" (168), and "onClickListener" (19) and "OnClickListener" (95) are separate
      // variables with separate ids.
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "listener");
      sKeys.put(3, "isAllScheme");
      sKeys.put(4, "isSupportLoan");
      sKeys.put(5, "rightText");
      sKeys.put(6, "warmUpTime");
      sKeys.put(7, "bubbleShow");
      sKeys.put(8, "car");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "isLandscapeMode");
      sKeys.put(11, "model");
      sKeys.put(12, "ad");
      sKeys.put(13, "coupon");
      sKeys.put(14, "showWeChatGuide");
      sKeys.put(15, "logoShown");
      sKeys.put(16, "lottery");
      sKeys.put(17, "holder");
      sKeys.put(18, "rootShown");
      sKeys.put(19, "onClickListener");
      sKeys.put(20, "message");
      sKeys.put(21, "itemModel");
      sKeys.put(22, "retryShown");
      sKeys.put(23, "anchor");
      sKeys.put(24, "hint");
      sKeys.put(25, "leftText");
      sKeys.put(26, "lotteryTime");
      sKeys.put(27, "isCollected");
      sKeys.put(28, "promotion");
      sKeys.put(29, "operateTitle");
      sKeys.put(30, "popResetViewHolder");
      sKeys.put(31, "conditionItem");
      sKeys.put(32, "isShowNow");
      sKeys.put(33, "title");
      sKeys.put(34, "userCarViewHolder");
      sKeys.put(35, "listTitle");
      sKeys.put(36, "condition");
      sKeys.put(37, "carSeries");
      sKeys.put(38, "isShowMore");
      sKeys.put(39, "orderDetail");
      sKeys.put(40, "paymentViewModel");
      sKeys.put(41, "paymentStatus");
      sKeys.put(42, "mViewModel");
      sKeys.put(43, "isLast");
      sKeys.put(44, "rightModel");
      sKeys.put(45, "onCheckedChangedListener");
      sKeys.put(46, "content");
      sKeys.put(47, "submitListener");
      sKeys.put(48, "onKnowClick");
      sKeys.put(49, "leftModel");
      sKeys.put(50, "showDelete");
      sKeys.put(51, "reloadListener");
      sKeys.put(52, "cardModel");
      sKeys.put(53, "showBack");
      sKeys.put(54, "titleBean");
      sKeys.put(55, "onClick");
      sKeys.put(56, "titleBarImage");
      sKeys.put(57, "showPromotion");
      sKeys.put(58, "showFloatView");
      sKeys.put(59, "titleBarModel");
      sKeys.put(60, "activityTag");
      sKeys.put(61, "selected");
      sKeys.put(62, "hasTitleLabels");
      sKeys.put(63, "budget");
      sKeys.put(64, "handler");
      sKeys.put(65, "isMid");
      sKeys.put(66, "carItemModel");
      sKeys.put(67, "divideVisible");
      sKeys.put(68, "mQuickItem");
      sKeys.put(69, "bottomLine");
      sKeys.put(70, "leftImage");
      sKeys.put(71, "rightImage");
      sKeys.put(72, "kongKim");
      sKeys.put(73, "itemLeft");
      sKeys.put(74, "leftItem");
      sKeys.put(75, "bottomLayerModel");
      sKeys.put(76, "liveImageUrl");
      sKeys.put(77, "topUrl");
      sKeys.put(78, "layerClickListener");
      sKeys.put(79, "paddingTop");
      sKeys.put(80, "brand");
      sKeys.put(81, "isNeedMargin");
      sKeys.put(82, "item");
      sKeys.put(83, "cellVisible");
      sKeys.put(84, "isTofu61");
      sKeys.put(85, "showTag");
      sKeys.put(86, "module");
      sKeys.put(87, "isWholeWidth");
      sKeys.put(88, "showOnlineConsulting");
      sKeys.put(89, "cellingRatio");
      sKeys.put(90, "article");
      sKeys.put(91, "homeViewModel");
      sKeys.put(92, "imgUrl");
      sKeys.put(93, "rightName");
      sKeys.put(94, "redPacket");
      sKeys.put(95, "OnClickListener");
      sKeys.put(96, "promotionMode");
      sKeys.put(97, "lineVisible");
      sKeys.put(98, "cellingUrl");
      sKeys.put(99, "status");
      sKeys.put(100, "viewModel");
      sKeys.put(101, "isInModel");
      sKeys.put(102, "serviceModel");
      sKeys.put(103, "videoAreaViewModel");
      sKeys.put(104, "tabText");
      sKeys.put(105, "showGift");
      sKeys.put(106, "headerBean");
      sKeys.put(107, "isLastPromotion");
      sKeys.put(108, "configModel");
      sKeys.put(109, "bargain");
      sKeys.put(110, "serverNumber");
      sKeys.put(111, "marginRight");
      sKeys.put(112, "optionBean");
      sKeys.put(113, "coupons");
      sKeys.put(114, "showCarHighLight");
      sKeys.put(115, "hideLine");
      sKeys.put(116, "evaluateInfo");
      sKeys.put(117, "isNativePlayer");
      sKeys.put(118, "highlightModel");
      sKeys.put(119, "supportPanorama");
      sKeys.put(120, "viewholder");
      sKeys.put(121, "buttonText");
      sKeys.put(122, "audience");
      sKeys.put(123, "deliveryModel");
      sKeys.put(124, "showToCompare");
      sKeys.put(125, "topText");
      sKeys.put(126, "offerResultModel");
      sKeys.put(127, "coverUrl");
      sKeys.put(128, "activityPriceInfo");
      sKeys.put(129, "specialPriceInfo");
      sKeys.put(130, "showSingleGroup");
      sKeys.put(131, "isNormalStyle");
      sKeys.put(132, "hdUrl");
      sKeys.put(133, "onDetailClickedListener");
      sKeys.put(134, "questionAndAnswerModel");
      sKeys.put(135, "shopModel");
      sKeys.put(136, "mHolder");
      sKeys.put(137, "tagText");
      sKeys.put(138, "totalCount");
      sKeys.put(139, "showSelectedStyle");
      sKeys.put(140, "showColorItem");
      sKeys.put(141, "supportSwitcher");
      sKeys.put(142, "carTitle");
      sKeys.put(143, "arrowImg");
      sKeys.put(144, "bottomText");
      sKeys.put(145, "showMarquee");
      sKeys.put(146, "carImageUrl");
      sKeys.put(147, "isSelected");
      sKeys.put(148, "textBean");
      sKeys.put(149, "member");
      sKeys.put(150, "startGroupModel");
      sKeys.put(151, "promptText");
      sKeys.put(152, "showResult");
      sKeys.put(153, "itemListModel");
      sKeys.put(154, "promotionBean");
      sKeys.put(155, "onIMClickListener");
      sKeys.put(156, "footerColor");
      sKeys.put(157, "joinTime");
      sKeys.put(158, "isWeChatPilotCity");
      sKeys.put(159, "cutPriceNoticeBean");
      sKeys.put(160, "showParameter");
      sKeys.put(161, "showStoreImage");
      sKeys.put(162, "showComment");
      sKeys.put(163, "store");
      sKeys.put(164, "afterSaleServiceViewModel");
      sKeys.put(165, "showCoupons");
      sKeys.put(166, "videoTitle");
      sKeys.put(167, "isLastViewTypeItem");
      sKeys.put(168, "OnClick");
      sKeys.put(169, "showCompareDetailTip");
      sKeys.put(170, "url");
      sKeys.put(171, "errorMsg");
      sKeys.put(172, "isCurrent");
      sKeys.put(173, "tagBackground");
      sKeys.put(174, "questionModel");
      sKeys.put(175, "guideText");
      sKeys.put(176, "itemData");
      sKeys.put(177, "onItemClickedListener");
      sKeys.put(178, "showAddWeChat");
      sKeys.put(179, "subHeaderBean");
      sKeys.put(180, "contentList");
      sKeys.put(181, "config");
      sKeys.put(182, "marginTop");
      sKeys.put(183, "data");
      sKeys.put(184, "itemHeight");
      sKeys.put(185, "labelType");
      sKeys.put(186, "saler");
      sKeys.put(187, "showMoreCar");
      sKeys.put(188, "offerModel");
      sKeys.put(189, "showLabel");
      sKeys.put(190, "imageModel");
      sKeys.put(191, "countDownHolder");
      sKeys.put(192, "showAllTitle");
      sKeys.put(193, "listFooter");
      sKeys.put(194, "similarCarTitle");
      sKeys.put(195, "subTitle");
      sKeys.put(196, "labelRatio");
      sKeys.put(197, "evaluateViewModel");
      sKeys.put(198, "groupModel");
      sKeys.put(199, "stock");
      sKeys.put(200, "videoBean");
      sKeys.put(201, "monthPayments");
      sKeys.put(202, "salerMeeting");
      sKeys.put(203, "filterText");
      sKeys.put(204, "isVisible");
      sKeys.put(205, "adviceInfo");
      sKeys.put(206, "financePlanBean");
      sKeys.put(207, "textColor");
      sKeys.put(208, "showActivity");
      sKeys.put(209, "marginLeft");
      sKeys.put(210, "showPrompt");
      sKeys.put(211, "fullPayments");
      sKeys.put(212, "tabTitleBarListener");
      sKeys.put(213, "labelImageUrl");
      sKeys.put(214, "downPayments");
      sKeys.put(215, "showDivider");
      sKeys.put(216, "showTitle");
      sKeys.put(217, "header");
      sKeys.put(218, "position");
      sKeys.put(219, "headTextModel");
      sKeys.put(220, "desc");
      sKeys.put(221, "showMoreColor");
      sKeys.put(222, "titleListener");
      sKeys.put(223, "ticketValue");
      sKeys.put(224, "distance");
      sKeys.put(225, "footer");
      sKeys.put(226, "footerBg");
      sKeys.put(227, "showCommunityView");
      sKeys.put(228, "showSaler");
      sKeys.put(229, "repeat");
      sKeys.put(230, "showSimilarCarsItem");
      sKeys.put(231, "moreCar");
      sKeys.put(232, "clickListener");
      sKeys.put(233, "showIcon");
      sKeys.put(234, "summary");
      sKeys.put(235, "showCompare");
      sKeys.put(236, "showBackIfError");
      sKeys.put(237, "basicInfoModel");
      sKeys.put(238, "showArrow");
      sKeys.put(239, "defaultCarItem");
      sKeys.put(240, "label");
      sKeys.put(241, "compareResultModel");
      sKeys.put(242, "itemClickListener");
      sKeys.put(243, "vrViewHolder");
      sKeys.put(244, "onCallClickListener");
      sKeys.put(245, "shopModelList");
      sKeys.put(246, "onCompareClicked");
      sKeys.put(247, "evaluateModel");
      sKeys.put(248, "promotionValue");
      sKeys.put(249, "carItem");
      sKeys.put(250, "videoModel");
      sKeys.put(251, "showUnreadMsg");
      sKeys.put(252, "phone");
      sKeys.put(253, "city");
      sKeys.put(254, "nickName");
      sKeys.put(255, "showFloat");
      sKeys.put(256, "showDot");
      sKeys.put(257, "showView");
      sKeys.put(258, "showButtonText");
      sKeys.put(259, "rakingModel");
      sKeys.put(260, "noMatch");
      sKeys.put(261, "communityModel");
      sKeys.put(262, "historyShow");
      sKeys.put(263, "sCBean");
      sKeys.put(264, "picUrl");
      sKeys.put(265, "searchViewModel");
      sKeys.put(266, "isSearchCity");
      sKeys.put(267, "name");
      sKeys.put(268, "viewData");
      sKeys.put(269, "builder");
      sKeys.put(270, "account");
      sKeys.put(271, "styleModel");
      sKeys.put(272, "loginHolder");
      sKeys.put(273, "showPhone");
      sKeys.put(274, "showNegative");
      sKeys.put(275, "negativeText");
      sKeys.put(276, "positiveText");
      sKeys.put(277, "tagItem");
      sKeys.put(278, "ratingItem");
      sKeys.put(279, "showNotificationTips");
      sKeys.put(280, "showLeftImage");
      sKeys.put(281, "isAppraised");
      sKeys.put(282, "suggestionItem");
      sKeys.put(283, "appraiseModel");
      sKeys.put(284, "carModel");
      sKeys.put(285, "cityViewModel");
      sKeys.put(286, "event");
      sKeys.put(287, "displayRight");
      sKeys.put(288, "checkBg");
      sKeys.put(289, "isAgreementChecked");
      sKeys.put(290, "icon");
      sKeys.put(291, "isSelectedPrivacy");
      sKeys.put(292, "showPrivacy");
      sKeys.put(293, "loginBg");
      sKeys.put(294, "slogan");
      sKeys.put(295, "confuseColor");
      sKeys.put(296, "source");
      sKeys.put(297, "tab");
      // 298 is the highest id; any larger id, or any negative one, finds no entry.
      sKeys.put(298, "text");
    }
  }

  /**
   * Holds the map from tag to layout that getLayoutId reads. Like InnerBrLookup, it is filled on
   * first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap grows as needed, so the 18 entries below fit whatever starting size is given here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);
    static {
      // Each key must equal, character for character, the string that getDataBinder compares the
      // tag against for the same layout. Otherwise getLayoutId and getDataBinder disagree about
      // which tag belongs to which layout.
      sKeys.put("layout/layout_kong_kim_item_view_0", R.layout.layout_kong_kim_item_view);
      sKeys.put("layout/layout_home_agent_quick_select_footer_0", R.layout.layout_home_agent_quick_select_footer);
      sKeys.put("layout/item_price_select_layout_0", R.layout.item_price_select_layout);
      sKeys.put("layout/item_brand_select_layout_0", R.layout.item_brand_select_layout);
      sKeys.put("layout/item_home_car_type_layout_0", R.layout.item_home_car_type_layout);
      sKeys.put("layout/fragment_login_example_0", R.layout.fragment_login_example);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_reservation_success_0", R.layout.fragment_reservation_success);
      sKeys.put("layout/fragment_service_agreement_0", R.layout.fragment_service_agreement);
      sKeys.put("layout/item_c_match_0", R.layout.item_c_match);
      sKeys.put("layout/item_list_cms_0", R.layout.item_list_cms);
      sKeys.put("layout/item_operate_select_layout_0", R.layout.item_operate_select_layout);
      sKeys.put("layout/layout_home_agent_buyer_share_0", R.layout.layout_home_agent_buyer_share);
      sKeys.put("layout/layout_item_tab_0", R.layout.layout_item_tab);
      sKeys.put("layout/layout_kong_kim_views_0", R.layout.layout_kong_kim_views);
      // "layout/item_0" is the tag for R.layout.item, the layout whose binding is NewsItemBinding.
      sKeys.put("layout/item_0", R.layout.item);
      sKeys.put("layout/item_mine_layout_0", R.layout.item_mine_layout);
      sKeys.put("layout/item_car_0", R.layout.item_car);
    }
  }
}
