/*
 * Maps data-binding layout ids, view tags and binding-variable ids for this module, and returns
 * seven other mappers as its dependencies. Its layout tables are empty, so it creates no binding
 * itself: getDataBinder returns null, and getLayoutId returns 0. Only convertBrIdToString resolves
 * names, from a fixed table of ids 0 to 15. All lookups read static tables that are filled when
 * the nested classes load.
 */
package com.cylavik.nc.skin;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids with a positive value here need a tagged root view. The array starts empty and
   * nothing here adds to it, so get returns 0 for every id.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only a positive entry reaches the tag check. With the empty table, every layout id takes the
    // else branch and returns null.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, which the next line turns into 0. LayoutIdMap is
    // empty, so every tag yields 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for ids without a name, such as 16 or any negative id.
      return BrIdNames.brNames.get(localId);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // A capacity of 7 matches the seven mappers added below.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(7);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdNames {
    /**
     * A capacity of 17 covers the 16 entries, ids 0 to 15, put in the static block.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(17);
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
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
