package com.cylavik.nc.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.set.R;

/**
 * Binding of the settings page layout (nc_set_fragment_setting) that the module's mapper names;
 * it binds no views.
 */
public abstract class NcSetFragmentSettingBinding extends ViewDataBinding {
  protected NcSetFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NcSetFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NcSetFragmentSettingBinding>inflateInternal(inflater, R.layout.nc_set_fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NcSetFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NcSetFragmentSettingBinding>inflateInternal(inflater, R.layout.nc_set_fragment_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NcSetFragmentSettingBinding bind(@NonNull View view) {
    return (NcSetFragmentSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_set_fragment_setting);
  }
}
