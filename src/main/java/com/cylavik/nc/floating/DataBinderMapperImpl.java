/*
 * Data Binding mapper for a module with no binding layouts of its own. Both getDataBinder
 * overloads return null, getLayoutId resolves no tag, and real lookups come from the seven mappers
 * returned by collectDependencies. convertBrIdToString maps binding variable ids to names through
 * a nested table that is loaded on first use.
 */
package com.cylavik.nc.floating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, so get returns 0 for every layoutId and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // check the tag
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Always null, because this module maps no layout to a binding class.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // check the tag
    if(views != null && views.length != 0) {
      if(tagRequiredIds.get(layoutId) > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // layoutIds is empty, so every tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids outside 0 to 17 return null from SparseArray.get.
    return InnerBrLookup.brNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seven dependency mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(19);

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
      brNames.put(11, "car");
      brNames.put(12, "titleBarModel");
      brNames.put(13, "itemModel");
      brNames.put(14, "activityTag");
      brNames.put(15, "model");
      brNames.put(16, "selected");
      brNames.put(17, "budget");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
