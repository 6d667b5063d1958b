/*
 * Resolves this module's eight layouts to their data-binding classes. getDataBinder turns an
 * R.layout id into a local index from 1 to 8, checks that the inflated root view carries the
 * matching tag string, and constructs the binding. getLayoutId performs the reverse lookup from
 * tag string to layout id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies returns the mappers of dependent modules, whose layouts and ids are resolved
 * separately from the ones in this class.
 */
package com.cylavik.nc.set;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.set.databinding.NcSetDialogConfirmTemplateBindingImpl;
import com.cylavik.nc.set.databinding.NcSetFragmentAccountBindBindingImpl;
import com.cylavik.nc.set.databinding.NcSetFragmentAccountBindListBindingImpl;
import com.cylavik.nc.set.databinding.NcSetFragmentSecuritySetBindingImpl;
import com.cylavik.nc.set.databinding.NcSetFragmentSettingBindingImpl;
import com.cylavik.nc.set.databinding.NcSetItemAccountBindListBindingImpl;
import com.cylavik.nc.set.databinding.NcSetItemSettingLayoutBindingImpl;
import com.cylavik.nc.set.databinding.NcSetNotificationSetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are local indices 1 to 8 used by the switch in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so numbering starts at 1 to keep 0 meaning
   * "not this module's layout".
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(R.layout.nc_set_dialog_confirm_template, 1);
    layoutIdMap.put(R.layout.nc_set_fragment_account_bind, 2);
    layoutIdMap.put(R.layout.nc_set_fragment_account_bind_list, 3);
    layoutIdMap.put(R.layout.nc_set_fragment_security_set, 4);
    layoutIdMap.put(R.layout.nc_set_fragment_setting, 5);
    layoutIdMap.put(R.layout.nc_set_item_account_bind_list, 6);
    layoutIdMap.put(R.layout.nc_set_item_setting_layout, 7);
    layoutIdMap.put(R.layout.nc_set_notification_set, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id this module does not own, the lookup gives 0, the branch is skipped and the method
    // returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A tagged root view is a precondition for every layout here, and an untagged view throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.nc_set_fragment_setting maps to 5, so the view's tag must equal
      // "layout/nc_set_fragment_setting_0". Any other tag throws IllegalArgumentException naming
      // the layout and the received tag.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/nc_set_dialog_confirm_template_0".equals(tag)) {
            return new NcSetDialogConfirmTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_dialog_confirm_template is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/nc_set_fragment_account_bind_0".equals(tag)) {
            return new NcSetFragmentAccountBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_fragment_account_bind is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/nc_set_fragment_account_bind_list_0".equals(tag)) {
            return new NcSetFragmentAccountBindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_fragment_account_bind_list is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/nc_set_fragment_security_set_0".equals(tag)) {
            return new NcSetFragmentSecuritySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_fragment_security_set is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/nc_set_fragment_setting_0".equals(tag)) {
            return new NcSetFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_fragment_setting is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/nc_set_item_account_bind_list_0".equals(tag)) {
            return new NcSetItemAccountBindListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_item_account_bind_list is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/nc_set_item_setting_layout_0".equals(tag)) {
            return new NcSetItemSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_item_setting_layout is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/nc_set_notification_set_0".equals(tag)) {
            return new NcSetNotificationSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_set_notification_set is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap. Each of the indices 1 to 8 has a case
    // that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // With several root views, only the first view's tag is checked, and only for a layout this
    // module knows. The method then returns null in every case, so it never builds a binding from
    // multiple roots.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as an unknown tag, so callers need only one check.
        if (tag == null) {
            return 0;
        }
        // Keys are the same tag strings getDataBinder compares against. Example:
        // "layout/nc_set_notification_set_0" gives R.layout.nc_set_notification_set. Auto-unboxing
        // is safe here because null is handled first.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // Ids 0 to 29 have names, 0 being "_all". Any other id returns null rather than throwing.
        String tmpVal = InnerBrLookup.sKeys.get(localizedId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 11 matches the eleven mappers added below. Adding or removing a
        // dependency only changes the size hint, not correctness.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
     * Nested holder class, so the id-to-name table is built by class initialization on the first
     * call to convertBrIdToString and not when the outer mapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Holds 30 entries, ids 0 to 29. Capacity 31 is only a sizing hint.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(31);

        static {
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
            sKeys.put(25, "viewData");
            sKeys.put(26, "viewHolder");
            sKeys.put(27, "builder");
            sKeys.put(28, "OnClickListener");
            sKeys.put(29, "account");
        }
    }

    /**
     * Nested holder class, built on the first call to getLayoutId. Its eight tag strings must stay
     * identical to the ones checked in getDataBinder's switch, otherwise a tag could resolve to a
     * layout whose binding then rejects it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/nc_set_dialog_confirm_template_0", R.layout.nc_set_dialog_confirm_template);
            sKeys.put("layout/nc_set_fragment_account_bind_0", R.layout.nc_set_fragment_account_bind);
            sKeys.put("layout/nc_set_fragment_account_bind_list_0", R.layout.nc_set_fragment_account_bind_list);
            sKeys.put("layout/nc_set_fragment_security_set_0", R.layout.nc_set_fragment_security_set);
            sKeys.put("layout/nc_set_fragment_setting_0", R.layout.nc_set_fragment_setting);
            sKeys.put("layout/nc_set_item_account_bind_list_0", R.layout.nc_set_item_account_bind_list);
            sKeys.put("layout/nc_set_item_setting_layout_0", R.layout.nc_set_item_setting_layout);
            sKeys.put("layout/nc_set_notification_set_0", R.layout.nc_set_notification_set);
        }
    }
}
