/*
 * Maps layout ids and binding ids for data binding in a module that holds no layouts of its own.
 * tagRequiredIds and layoutIdMap are empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for any tag. convertBrIdToString looks names up in a fixed table of 18
 * binding ids. collectDependencies lists the mappers of nine other modules, which the data binding
 * framework consults for layouts this one does not know.
 */
package com.cylavik.nc.tinker;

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
   * Empty with capacity 0, so get returns the default 0 for every layoutId and the tag checks
   * below never throw.
   */
  private static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive entry would mean the layout needs a root tag, and a view without one would fail
    // at once with a RuntimeException.
    if (tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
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
    // An unknown tag gives null here, and it is turned into 0 instead of being unboxed.
    final Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 17.
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and each new dependency module needs
    // its own line here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.downloader.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.floating.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is "_all", the id for every property, and ids 1 to 17 name bindable properties.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(19);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "showBack");
      brIdNames.put(2, "titleBean");
      brIdNames.put(3, "titleBarImage");
      brIdNames.put(4, "ad");
      brIdNames.put(5, "holder");
      brIdNames.put(6, "showFloatView");
      brIdNames.put(7, "onClickListener");
      brIdNames.put(8, "title");
      brIdNames.put(9, "isAllScheme");
      brIdNames.put(10, "isSupportLoan");
      brIdNames.put(11, "car");
      brIdNames.put(12, "titleBarModel");
      brIdNames.put(13, "itemModel");
      brIdNames.put(14, "activityTag");
      brIdNames.put(15, "model");
      brIdNames.put(16, "selected");
      brIdNames.put(17, "budget");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId finds no tag.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }
}
