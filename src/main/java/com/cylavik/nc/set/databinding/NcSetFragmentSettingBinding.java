package com.cylavik.nc.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.pojo.SettingViewHolder;

/**
 * Binding of the settings page layout (nc_set_fragment_setting): the title bar's place and the
 * rows of its SettingViewHolder.
 */
public abstract class NcSetFragmentSettingBinding extends ViewDataBinding {
  public final LinearLayout settingLayout;

  public final LinearLayout titleLayout;

  @Bindable
  protected SettingViewHolder mViewHolder;

  protected NcSetFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingLayout, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingLayout = settingLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewHolder(SettingViewHolder viewHolder);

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
