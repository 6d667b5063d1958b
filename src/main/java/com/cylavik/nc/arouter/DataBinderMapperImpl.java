/*
 * Maps layout resource ids to the generated data-binding classes for this module. Binding ids are
 * also mapped to their property names. The data-binding runtime asks it for a binder by layout id.
 * A static table turns that id into a code from 1 to 9, and each code checks the root view's tag
 * before building its binding class. The layout-tag and binding-name tables sit in holder classes,
 * so they load only on first use. collectDependencies lists the mappers of other modules, so
 * lookups this one cannot answer can be served there.
 */
package com.cylavik.nc.arouter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.arouter.databinding.NcArouterDialogAddWechatBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterDialogCouponAddWechatBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterDialogCplBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterDialogGuideAddWechatBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterDialogIbAdviserBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterDialogIbCommonBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterDialogIbCouponBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterDialogTaskBindingImpl;
import com.cylavik.nc.arouter.databinding.NcArouterItemSalerTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each of the nine layout ids to a case code from 1 to 9. Unknown ids read as 0, the
   * default of SparseIntArray.get.
   */
  private static final SparseIntArray layoutIdCodes = new SparseIntArray(9);

  private static class InnerBrLookup {
    /**
     * Index is the binding id and value is the property name used by convertBrIdToString. Entries
     * run from 0 to 24.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(26);

    static {
      // Id 0 is the name that stands for all properties.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "showBack");
      brIdNames.put(2, "titleBean");
      brIdNames.put(3, "onClick");
      brIdNames.put(4, "titleBarImage");
      brIdNames.put(5, "ad");
      brIdNames.put(6, "showPromotion");
      brIdNames.put(7, "holder");
      brIdNames.put(8, "showFloatView");
      brIdNames.put(9, "onClickListener");
      brIdNames.put(10, "title");
      brIdNames.put(11, "isAllScheme");
      brIdNames.put(12, "isSupportLoan");
      brIdNames.put(13, "content");
      brIdNames.put(14, "car");
      brIdNames.put(15, "titleBarModel");
      brIdNames.put(16, "itemModel");
      brIdNames.put(17, "activityTag");
      brIdNames.put(18, "model");
      brIdNames.put(19, "selected");
      brIdNames.put(20, "hasTitleLabels");
      brIdNames.put(21, "budget");
      brIdNames.put(22, "confuseColor");
      brIdNames.put(23, "label");
      brIdNames.put(24, "source");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a root view tag such as "layout/nc_arouter_dialog_cpl_0" to its layout id, for
     * getLayoutId.
     */
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(9);

    static {
      layoutIdMap.put("layout/nc_arouter_dialog_add_wechat_0", R.layout.nc_arouter_dialog_add_wechat);
      layoutIdMap.put("layout/nc_arouter_dialog_coupon_add_wechat_0", R.layout.nc_arouter_dialog_coupon_add_wechat);
      layoutIdMap.put("layout/nc_arouter_dialog_cpl_0", R.layout.nc_arouter_dialog_cpl);
      layoutIdMap.put("layout/nc_arouter_dialog_guide_add_wechat_0", R.layout.nc_arouter_dialog_guide_add_wechat);
      layoutIdMap.put("layout/nc_arouter_dialog_ib_adviser_0", R.layout.nc_arouter_dialog_ib_adviser);
      layoutIdMap.put("layout/nc_arouter_dialog_ib_common_0", R.layout.nc_arouter_dialog_ib_common);
      layoutIdMap.put("layout/nc_arouter_dialog_ib_coupon_0", R.layout.nc_arouter_dialog_ib_coupon);
      layoutIdMap.put("layout/nc_arouter_dialog_task_0", R.layout.nc_arouter_dialog_task);
      layoutIdMap.put("layout/nc_arouter_item_saler_tag_0", R.layout.nc_arouter_item_saler_tag);
    }
  }

  static {
    // Codes here must match the switch cases in getDataBinder, e.g. nc_arouter_dialog_cpl gives
    // code 3, which builds NcArouterDialogCplBindingImpl.
    layoutIdCodes.put(R.layout.nc_arouter_dialog_add_wechat, 1);
    layoutIdCodes.put(R.layout.nc_arouter_dialog_coupon_add_wechat, 2);
    layoutIdCodes.put(R.layout.nc_arouter_dialog_cpl, 3);
    layoutIdCodes.put(R.layout.nc_arouter_dialog_guide_add_wechat, 4);
    layoutIdCodes.put(R.layout.nc_arouter_dialog_ib_adviser, 5);
    layoutIdCodes.put(R.layout.nc_arouter_dialog_ib_common, 6);
    layoutIdCodes.put(R.layout.nc_arouter_dialog_ib_coupon, 7);
    layoutIdCodes.put(R.layout.nc_arouter_dialog_task, 8);
    layoutIdCodes.put(R.layout.nc_arouter_item_saler_tag, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout outside this module gives 0, skips the switch and returns null.
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written on the inflated root view must match the expected string exactly; it
      // confirms the view came from that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // For example, a tag of "layout/nc_arouter_dialog_add_wechat_0" builds the binding. Any
          // other non-null tag throws below.
          if("layout/nc_arouter_dialog_add_wechat_0".equals(tag)) {
            return new NcArouterDialogAddWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_add_wechat is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/nc_arouter_dialog_coupon_add_wechat_0".equals(tag)) {
            return new NcArouterDialogCouponAddWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_coupon_add_wechat is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/nc_arouter_dialog_cpl_0".equals(tag)) {
            return new NcArouterDialogCplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_cpl is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/nc_arouter_dialog_guide_add_wechat_0".equals(tag)) {
            return new NcArouterDialogGuideAddWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_guide_add_wechat is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/nc_arouter_dialog_ib_adviser_0".equals(tag)) {
            return new NcArouterDialogIbAdviserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_ib_adviser is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/nc_arouter_dialog_ib_common_0".equals(tag)) {
            return new NcArouterDialogIbCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_ib_common is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/nc_arouter_dialog_ib_coupon_0".equals(tag)) {
            return new NcArouterDialogIbCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_ib_coupon is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/nc_arouter_dialog_task_0".equals(tag)) {
            return new NcArouterDialogTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_dialog_task is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/nc_arouter_item_saler_tag_0".equals(tag)) {
            return new NcArouterItemSalerTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_arouter_item_saler_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIdCodes, since each numbered case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout it throws when that tag is null
      // and otherwise falls through to return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 24 give null, e.g. 25.
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cylavik.common.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.core.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.mti.DataBinderMapperImpl());
    result.add(new com.cylavik.nc.track.DataBinderMapperImpl());
    result.add(new common.adapter.DataBinderMapperImpl());
    result.add(new common.mvvm.DataBinderMapperImpl());
    result.add(new tech.cylavik.component.gpay.DataBinderMapperImpl());
    return result;
  }
}
