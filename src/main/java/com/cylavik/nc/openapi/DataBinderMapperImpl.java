/*
 * Data-binding mapper for a module that owns no binding layouts. Its tag-check table and layout
 * lookup are empty, so both getDataBinder overloads return null and getLayoutId returns 0 for
 * every tag. It maps binding variable ids to names through a fixed table. collectDependencies
 * lists the mappers of other modules and libraries.
 */
package com.cylavik.nc.openapi;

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
  private static final SparseIntArray requiresTagIds;
  static {
    requiresTagIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {

    // SparseIntArray.get returns 0 for a missing key, and the table is never filled, so this tag
    // check cannot throw.
    int tagCheck = requiresTagIds.get(layoutId);
    if(tagCheck>0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagCheck = requiresTagIds.get(layoutId);
    if(tagCheck>0 && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    // An unknown tag maps to 0, the value returned when there is no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 return null, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.floating.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brIdNames;
    static {
      // The capacity of 22 is only an initial size; entries 0 through 20 (21 in all) are put.
      brIdNames = new SparseArray<String>(22);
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
      brIdNames.put(18, "confuseColor");
      brIdNames.put(19, "label");
      brIdNames.put(20, "source");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap;
    static {
      layoutIdMap = new HashMap<String, Integer>(0);
    }
  }
}
