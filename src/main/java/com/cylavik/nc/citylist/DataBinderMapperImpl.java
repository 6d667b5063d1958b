/*
 * Maps this module's layout resource ids to their view binding classes, and binding variable ids
 * and view tags back to names and layout ids. getDataBinder turns an Android layout id into a
 * small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the inflated view's tag against
 * the expected "layout/<name>_0" string and builds the matching binding. getLayoutId runs the
 * other way, from such a tag to the layout id, using InnerLayoutIdLookup. collectDependencies
 * lists the mappers of the other modules whose layouts this module can also reach.
 */
package com.cylavik.nc.citylist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.citylist.databinding.NcCitylistDialogSlidebarLayoutBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistFragmentCityBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistFragmentCitypickBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistItemCityLabelBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistItemSingleSelectNormalBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutBaseTitleBarCityBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutCityListComplexHeaderBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutCityListHeaderBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutCityListSimpleHeaderBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutEmptyBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistViewCityEventBindingImpl;
import com.cylavik.nc.citylist.databinding.NcCitylistViewSingleSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 12 and start at 1 on purpose, because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_NCCITYLISTDIALOGSLIDEBARLAYOUT = 1;

  private static final int LAYOUT_NCCITYLISTFRAGMENTCITY = 2;

  private static final int LAYOUT_NCCITYLISTFRAGMENTCITYPICK = 3;

  private static final int LAYOUT_NCCITYLISTITEMCITYLABEL = 4;

  private static final int LAYOUT_NCCITYLISTITEMSINGLESELECTNORMAL = 5;

  private static final int LAYOUT_NCCITYLISTLAYOUTBASETITLEBARCITY = 6;

  private static final int LAYOUT_NCCITYLISTLAYOUTCITYLISTCOMPLEXHEADER = 7;

  private static final int LAYOUT_NCCITYLISTLAYOUTCITYLISTHEADER = 8;

  private static final int LAYOUT_NCCITYLISTLAYOUTCITYLISTSIMPLEHEADER = 9;

  private static final int LAYOUT_NCCITYLISTLAYOUTEMPTY = 10;

  private static final int LAYOUT_NCCITYLISTVIEWCITYEVENT = 11;

  private static final int LAYOUT_NCCITYLISTVIEWSINGLESELECT = 12;

  /**
   * Sized for the twelve layouts and keyed by R.layout id. The static block below fills it once
   * when the class loads, and nothing writes to it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_dialog_slidebar_layout, LAYOUT_NCCITYLISTDIALOGSLIDEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_fragment_city, LAYOUT_NCCITYLISTFRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_fragment_citypick, LAYOUT_NCCITYLISTFRAGMENTCITYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_item_city_label, LAYOUT_NCCITYLISTITEMCITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_item_single_select_normal, LAYOUT_NCCITYLISTITEMSINGLESELECTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_layout_base_title_bar_city, LAYOUT_NCCITYLISTLAYOUTBASETITLEBARCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_layout_city_list_complex_header, LAYOUT_NCCITYLISTLAYOUTCITYLISTCOMPLEXHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_layout_city_list_header, LAYOUT_NCCITYLISTLAYOUTCITYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_layout_city_list_simple_header, LAYOUT_NCCITYLISTLAYOUTCITYLISTSIMPLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_layout_empty, LAYOUT_NCCITYLISTLAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_view_city_event, LAYOUT_NCCITYLISTVIEWCITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cylavik.nc.citylist.R.layout.nc_citylist_view_single_select, LAYOUT_NCCITYLISTVIEWSINGLESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table, so it yields 0, skips the whole switch
    // and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here is expected to carry a tag on its root view. An untagged view is
      // treated as a broken inflation and fails at once, rather than being bound against the wrong
      // view tree.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its own layout and throws
      // IllegalArgumentException for any other. For example, R.layout.nc_citylist_layout_empty
      // maps to 10, which accepts only "layout/nc_citylist_layout_empty_0" and then builds
      // NcCitylistLayoutEmptyBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_NCCITYLISTDIALOGSLIDEBARLAYOUT: {
          if("layout/nc_citylist_dialog_slidebar_layout_0".equals(tag)) {
            return new NcCitylistDialogSlidebarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_dialog_slidebar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTFRAGMENTCITY: {
          if("layout/nc_citylist_fragment_city_0".equals(tag)) {
            return new NcCitylistFragmentCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_fragment_city is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTFRAGMENTCITYPICK: {
          if("layout/nc_citylist_fragment_citypick_0".equals(tag)) {
            return new NcCitylistFragmentCitypickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_fragment_citypick is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTITEMCITYLABEL: {
          if("layout/nc_citylist_item_city_label_0".equals(tag)) {
            return new NcCitylistItemCityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_item_city_label is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTITEMSINGLESELECTNORMAL: {
          if("layout/nc_citylist_item_single_select_normal_0".equals(tag)) {
            return new NcCitylistItemSingleSelectNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_item_single_select_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTLAYOUTBASETITLEBARCITY: {
          if("layout/nc_citylist_layout_base_title_bar_city_0".equals(tag)) {
            return new NcCitylistLayoutBaseTitleBarCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_layout_base_title_bar_city is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTLAYOUTCITYLISTCOMPLEXHEADER: {
          if("layout/nc_citylist_layout_city_list_complex_header_0".equals(tag)) {
            return new NcCitylistLayoutCityListComplexHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_layout_city_list_complex_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTLAYOUTCITYLISTHEADER: {
          if("layout/nc_citylist_layout_city_list_header_0".equals(tag)) {
            return new NcCitylistLayoutCityListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_layout_city_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTLAYOUTCITYLISTSIMPLEHEADER: {
          if("layout/nc_citylist_layout_city_list_simple_header_0".equals(tag)) {
            return new NcCitylistLayoutCityListSimpleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_layout_city_list_simple_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTLAYOUTEMPTY: {
          if("layout/nc_citylist_layout_empty_0".equals(tag)) {
            return new NcCitylistLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTVIEWCITYEVENT: {
          if("layout/nc_citylist_view_city_event_0".equals(tag)) {
            return new NcCitylistViewCityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_view_city_event is invalid. Received: " + tag);
        }
        case  LAYOUT_NCCITYLISTVIEWSINGLESELECT: {
          if("layout/nc_citylist_view_single_select_0".equals(tag)) {
            return new NcCitylistViewSingleSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_citylist_view_single_select is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the twelve, so the caller receives no binding
    // from this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload. For a known layout this version only checks
    // that the first view has a tag, and it builds no binding in any case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers can read as "no layout".
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is only filled the first time getLayoutId
    // touches it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so unknown ids give null and not
    // an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve mappers added below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.baidulocation.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.openapi.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.permission.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by id, 0 to 28, filled on first use of convertBrIdToString. The
   * capacity of 30 leaves room for one more entry than it holds.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is the "_all" entry, and the named variables follow from 1.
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
      sKeys.put(22, "confuseColor");
      sKeys.put(23, "label");
      sKeys.put(24, "source");
      sKeys.put(25, "cityViewModel");
      sKeys.put(26, "viewModel");
      sKeys.put(27, "event");
      sKeys.put(28, "userCarViewHolder");
    }
  }

  /**
   * The reverse of the view-tag checks in getDataBinder. Each key is the same "layout/<name>_0"
   * string that a case there accepts, paired with that layout's R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/nc_citylist_dialog_slidebar_layout_0", com.cylavik.nc.citylist.R.layout.nc_citylist_dialog_slidebar_layout);
      sKeys.put("layout/nc_citylist_fragment_city_0", com.cylavik.nc.citylist.R.layout.nc_citylist_fragment_city);
      sKeys.put("layout/nc_citylist_fragment_citypick_0", com.cylavik.nc.citylist.R.layout.nc_citylist_fragment_citypick);
      sKeys.put("layout/nc_citylist_item_city_label_0", com.cylavik.nc.citylist.R.layout.nc_citylist_item_city_label);
      sKeys.put("layout/nc_citylist_item_single_select_normal_0", com.cylavik.nc.citylist.R.layout.nc_citylist_item_single_select_normal);
      sKeys.put("layout/nc_citylist_layout_base_title_bar_city_0", com.cylavik.nc.citylist.R.layout.nc_citylist_layout_base_title_bar_city);
      sKeys.put("layout/nc_citylist_layout_city_list_complex_header_0", com.cylavik.nc.citylist.R.layout.nc_citylist_layout_city_list_complex_header);
      sKeys.put("layout/nc_citylist_layout_city_list_header_0", com.cylavik.nc.citylist.R.layout.nc_citylist_layout_city_list_header);
      sKeys.put("layout/nc_citylist_layout_city_list_simple_header_0", com.cylavik.nc.citylist.R.layout.nc_citylist_layout_city_list_simple_header);
      sKeys.put("layout/nc_citylist_layout_empty_0", com.cylavik.nc.citylist.R.layout.nc_citylist_layout_empty);
      sKeys.put("layout/nc_citylist_view_city_event_0", com.cylavik.nc.citylist.R.layout.nc_citylist_view_city_event);
      sKeys.put("layout/nc_citylist_view_single_select_0", com.cylavik.nc.citylist.R.layout.nc_citylist_view_single_select);
    }
  }
}
