/*
 * Data binding mapper for the dynamicmodule package that owns no binding layouts of its own. Its
 * tag table and layout-id map are empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for every tag. Its real work is naming binding variable ids from a fixed
 * table and listing the mappers of the modules it depends on, which the data binding runtime
 * consults for the layouts they cover.
 */
package com.cylavik.nc.dynamicmodule;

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
   * The table is empty, so get(layoutId) returns the default 0 for every id and the tag checks
   * below are never reached.
   */
  private static final SparseIntArray tagRequiredLayouts;
  static  {
    tagRequiredLayouts =new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout with a positive count, a root view without a tag raises a RuntimeException
    // instead of returning a binding.
    int incrementCount = tagRequiredLayouts.get(layoutId);
    if(incrementCount>0) {
              final Object tag=view.getTag();
              if(tag==null) {
                        throw new RuntimeException("view must have a tag");
                      }
            }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    int incrementCount = tagRequiredLayouts.get(layoutId);
    if(incrementCount>0) {
              // The array overload checks only the first view, and it returns null for a null or
              // empty array before indexing into it.
              if(views == null || views.length <=0) {
                      return null;
                    }
              final Object tag = views[0].getTag();
              if(tag==null) {
                        throw new RuntimeException("view must have a tag");
                      }
            }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, and an unknown tag also maps to 0 because the
    // lookup yields null.
    if(tag==null) {
              return 0;
            }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0 to 25 produce a name.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, and every call builds the list again
    // with new instances.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.arouter.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.weex.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity is 27 but there are 26 entries, ids 0 to 25. Id 0, "_all", stands for a change
     * to every property.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(27);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "showBack");
      brNames.put(2, "titleBean");
      brNames.put(3, "onClick");
      brNames.put(4, "titleBarImage");
      brNames.put(5, "ad");
      brNames.put(6, "showPromotion");
      brNames.put(7, "holder");
      brNames.put(8, "showFloatView");
      brNames.put(9, "onClickListener");
      brNames.put(10, "title");
      brNames.put(11, "isAllScheme");
      brNames.put(12, "isSupportLoan");
      brNames.put(13, "content");
      brNames.put(14, "car");
      brNames.put(15, "titleBarModel");
      brNames.put(16, "itemModel");
      brNames.put(17, "activityTag");
      brNames.put(18, "model");
      brNames.put(19, "selected");
      brNames.put(20, "hasTitleLabels");
      brNames.put(21, "budget");
      brNames.put(22, "status");
      brNames.put(23, "confuseColor");
      brNames.put(24, "label");
      brNames.put(25, "source");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId never finds a tag here.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

    static {
    }
  }
}
