package com.cylavik.nc.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.set.R;
import com.cylavik.nc.set.pojo.SettingItemViewHolder;

/**
 * Binding of one row of a settings list (nc_set_item_setting_layout): title, description, the
 * checked mark and the enter arrow, bound to a SettingItemViewHolder.
 */
public abstract class NcSetItemSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View groupLine;

  @NonNull
  public final View checkedMark;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SettingItemViewHolder mItemViewHolder;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcSetItemSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupLine, View checkedMark, ImageView ivEnter, LinearLayout llItem,
      LinearLayout llItemContent, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLine = groupLine;
    this.checkedMark = checkedMark;
    this.ivEnter = ivEnter;
    this.llItem = llItem;
    this.llItemContent = llItemContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemViewHolder(@Nullable SettingItemViewHolder itemViewHolder);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static NcSetItemSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NcSetItemSettingLayoutBinding>inflateInternal(inflater,
        R.layout.nc_set_item_setting_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
