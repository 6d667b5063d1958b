/*
 * Maps this module's one data-binding layout to its binding class and lists the mappers of the
 * modules it depends on. A layout resource id is first turned into a small local id through
 * layoutIds, and the view's tag is then checked before the binding is built. getLayoutId goes the
 * other way, from a tag string to a resource id. convertBrIdToString turns binding-variable ids
 * into names. All lookup tables are static and filled once in static initializers.
 */
package com.cylavik.nc.flutter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.flutter.databinding.NcFlutterFragmentFlutterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local id; SparseIntArray.get yields 0 for unknown keys, which is why the
   * callers test for > 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.cylavik.nc.flutter.R.layout.nc_flutter_fragment_flutter, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout this module doesn't own, localizedLayoutId is 0 and the method falls through to
    // return null, leaving the layout to another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match this exact string; a tagged view whose tag differs, e.g. one ending
          // in "_1", gets IllegalArgumentException rather than null.
          if ("layout/nc_flutter_fragment_flutter_0".equals(tag)) {
            return new NcFlutterFragmentFlutterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_flutter_fragment_flutter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0]'s tag is examined. A known layout with a null tag throws, but every other path
    // returns null, since no case here builds a multi-view binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Null or unknown tags give 0, the same value SparseIntArray uses for "no entry".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0..37, because SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.bizcore.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.permission.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.set.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.video.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static map is built on first access to idsByName, not when the outer class
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1);

    static {
      idsByName.put("layout/nc_flutter_fragment_flutter_0", com.cylavik.nc.flutter.R.layout.nc_flutter_fragment_flutter);
    }
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 37 are filled, 38 entries, which fits the initial capacity of 39.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(39);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "showBack");
      namesById.put(2, "titleBean");
      namesById.put(3, "onClick");
      namesById.put(4, "titleBarImage");
      namesById.put(5, "ad");
      namesById.put(6, "showPromotion");
      namesById.put(7, "holder");
      namesById.put(8, "showFloatView");
      namesById.put(9, "onClickListener");
      namesById.put(10, "title");
      namesById.put(11, "isAllScheme");
      namesById.put(12, "isSupportLoan");
      namesById.put(13, "content");
      namesById.put(14, "car");
      namesById.put(15, "titleBarModel");
      namesById.put(16, "itemModel");
      namesById.put(17, "activityTag");
      namesById.put(18, "model");
      namesById.put(19, "selected");
      namesById.put(20, "hasTitleLabels");
      namesById.put(21, "budget");
      namesById.put(22, "phone");
      namesById.put(23, "city");
      namesById.put(24, "nickName");
      namesById.put(25, "showFloat");
      namesById.put(26, "showDot");
      namesById.put(27, "showView");
      namesById.put(28, "showButtonText");
      namesById.put(29, "showLabel");
      namesById.put(30, "viewData");
      namesById.put(31, "viewHolder");
      namesById.put(32, "builder");
      namesById.put(33, "OnClickListener");
      namesById.put(34, "account");
      namesById.put(35, "confuseColor");
      namesById.put(36, "label");
      namesById.put(37, "source");
    }
  }
}
