/*
 * Data-binding mapper for this module that builds no bindings of its own. Both getDataBinder
 * overloads only run a view-tag check and then return null. Layout tags map to no ids, and binding
 * variable ids map to names through a fixed table. collectDependencies returns the mappers of the
 * libraries this module depends on, which the data-binding runtime consults alongside this one.
 */
package com.cylavik.nc.downloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the layout ids that need a tagged root view. It is created empty, so the checks below
   * never throw unless an entry is added.
   */
  private static final SparseIntArray tagRequiredLayouts;
  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layoutId that is not in the table never
    // triggers the tag check.
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // 检查view tag
    if (view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. A null or empty array has already returned null above.
    if (tagRequiredLayouts.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag missing from the lookup map, which
    // is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18, since SparseArray.get has no entry for it.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 18 are filled, with id 0 holding the "_all" entry.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(20);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "showBack");
      brNames.put(2, "titleBean");
      brNames.put(3, "titleBarImage");
      brNames.put(4, "ad");
      brNames.put(5, "holder");
      brNames.put(6, "showFloatView");
      brNames.put(7, "onClickListener");
      brNames.put(8, "title");
      brNames.put(9, "isAllScheme");
      brNames.put(10, "isSupportLoan");
      brNames.put(11, "content");
      brNames.put(12, "car");
      brNames.put(13, "titleBarModel");
      brNames.put(14, "itemModel");
      brNames.put(15, "activityTag");
      brNames.put(16, "model");
      brNames.put(17, "selected");
      brNames.put(18, "budget");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
