/*
 * Maps this module's layout resource ids to their view binding classes and creates a binding for
 * an inflated view. getDataBinder turns the layout id into a small local code through layoutCodes,
 * checks the view's tag against the expected tag string, and builds the matching binding or
 * throws. getLayoutId goes the other way, from a tag string back to a layout id, and
 * convertBrIdToString turns a numeric binding property id into its name. collectDependencies lists
 * the other modules' mappers, so lookups can reach layouts this class does not know. The static
 * tables are filled once at class load and never changed afterwards, so they can be shared across
 * all calls.
 */
package com.cylavik.nc.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.databinding.NcSearchFlowItemBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchFragmentBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchItemBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchItemCHistoryBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchItemHistoryBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchItemHotBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchItemNoMatchBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchItemSuggestionBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutHistoryViewBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutHotViewBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutRankingItemListViewBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutRankingItemViewBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutRankingViewBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutRecommendBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutRecyclerViewBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLayoutTitleBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchLiveItemBindingImpl;
import com.cylavik.nc.search.databinding.NcSearchRedpacketItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout codes run densely from 1 to 18 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not my layout".
   * A new layout needs the next free code, a put in layoutCodes, a case in the switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_NCSEARCHFLOWITEM = 1;

  private static final int LAYOUT_NCSEARCHFRAGMENT = 2;

  private static final int LAYOUT_NCSEARCHITEM = 3;

  private static final int LAYOUT_NCSEARCHITEMCHISTORY = 4;

  private static final int LAYOUT_NCSEARCHITEMHISTORY = 5;

  private static final int LAYOUT_NCSEARCHITEMHOT = 6;

  private static final int LAYOUT_NCSEARCHITEMNOMATCH = 7;

  private static final int LAYOUT_NCSEARCHITEMSUGGESTION = 8;

  private static final int LAYOUT_NCSEARCHLAYOUTHISTORYVIEW = 9;

  private static final int LAYOUT_NCSEARCHLAYOUTHOTVIEW = 10;

  private static final int LAYOUT_NCSEARCHLAYOUTRANKINGITEMLISTVIEW = 11;

  private static final int LAYOUT_NCSEARCHLAYOUTRANKINGITEMVIEW = 12;

  private static final int LAYOUT_NCSEARCHLAYOUTRANKINGVIEW = 13;

  private static final int LAYOUT_NCSEARCHLAYOUTRECOMMEND = 14;

  private static final int LAYOUT_NCSEARCHLAYOUTRECYCLERVIEW = 15;

  private static final int LAYOUT_NCSEARCHLAYOUTTITLE = 16;

  private static final int LAYOUT_NCSEARCHLIVEITEM = 17;

  private static final int LAYOUT_NCSEARCHREDPACKETITEM = 18;

  /**
   * Keyed by R.layout id, with the local code as the value. The initial capacity of 18 equals the
   * number of puts below, so the array should not need to grow while it is filled.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(18);

  static {
    // Each R.layout id appears only once here, so no later put overwrites an earlier one. If two
    // puts ever used the same key, the later one would win and the earlier layout would fall
    // through to null in getDataBinder.
    layoutCodes.put(R.layout.nc_search_flow_item, LAYOUT_NCSEARCHFLOWITEM);
    layoutCodes.put(R.layout.nc_search_fragment, LAYOUT_NCSEARCHFRAGMENT);
    layoutCodes.put(R.layout.nc_search_item, LAYOUT_NCSEARCHITEM);
    layoutCodes.put(R.layout.nc_search_item_c_history, LAYOUT_NCSEARCHITEMCHISTORY);
    layoutCodes.put(R.layout.nc_search_item_history, LAYOUT_NCSEARCHITEMHISTORY);
    layoutCodes.put(R.layout.nc_search_item_hot, LAYOUT_NCSEARCHITEMHOT);
    layoutCodes.put(R.layout.nc_search_item_no_match, LAYOUT_NCSEARCHITEMNOMATCH);
    layoutCodes.put(R.layout.nc_search_item_suggestion, LAYOUT_NCSEARCHITEMSUGGESTION);
    layoutCodes.put(R.layout.nc_search_layout_history_view, LAYOUT_NCSEARCHLAYOUTHISTORYVIEW);
    layoutCodes.put(R.layout.nc_search_layout_hot_view, LAYOUT_NCSEARCHLAYOUTHOTVIEW);
    layoutCodes.put(R.layout.nc_search_layout_ranking_item_list_view, LAYOUT_NCSEARCHLAYOUTRANKINGITEMLISTVIEW);
    layoutCodes.put(R.layout.nc_search_layout_ranking_item_view, LAYOUT_NCSEARCHLAYOUTRANKINGITEMVIEW);
    layoutCodes.put(R.layout.nc_search_layout_ranking_view, LAYOUT_NCSEARCHLAYOUTRANKINGVIEW);
    layoutCodes.put(R.layout.nc_search_layout_recommend, LAYOUT_NCSEARCHLAYOUTRECOMMEND);
    layoutCodes.put(R.layout.nc_search_layout_recycler_view, LAYOUT_NCSEARCHLAYOUTRECYCLERVIEW);
    layoutCodes.put(R.layout.nc_search_layout_title, LAYOUT_NCSEARCHLAYOUTTITLE);
    layoutCodes.put(R.layout.nc_search_live_item, LAYOUT_NCSEARCHLIVEITEM);
    layoutCodes.put(R.layout.nc_search_redpacket_item, LAYOUT_NCSEARCHREDPACKETITEM);
  }

  /**
   * Resolves a single inflated root view. The layout id picks the case, and the view's tag must
   * then equal that layout's tag string exactly. So the id and the tag must agree, or the call
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was not put into layoutCodes comes back as 0. That covers ids from other
    // modules, and it sends the call straight to the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. Views from other
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws at once, before any case is tried. The
      // message here is the same for every layout, unlike the per-layout messages in the cases
      // below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.nc_search_item, layoutCodes gives 3, so LAYOUT_NCSEARCHITEM matches.
      // A view tagged "layout/nc_search_item_0" then yields a new NcSearchItemBindingImpl. equals
      // is called on the string literal, so a non-String tag simply fails the match and does not
      // throw a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_NCSEARCHFLOWITEM: {
          if ("layout/nc_search_flow_item_0".equals(tag)) {
            return new NcSearchFlowItemBindingImpl(component, view);
          }
          // This is reached when the tag is present but differs from the expected string. One
          // example is a view tagged "layout/nc_search_fragment_0" that is passed with the
          // nc_search_flow_item id. The message includes the received tag to help trace the
          // mismatch.
          throw new IllegalArgumentException("The tag for nc_search_flow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHFRAGMENT: {
          if ("layout/nc_search_fragment_0".equals(tag)) {
            return new NcSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHITEM: {
          if ("layout/nc_search_item_0".equals(tag)) {
            return new NcSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHITEMCHISTORY: {
          if ("layout/nc_search_item_c_history_0".equals(tag)) {
            return new NcSearchItemCHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_item_c_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHITEMHISTORY: {
          if ("layout/nc_search_item_history_0".equals(tag)) {
            return new NcSearchItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHITEMHOT: {
          if ("layout/nc_search_item_hot_0".equals(tag)) {
            return new NcSearchItemHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_item_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHITEMNOMATCH: {
          if ("layout/nc_search_item_no_match_0".equals(tag)) {
            return new NcSearchItemNoMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_item_no_match is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHITEMSUGGESTION: {
          if ("layout/nc_search_item_suggestion_0".equals(tag)) {
            return new NcSearchItemSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_item_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTHISTORYVIEW: {
          if ("layout/nc_search_layout_history_view_0".equals(tag)) {
            return new NcSearchLayoutHistoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_history_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTHOTVIEW: {
          if ("layout/nc_search_layout_hot_view_0".equals(tag)) {
            return new NcSearchLayoutHotViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_hot_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTRANKINGITEMLISTVIEW: {
          if ("layout/nc_search_layout_ranking_item_list_view_0".equals(tag)) {
            return new NcSearchLayoutRankingItemListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_ranking_item_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTRANKINGITEMVIEW: {
          if ("layout/nc_search_layout_ranking_item_view_0".equals(tag)) {
            return new NcSearchLayoutRankingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_ranking_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTRANKINGVIEW: {
          if ("layout/nc_search_layout_ranking_view_0".equals(tag)) {
            return new NcSearchLayoutRankingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_ranking_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTRECOMMEND: {
          if ("layout/nc_search_layout_recommend_0".equals(tag)) {
            return new NcSearchLayoutRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTRECYCLERVIEW: {
          if ("layout/nc_search_layout_recycler_view_0".equals(tag)) {
            return new NcSearchLayoutRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLAYOUTTITLE: {
          if ("layout/nc_search_layout_title_0".equals(tag)) {
            return new NcSearchLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHLIVEITEM: {
          if ("layout/nc_search_live_item_0".equals(tag)) {
            return new NcSearchLiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_live_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NCSEARCHREDPACKETITEM: {
          if ("layout/nc_search_redpacket_item_0".equals(tag)) {
            return new NcSearchRedpacketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_search_redpacket_item is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for layout ids outside layoutCodes. Every known code either returns a binding
    // or throws inside its case, so none of them reach this line.
    return null;
  }

  /**
   * Handles a layout given as several root views, but it never returns a binding. For a known
   * layout, its only effect is to throw when the first view has no tag. Every other path ends in
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the remaining views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. For example, "layout/nc_search_item_0" gives
   * R.layout.nc_search_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Zero stands for "unknown" here, the same
    // sentinel getDataBinder uses for layoutCodes misses.
    if (tag == null) {
      return 0;
    }
    // Any string not among the 18 keys, including a tag from another module, gives null from the
    // map and so 0 from this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a property name by its numeric id. For example, 43 gives "searchViewModel" and 0
   * gives "_all". An id with no entry returns null, because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of 11 mapper instances on every call, so the caller gets its own list each
   * time. The order of the adds is the order in the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first entry is the base adapters mapper from the androidx data binding library. The rest
    // come from the app's other modules and libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.pop.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.weex.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built on the first call to convertBrIdToString, not
   * when the outer class loads. Java initializes a nested class only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // The ids run from 0 to 47 with no gaps and each name appears once, so each id maps to
      // exactly one name. Ids above 47 return null from convertBrIdToString.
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
      sKeys.put(32, "confuseColor");
      sKeys.put(33, "label");
      sKeys.put(34, "source");
      sKeys.put(35, "rakingModel");
      sKeys.put(36, "noMatch");
      sKeys.put(37, "communityModel");
      sKeys.put(38, "historyShow");
      sKeys.put(39, "isVisible");
      sKeys.put(40, "sCBean");
      sKeys.put(41, "url");
      sKeys.put(42, "picUrl");
      sKeys.put(43, "searchViewModel");
      sKeys.put(44, "isSearchCity");
      sKeys.put(45, "name");
      sKeys.put(46, "marginTop");
      sKeys.put(47, "showIcon");
    }
  }

  /**
   * Kept in a nested class like InnerBrLookup, so the tag map is built only when getLayoutId first
   * needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must match, character for character, the tag string the matching case in
      // getDataBinder compares against. If one side changes without the other, getLayoutId and
      // getDataBinder stop agreeing about that layout.
      sKeys.put("layout/nc_search_flow_item_0", R.layout.nc_search_flow_item);
      sKeys.put("layout/nc_search_fragment_0", R.layout.nc_search_fragment);
      sKeys.put("layout/nc_search_item_0", R.layout.nc_search_item);
      sKeys.put("layout/nc_search_item_c_history_0", R.layout.nc_search_item_c_history);
      sKeys.put("layout/nc_search_item_history_0", R.layout.nc_search_item_history);
      sKeys.put("layout/nc_search_item_hot_0", R.layout.nc_search_item_hot);
      sKeys.put("layout/nc_search_item_no_match_0", R.layout.nc_search_item_no_match);
      sKeys.put("layout/nc_search_item_suggestion_0", R.layout.nc_search_item_suggestion);
      sKeys.put("layout/nc_search_layout_history_view_0", R.layout.nc_search_layout_history_view);
      sKeys.put("layout/nc_search_layout_hot_view_0", R.layout.nc_search_layout_hot_view);
      sKeys.put("layout/nc_search_layout_ranking_item_list_view_0", R.layout.nc_search_layout_ranking_item_list_view);
      sKeys.put("layout/nc_search_layout_ranking_item_view_0", R.layout.nc_search_layout_ranking_item_view);
      sKeys.put("layout/nc_search_layout_ranking_view_0", R.layout.nc_search_layout_ranking_view);
      sKeys.put("layout/nc_search_layout_recommend_0", R.layout.nc_search_layout_recommend);
      sKeys.put("layout/nc_search_layout_recycler_view_0", R.layout.nc_search_layout_recycler_view);
      sKeys.put("layout/nc_search_layout_title_0", R.layout.nc_search_layout_title);
      sKeys.put("layout/nc_search_live_item_0", R.layout.nc_search_live_item);
      sKeys.put("layout/nc_search_redpacket_item_0", R.layout.nc_search_redpacket_item);
    }
  }
}
