package com.cylavik.nc.permission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.permission.databinding.NcPermissionDescDialogBindingImpl;
import com.cylavik.nc.permission.databinding.NcPermissionDescDialogItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the permission module, which the modules depending on it list: the
 * permission description dialog and its rows.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NCPERMISSIONDESCDIALOG = 1;

  private static final int LAYOUT_NCPERMISSIONDESCDIALOGITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_permission_desc_dialog, LAYOUT_NCPERMISSIONDESCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nc_permission_desc_dialog_item, LAYOUT_NCPERMISSIONDESCDIALOGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_NCPERMISSIONDESCDIALOG: {
          if ("layout/nc_permission_desc_dialog_0".equals(tag)) {
            return new NcPermissionDescDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_permission_desc_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_NCPERMISSIONDESCDIALOGITEM: {
          if ("layout/nc_permission_desc_dialog_item_0".equals(tag)) {
            return new NcPermissionDescDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nc_permission_desc_dialog_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.clickListener, "clickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/nc_permission_desc_dialog_0", R.layout.nc_permission_desc_dialog);
      sKeys.put("layout/nc_permission_desc_dialog_item_0", R.layout.nc_permission_desc_dialog_item);
    }
  }
}
