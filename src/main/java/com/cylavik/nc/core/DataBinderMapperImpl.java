/*
 * Maps this module's layout resource ids to their binding classes for Android data binding, and
 * maps tag strings and BR ids back to layout ids and property names. A resource id first goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 23, which picks a switch case.
 * That case checks the root view's tag and builds the matching binding, with nc_core_dialog_prompt
 * choosing between a portrait class and a landscape class. getLayoutId goes the other way, from
 * tag to resource id, through InnerLayoutIdLookup; convertBrIdToString reads InnerBrLookup;
 * collectDependencies returns six mappers from other packages.
 */
package com.cylavik.nc.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.databinding.NcCoreBottomDialogHeaderBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreDialogPromptBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreDialogPromptBindingLandImpl;
import com.cylavik.nc.core.databinding.NcCoreDialogSlidebarLayoutBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreFeedCarWaterfallBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreHeaderSimpleBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreItemBudgetBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreItemCarBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreItemGetTicketBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreItemListAdBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreItemMultilineInfoBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreLayoutBaseTitleBarBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreLayoutEmptyAttentionListBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCityBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarCommonBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreListItemHomeRecommendCarBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreNormalListDialogBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreOldChangeNewBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreSalesmanLayoutBindingImpl;
import com.cylavik.nc.core.databinding.NcCoreWorkWechatLayoutBindingImpl;
import com.cylavik.nc.core.databinding.NcHomeItemFeedCarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray reads a missing key back as 0 and
   * getDataBinder treats 0 as not one of these layouts. Beyond that, the numbers only need to be
   * distinct and to match the switch cases.
   */
  private static final int LAYOUT_NCCOREBOTTOMDIALOGHEADER = 1;

  private static final int LAYOUT_NCCOREDIALOGPROMPT = 2;

  private static final int LAYOUT_NCCOREDIALOGSLIDEBARLAYOUT = 3;

  private static final int LAYOUT_NCCOREFEEDCARWATERFALL = 4;

  private static final int LAYOUT_NCCOREHEADERSIMPLE = 5;

  private static final int LAYOUT_NCCOREITEMBUDGET = 6;

  private static final int LAYOUT_NCCOREITEMCAR = 7;

  private static final int LAYOUT_NCCOREITEMGETTICKET = 8;

  private static final int LAYOUT_NCCOREITEMLISTAD = 9;

  private static final int LAYOUT_NCCOREITEMMULTILINEINFO = 10;

  private static final int LAYOUT_NCCORELAYOUTBASETITLEBAR = 11;

  private static final int LAYOUT_NCCORELAYOUTEMPTYATTENTIONLIST = 12;

  private static final int LAYOUT_NCCORELAYOUTITEMCARACTIVITYTAG = 13;

  private static final int LAYOUT_NCCORELAYOUTNOWIFI = 14;

  private static final int LAYOUT_NCCORELAYOUTTITLEBAR = 15;

  private static final int LAYOUT_NCCORELAYOUTTITLEBARCITY = 16;

  private static final int LAYOUT_NCCORELAYOUTTITLEBARCOMMON = 17;

  private static final int LAYOUT_NCCORELISTITEMHOMERECOMMENDCAR = 18;

  private static final int LAYOUT_NCCORENORMALLISTDIALOG = 19;

  private static final int LAYOUT_NCCOREOLDCHANGENEW = 20;

  private static final int LAYOUT_NCCORESALESMANLAYOUT = 21;

  private static final int LAYOUT_NCCOREWORKWECHATLAYOUT = 22;

  /**
   * The highest number, 23, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_NCHOMEITEMFEEDCAR = 23;

  /**
   * Keyed by R.layout resource id and valued by the local number. It is filled once, when the
   * class loads, before any lookup can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each of the 23 layouts is put once. A layout is recognised only if it has an entry here, a
    // constant above, a case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_bottom_dialog_header, LAYOUT_NCCOREBOTTOMDIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_dialog_prompt, LAYOUT_NCCOREDIALOGPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_dialog_slidebar_layout, LAYOUT_NCCOREDIALOGSLIDEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_feed_car_waterfall, LAYOUT_NCCOREFEEDCARWATERFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_header_simple, LAYOUT_NCCOREHEADERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_item_budget, LAYOUT_NCCOREITEMBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_item_car, LAYOUT_NCCOREITEMCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_item_get_ticket, LAYOUT_NCCOREITEMGETTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_item_list_ad, LAYOUT_NCCOREITEMLISTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_item_multiline_info, LAYOUT_NCCOREITEMMULTILINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_layout_base_title_bar, LAYOUT_NCCORELAYOUTBASETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_layout_empty_attention_list, LAYOUT_NCCORELAYOUTEMPTYATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_layout_item_car_activity_tag, LAYOUT_NCCORELAYOUTITEMCARACTIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_layout_no_wifi, LAYOUT_NCCORELAYOUTNOWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_layout_title_bar, LAYOUT_NCCORELAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_layout_title_bar_city, LAYOUT_NCCORELAYOUTTITLEBARCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_layout_title_bar_common, LAYOUT_NCCORELAYOUTTITLEBARCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_list_item_home_recommend_car, LAYOUT_NCCORELISTITEMHOMERECOMMENDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_normal_list_dialog, LAYOUT_NCCORENORMALLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_old_change_new, LAYOUT_NCCOREOLDCHANGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_salesman_layout, LAYOUT_NCCORESALESMANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_core_work_wechat_layout, LAYOUT_NCCOREWORKWECHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_home_item_feed_car, LAYOUT_NCHOMEITEMFEEDCAR);
  }

  /**
   * Builds the binding for a single-root layout. An id not in the table gives null, and a root
   * without a tag throws. A known tag gives a new binding, and an unexpected tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.nc_core_item_car maps to 7, while an id from another module maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id belongs to no layout listed here, so the whole switch is skipped and the
    // method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag on the inflated root names both the resource folder and the layout, which is how
      // the portrait and landscape variants of one layout id are told apart.
      final Object tag = view.getTag();
      // Once the id is known to belong here, a root without a tag cannot be matched to any binding
      // class, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of another type just fails the
      // comparison and reaches that case's exception.
      switch(localizedLayoutId) {
        // Trace: nc_core_bottom_dialog_header maps to 1 and lands here. The tag
        // "layout/nc_core_bottom_dialog_header_0" gives NcCoreBottomDialogHeaderBindingImpl, and
        // any other tag throws with that tag in the message.
        case  LAYOUT_NCCOREBOTTOMDIALOGHEADER: {
          if ("layout/nc_core_bottom_dialog_header_0".equals(tag)) {
            return new NcCoreBottomDialogHeaderBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag, so a layout whose
          // tag matches none of its known variants can be identified.
          throw new IllegalArgumentException("The tag for nc_core_bottom_dialog_header is invalid. Received: " + tag);
        }
        // The only layout with two variants. The portrait tag is tried first, then the landscape
        // one, and each gives its own binding class. Both tags also map back to the same resource
        // id in InnerLayoutIdLookup.
        case  LAYOUT_NCCOREDIALOGPROMPT: {
          if ("layout/nc_core_dialog_prompt_0".equals(tag)) {
            return new NcCoreDialogPromptBindingImpl(component, view);
          }
          // A "layout-land" tag selects NcCoreDialogPromptBindingLandImpl; a tag from any other
          // folder falls through to the exception below.
          if ("layout-land/nc_core_dialog_prompt_0".equals(tag)) {
            return new NcCoreDialogPromptBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_dialog_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREDIALOGSLIDEBARLAYOUT: {
          if ("layout/nc_core_dialog_slidebar_layout_0".equals(tag)) {
            return new NcCoreDialogSlidebarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_dialog_slidebar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREFEEDCARWATERFALL: {
          if ("layout/nc_core_feed_car_waterfall_0".equals(tag)) {
            return new NcCoreFeedCarWaterfallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_feed_car_waterfall is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREHEADERSIMPLE: {
          if ("layout/nc_core_header_simple_0".equals(tag)) {
            return new NcCoreHeaderSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_header_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREITEMBUDGET: {
          if ("layout/nc_core_item_budget_0".equals(tag)) {
            return new NcCoreItemBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_item_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREITEMCAR: {
          if ("layout/nc_core_item_car_0".equals(tag)) {
            return new NcCoreItemCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_item_car is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREITEMGETTICKET: {
          if ("layout/nc_core_item_get_ticket_0".equals(tag)) {
            return new NcCoreItemGetTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_item_get_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREITEMLISTAD: {
          if ("layout/nc_core_item_list_ad_0".equals(tag)) {
            return new NcCoreItemListAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_item_list_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREITEMMULTILINEINFO: {
          if ("layout/nc_core_item_multiline_info_0".equals(tag)) {
            return new NcCoreItemMultilineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_item_multiline_info is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELAYOUTBASETITLEBAR: {
          if ("layout/nc_core_layout_base_title_bar_0".equals(tag)) {
            return new NcCoreLayoutBaseTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_layout_base_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELAYOUTEMPTYATTENTIONLIST: {
          if ("layout/nc_core_layout_empty_attention_list_0".equals(tag)) {
            return new NcCoreLayoutEmptyAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_layout_empty_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELAYOUTITEMCARACTIVITYTAG: {
          if ("layout/nc_core_layout_item_car_activity_tag_0".equals(tag)) {
            return new NcCoreLayoutItemCarActivityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_layout_item_car_activity_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELAYOUTNOWIFI: {
          if ("layout/nc_core_layout_no_wifi_0".equals(tag)) {
            return new NcCoreLayoutNoWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_layout_no_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELAYOUTTITLEBAR: {
          if ("layout/nc_core_layout_title_bar_0".equals(tag)) {
            return new NcCoreLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELAYOUTTITLEBARCITY: {
          if ("layout/nc_core_layout_title_bar_city_0".equals(tag)) {
            return new NcCoreLayoutTitleBarCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_layout_title_bar_city is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELAYOUTTITLEBARCOMMON: {
          if ("layout/nc_core_layout_title_bar_common_0".equals(tag)) {
            return new NcCoreLayoutTitleBarCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_layout_title_bar_common is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORELISTITEMHOMERECOMMENDCAR: {
          if ("layout/nc_core_list_item_home_recommend_car_0".equals(tag)) {
            return new NcCoreListItemHomeRecommendCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_list_item_home_recommend_car is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORENORMALLISTDIALOG: {
          if ("layout/nc_core_normal_list_dialog_0".equals(tag)) {
            return new NcCoreNormalListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_normal_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREOLDCHANGENEW: {
          if ("layout/nc_core_old_change_new_0".equals(tag)) {
            return new NcCoreOldChangeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_old_change_new is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCORESALESMANLAYOUT: {
          if ("layout/nc_core_salesman_layout_0".equals(tag)) {
            return new NcCoreSalesmanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_salesman_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCOREWORKWECHATLAYOUT: {
          if ("layout/nc_core_work_wechat_layout_0".equals(tag)) {
            return new NcCoreWorkWechatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_core_work_wechat_layout is invalid. Received: " + tag);
        }
        // This layout carries the nc_home prefix, yet it is resolved here like the nc_core layouts
        // because its id is in the same table.
        case  LAYOUT_NCHOMEITEMFEEDCAR: {
          if ("layout/nc_home_item_feed_car_0".equals(tag)) {
            return new NcHomeItemFeedCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_home_item_feed_car is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that are not in the table. The switch has a case for every number from
    // 1 to 23, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null at once, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a recognised id this only requires the first view to carry a tag. No binding is built
      // here, so the method returns null for every input that does not throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: both "layout/nc_core_dialog_prompt_0" and "layout-land/nc_core_dialog_prompt_0"
    // return R.layout.nc_core_dialog_prompt.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so ids outside 0 to 21 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its map is built the first time getLayoutId reads it, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 24 keys for 23 layouts, because nc_core_dialog_prompt has both a layout tag and a
     * layout-land tag that point to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/nc_core_bottom_dialog_header_0", R.layout.nc_core_bottom_dialog_header);
      sKeys.put("layout/nc_core_dialog_prompt_0", R.layout.nc_core_dialog_prompt);
      sKeys.put("layout-land/nc_core_dialog_prompt_0", R.layout.nc_core_dialog_prompt);
      sKeys.put("layout/nc_core_dialog_slidebar_layout_0", R.layout.nc_core_dialog_slidebar_layout);
      sKeys.put("layout/nc_core_feed_car_waterfall_0", R.layout.nc_core_feed_car_waterfall);
      sKeys.put("layout/nc_core_header_simple_0", R.layout.nc_core_header_simple);
      sKeys.put("layout/nc_core_item_budget_0", R.layout.nc_core_item_budget);
      sKeys.put("layout/nc_core_item_car_0", R.layout.nc_core_item_car);
      sKeys.put("layout/nc_core_item_get_ticket_0", R.layout.nc_core_item_get_ticket);
      sKeys.put("layout/nc_core_item_list_ad_0", R.layout.nc_core_item_list_ad);
      sKeys.put("layout/nc_core_item_multiline_info_0", R.layout.nc_core_item_multiline_info);
      sKeys.put("layout/nc_core_layout_base_title_bar_0", R.layout.nc_core_layout_base_title_bar);
      sKeys.put("layout/nc_core_layout_empty_attention_list_0", R.layout.nc_core_layout_empty_attention_list);
      sKeys.put("layout/nc_core_layout_item_car_activity_tag_0", R.layout.nc_core_layout_item_car_activity_tag);
      sKeys.put("layout/nc_core_layout_no_wifi_0", R.layout.nc_core_layout_no_wifi);
      sKeys.put("layout/nc_core_layout_title_bar_0", R.layout.nc_core_layout_title_bar);
      sKeys.put("layout/nc_core_layout_title_bar_city_0", R.layout.nc_core_layout_title_bar_city);
      sKeys.put("layout/nc_core_layout_title_bar_common_0", R.layout.nc_core_layout_title_bar_common);
      sKeys.put("layout/nc_core_list_item_home_recommend_car_0", R.layout.nc_core_list_item_home_recommend_car);
      sKeys.put("layout/nc_core_normal_list_dialog_0", R.layout.nc_core_normal_list_dialog);
      sKeys.put("layout/nc_core_old_change_new_0", R.layout.nc_core_old_change_new);
      sKeys.put("layout/nc_core_salesman_layout_0", R.layout.nc_core_salesman_layout);
      sKeys.put("layout/nc_core_work_wechat_layout_0", R.layout.nc_core_work_wechat_layout);
      sKeys.put("layout/nc_home_item_feed_car_0", R.layout.nc_home_item_feed_car);
    }
  }

  /**
   * Also a holder, so the name table is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 22 names, for ids 0 to 21; the capacity of 23 is only an initial size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all"; each of the other ids names one bindable property, and no id appears
      // twice.
      sKeys.put(0, "_all");
      sKeys.put(1, "showBack");
      sKeys.put(2, "titleBean");
      sKeys.put(3, "onClick");
      sKeys.put(4, "titleBarImage");
      sKeys.put(5, "ad");
      sKeys.put(6, "showPromotion");
      sKeys.put(7, "holder");
      sKeys.put(8, "showFloatView");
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
    }
  }
}
