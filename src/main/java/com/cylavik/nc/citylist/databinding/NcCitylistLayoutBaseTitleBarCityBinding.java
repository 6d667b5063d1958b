package com.cylavik.nc.citylist.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.citylist.R;

/**
 * Binding of the city page's title bar: the back button, whose icon and click listener are
 * bound, and the title.
 */
public abstract class NcCitylistLayoutBaseTitleBarCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Drawable mBackIcon;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcCitylistLayoutBaseTitleBarCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setBackIcon(@Nullable Drawable backIcon);

  @Nullable
  public Drawable getBackIcon() {
    return mBackIcon;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static NcCitylistLayoutBaseTitleBarCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NcCitylistLayoutBaseTitleBarCityBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_base_title_bar_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NcCitylistLayoutBaseTitleBarCityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NcCitylistLayoutBaseTitleBarCityBinding>inflateInternal(inflater, R.layout.nc_citylist_layout_base_title_bar_city, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NcCitylistLayoutBaseTitleBarCityBinding bind(@NonNull View view) {
    return (NcCitylistLayoutBaseTitleBarCityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_citylist_layout_base_title_bar_city);
  }
}
