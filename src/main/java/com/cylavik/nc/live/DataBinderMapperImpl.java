/*
 * Maps this package's layout resources to their binding classes and back, for the Android data
 * binding framework. getDataBinder turns a layout resource id into a small local code through
 * layoutCodes, checks the root view's tag string against the one expected for that layout, and
 * constructs the matching binding class. getLayoutId runs the reverse lookup, from that same tag
 * string to the resource id. convertBrIdToString turns numeric binding-variable ids into their
 * names, and collectDependencies returns mapper instances from other packages. Every table is
 * static, filled once in a static initializer and only read afterwards; layoutCodes, the switch
 * cases and layoutNameToId must all list the same 26 layouts.
 */
package com.cylavik.nc.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.live.databinding.NcLiveBackLayerBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveCarListDialogBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveChatBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveCommentViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveDialogAnchorInfoBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveDialogAnchorInfoFsBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveDialogBuyCouponGuideBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveEmptyBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveFloatingViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveFragmentLiveBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveHolderOperationResourceBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveInputDialogBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveInteractionViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveItemAdViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveItemCarBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveItemCommentViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveItemEntermsgViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveItemGetTicketBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveItemNoticemsgViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveItemTypeContactBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveLotteryBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveSeekViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveTitleViewBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveViewBubbleCarBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveViewBubbleCouponBindingImpl;
import com.cylavik.nc.live.databinding.NcLiveViewBubblePromotionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances declare no fields of their own; every lookup reads the static tables, so any number of
 * instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to a dense code from 1 to 26 so the switch in getDataBinder can use
   * literal cases. SparseIntArray.get returns 0 for an absent key, which is why 0 is never used as
   * a code and means "not one of these layouts".
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(26);

  static {
    // Codes follow the alphabetical order of the layout names. Adding a layout means a new code
    // here, a matching case in getDataBinder that returns its binding, and an entry in
    // layoutNameToId with the same tag string.
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_back_layer, 1);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_car_list_dialog, 2);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_chat, 3);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_comment_view, 4);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_dialog_anchor_info, 5);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_dialog_anchor_info_fs, 6);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_dialog_buy_coupon_guide, 7);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_empty, 8);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_floating_view, 9);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_fragment_live, 10);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_holder_operation_resource, 11);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_input_dialog, 12);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_interaction_view, 13);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_item_ad_view, 14);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_item_car, 15);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_item_comment_view, 16);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_item_entermsg_view, 17);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_item_get_ticket, 18);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_item_noticemsg_view, 19);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_item_type_contact, 20);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_lottery, 21);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_seek_view, 22);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_title_view, 23);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_view_bubble_car, 24);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_view_bubble_coupon, 25);
    layoutCodes.put(com.cylavik.nc.live.R.layout.nc_live_view_bubble_promotion, 26);
  }

  /**
   * Builds the binding object for an inflated single-root layout. The layoutId is looked up in
   * layoutCodes, and a hit selects a case that compares the view's tag with the expected string
   * and, only on an exact match, calls that binding's (DataBindingComponent, View) constructor.
   * For example, R.layout.nc_live_chat gives code 3, the tag must equal "layout/nc_live_chat_0",
   * and the result is a new NcLiveChatBindingImpl. Unknown layout ids return null rather than
   * throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table reads as 0 here, the default value of
    // SparseIntArray.get.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the positive codes from the table lead into the switch; a 0 skips straight to the null
    // return without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, because every case validates against it; view must
      // be non-null whenever the layout id is known.
      final Object tag = view.getTag();
      // A known layout id with an untagged view fails with a RuntimeException instead of returning
      // null, so the caller can distinguish it from an unknown layout.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the tag object, so a tag that is not a String, or a
      // String with any other suffix such as "_1", fails that case's check and reaches its
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1:
          if ("layout/nc_live_back_layer_0".equals(tag)) {
            return new NcLiveBackLayerBindingImpl(component, view);
          }
          // Every case either returns or throws, so control never falls through into the next
          // case; the message carries the received tag to show which root was actually passed.
          throw new IllegalArgumentException("The tag for nc_live_back_layer is invalid. Received: " + tag);
        case  2:
          if ("layout/nc_live_car_list_dialog_0".equals(tag)) {
            return new NcLiveCarListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_car_list_dialog is invalid. Received: " + tag);
        case  3:
          if ("layout/nc_live_chat_0".equals(tag)) {
            return new NcLiveChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_chat is invalid. Received: " + tag);
        case  4:
          if ("layout/nc_live_comment_view_0".equals(tag)) {
            return new NcLiveCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_comment_view is invalid. Received: " + tag);
        case  5:
          if ("layout/nc_live_dialog_anchor_info_0".equals(tag)) {
            return new NcLiveDialogAnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_dialog_anchor_info is invalid. Received: " + tag);
        case  6:
          if ("layout/nc_live_dialog_anchor_info_fs_0".equals(tag)) {
            return new NcLiveDialogAnchorInfoFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_dialog_anchor_info_fs is invalid. Received: " + tag);
        case  7:
          if ("layout/nc_live_dialog_buy_coupon_guide_0".equals(tag)) {
            return new NcLiveDialogBuyCouponGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_dialog_buy_coupon_guide is invalid. Received: " + tag);
        case  8:
          if ("layout/nc_live_empty_0".equals(tag)) {
            return new NcLiveEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_empty is invalid. Received: " + tag);
        case  9:
          if ("layout/nc_live_floating_view_0".equals(tag)) {
            return new NcLiveFloatingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_floating_view is invalid. Received: " + tag);
        case  10:
          if ("layout/nc_live_fragment_live_0".equals(tag)) {
            return new NcLiveFragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_fragment_live is invalid. Received: " + tag);
        case  11:
          if ("layout/nc_live_holder_operation_resource_0".equals(tag)) {
            return new NcLiveHolderOperationResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_holder_operation_resource is invalid. Received: " + tag);
        case  12:
          if ("layout/nc_live_input_dialog_0".equals(tag)) {
            return new NcLiveInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_input_dialog is invalid. Received: " + tag);
        case  13:
          if ("layout/nc_live_interaction_view_0".equals(tag)) {
            return new NcLiveInteractionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_interaction_view is invalid. Received: " + tag);
        case  14:
          if ("layout/nc_live_item_ad_view_0".equals(tag)) {
            return new NcLiveItemAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_item_ad_view is invalid. Received: " + tag);
        case  15:
          if ("layout/nc_live_item_car_0".equals(tag)) {
            return new NcLiveItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_item_car is invalid. Received: " + tag);
        case  16:
          if ("layout/nc_live_item_comment_view_0".equals(tag)) {
            return new NcLiveItemCommentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_item_comment_view is invalid. Received: " + tag);
        case  17:
          if ("layout/nc_live_item_entermsg_view_0".equals(tag)) {
            return new NcLiveItemEntermsgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_item_entermsg_view is invalid. Received: " + tag);
        case  18:
          if ("layout/nc_live_item_get_ticket_0".equals(tag)) {
            return new NcLiveItemGetTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_item_get_ticket is invalid. Received: " + tag);
        case  19:
          if ("layout/nc_live_item_noticemsg_view_0".equals(tag)) {
            return new NcLiveItemNoticemsgViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_item_noticemsg_view is invalid. Received: " + tag);
        case  20:
          if ("layout/nc_live_item_type_contact_0".equals(tag)) {
            return new NcLiveItemTypeContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_item_type_contact is invalid. Received: " + tag);
        case  21:
          if ("layout/nc_live_lottery_0".equals(tag)) {
            return new NcLiveLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_lottery is invalid. Received: " + tag);
        case  22:
          if ("layout/nc_live_seek_view_0".equals(tag)) {
            return new NcLiveSeekViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_seek_view is invalid. Received: " + tag);
        case  23:
          if ("layout/nc_live_title_view_0".equals(tag)) {
            return new NcLiveTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_title_view is invalid. Received: " + tag);
        case  24:
          if ("layout/nc_live_view_bubble_car_0".equals(tag)) {
            return new NcLiveViewBubbleCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_view_bubble_car is invalid. Received: " + tag);
        case  25:
          if ("layout/nc_live_view_bubble_coupon_0".equals(tag)) {
            return new NcLiveViewBubbleCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_view_bubble_coupon is invalid. Received: " + tag);
        // Code 26 is the highest in layoutCodes, so every code that reaches the switch has a case
        // here even though no default branch exists.
        case  26:
          if ("layout/nc_live_view_bubble_promotion_0".equals(tag)) {
            return new NcLiveViewBubblePromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_live_view_bubble_promotion is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId was missing from layoutCodes, because every case above returns or
    // throws.
    return null;
  }

  /**
   * Overload taking several root views instead of one. It applies the same table lookup and the
   * same non-null tag rule to the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view throws rather
        // than returning null.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so every path that passes the tag check ends at the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string such as "layout/nc_live_chat_0"
   * back to R.layout.nc_live_chat. Null or unrecognized tags give 0, which acts as the not-found
   * value.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means InnerLayoutIdLookup is not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches here initializes InnerLayoutIdLookup and fills its map; later
    // calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.layoutNameToId.get(tag);
    // The null check is required because unboxing a missing Integer would throw
    // NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup; for example, 14 gives
   * "car" and 0 gives "_all". Ids outside 0 to 52, including negative ones, return null, because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list of 13 newly constructed mappers on every call, in the order they are added
   * below. The initial capacity of 13 matches the number of adds, so the list never has to grow
   * while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.floating.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.video.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initializes a nested class only on its first active use, so this table is
   * built when convertBrIdToString first runs, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 52, giving 53 entries; an id's name depends only on this table.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(54);

    static {
      // Entry 0 is named "_all"; each other id is paired with one variable name, and no name
      // appears twice, so the mapping can be read in either direction.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "showBack");
      brIdToName.put(2, "titleBean");
      brIdToName.put(3, "onClick");
      brIdToName.put(4, "titleBarImage");
      brIdToName.put(5, "ad");
      brIdToName.put(6, "showPromotion");
      brIdToName.put(7, "holder");
      brIdToName.put(8, "showFloatView");
      brIdToName.put(9, "onClickListener");
      brIdToName.put(10, "title");
      brIdToName.put(11, "isAllScheme");
      brIdToName.put(12, "isSupportLoan");
      brIdToName.put(13, "content");
      brIdToName.put(14, "car");
      brIdToName.put(15, "titleBarModel");
      brIdToName.put(16, "itemModel");
      brIdToName.put(17, "activityTag");
      brIdToName.put(18, "model");
      brIdToName.put(19, "selected");
      brIdToName.put(20, "hasTitleLabels");
      brIdToName.put(21, "budget");
      brIdToName.put(22, "phone");
      brIdToName.put(23, "city");
      brIdToName.put(24, "nickName");
      brIdToName.put(25, "showFloat");
      brIdToName.put(26, "showDot");
      brIdToName.put(27, "showView");
      brIdToName.put(28, "showButtonText");
      brIdToName.put(29, "showLabel");
      brIdToName.put(30, "confuseColor");
      brIdToName.put(31, "label");
      brIdToName.put(32, "source");
      brIdToName.put(33, "viewHolder");
      brIdToName.put(34, "listener");
      brIdToName.put(35, "rightText");
      brIdToName.put(36, "warmUpTime");
      brIdToName.put(37, "bubbleShow");
      brIdToName.put(38, "imageUrl");
      brIdToName.put(39, "isLandscapeMode");
      brIdToName.put(40, "coupon");
      brIdToName.put(41, "showWeChatGuide");
      brIdToName.put(42, "logoShown");
      brIdToName.put(43, "lottery");
      brIdToName.put(44, "rootShown");
      brIdToName.put(45, "message");
      brIdToName.put(46, "retryShown");
      brIdToName.put(47, "anchor");
      brIdToName.put(48, "hint");
      brIdToName.put(49, "leftText");
      brIdToName.put(50, "lotteryTime");
      brIdToName.put(51, "isCollected");
      // Last entry, id 52; convertBrIdToString(53) and anything above it return null.
      brIdToName.put(52, "promotion");
    }
  }

  /**
   * Same lazy holder pattern as InnerBrLookup: the map is built on the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exactly the tag strings that getDataBinder accepts, so the two lookup directions
     * stay consistent only if both are edited together.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(26);

    static {
      // Each key is "layout/" plus the layout name plus "_0", paired with the same R.layout id
      // that is used as a key in layoutCodes.
      layoutNameToId.put("layout/nc_live_back_layer_0", com.cylavik.nc.live.R.layout.nc_live_back_layer);
      layoutNameToId.put("layout/nc_live_car_list_dialog_0", com.cylavik.nc.live.R.layout.nc_live_car_list_dialog);
      layoutNameToId.put("layout/nc_live_chat_0", com.cylavik.nc.live.R.layout.nc_live_chat);
      layoutNameToId.put("layout/nc_live_comment_view_0", com.cylavik.nc.live.R.layout.nc_live_comment_view);
      layoutNameToId.put("layout/nc_live_dialog_anchor_info_0", com.cylavik.nc.live.R.layout.nc_live_dialog_anchor_info);
      layoutNameToId.put("layout/nc_live_dialog_anchor_info_fs_0", com.cylavik.nc.live.R.layout.nc_live_dialog_anchor_info_fs);
      layoutNameToId.put("layout/nc_live_dialog_buy_coupon_guide_0", com.cylavik.nc.live.R.layout.nc_live_dialog_buy_coupon_guide);
      layoutNameToId.put("layout/nc_live_empty_0", com.cylavik.nc.live.R.layout.nc_live_empty);
      layoutNameToId.put("layout/nc_live_floating_view_0", com.cylavik.nc.live.R.layout.nc_live_floating_view);
      layoutNameToId.put("layout/nc_live_fragment_live_0", com.cylavik.nc.live.R.layout.nc_live_fragment_live);
      layoutNameToId.put("layout/nc_live_holder_operation_resource_0", com.cylavik.nc.live.R.layout.nc_live_holder_operation_resource);
      layoutNameToId.put("layout/nc_live_input_dialog_0", com.cylavik.nc.live.R.layout.nc_live_input_dialog);
      layoutNameToId.put("layout/nc_live_interaction_view_0", com.cylavik.nc.live.R.layout.nc_live_interaction_view);
      layoutNameToId.put("layout/nc_live_item_ad_view_0", com.cylavik.nc.live.R.layout.nc_live_item_ad_view);
      layoutNameToId.put("layout/nc_live_item_car_0", com.cylavik.nc.live.R.layout.nc_live_item_car);
      layoutNameToId.put("layout/nc_live_item_comment_view_0", com.cylavik.nc.live.R.layout.nc_live_item_comment_view);
      layoutNameToId.put("layout/nc_live_item_entermsg_view_0", com.cylavik.nc.live.R.layout.nc_live_item_entermsg_view);
      layoutNameToId.put("layout/nc_live_item_get_ticket_0", com.cylavik.nc.live.R.layout.nc_live_item_get_ticket);
      layoutNameToId.put("layout/nc_live_item_noticemsg_view_0", com.cylavik.nc.live.R.layout.nc_live_item_noticemsg_view);
      layoutNameToId.put("layout/nc_live_item_type_contact_0", com.cylavik.nc.live.R.layout.nc_live_item_type_contact);
      layoutNameToId.put("layout/nc_live_lottery_0", com.cylavik.nc.live.R.layout.nc_live_lottery);
      layoutNameToId.put("layout/nc_live_seek_view_0", com.cylavik.nc.live.R.layout.nc_live_seek_view);
      layoutNameToId.put("layout/nc_live_title_view_0", com.cylavik.nc.live.R.layout.nc_live_title_view);
      layoutNameToId.put("layout/nc_live_view_bubble_car_0", com.cylavik.nc.live.R.layout.nc_live_view_bubble_car);
      layoutNameToId.put("layout/nc_live_view_bubble_coupon_0", com.cylavik.nc.live.R.layout.nc_live_view_bubble_coupon);
      // Last of 26 entries, one for each entry in layoutCodes; a layout added there without a line
      // here would give 0 from getLayoutId.
      layoutNameToId.put("layout/nc_live_view_bubble_promotion_0", com.cylavik.nc.live.R.layout.nc_live_view_bubble_promotion);
    }
  }
}
