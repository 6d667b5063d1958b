/*
 * Abstract binding for a sale contact layout. It exposes two SimpleDraweeViews, two LinearLayouts
 * and three TextViews as final fields and keeps a SaleModel and a click handler as @Bindable
 * state, leaving both setters abstract. Inflation goes through inflateInternal with
 * R.layout.nc_home_layout_sale_info.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.sale.model.SaleModel;

public abstract class NcHomeLayoutSaleInfoBinding extends ViewDataBinding {
  public final SimpleDraweeView ivPhoto;

  public final SimpleDraweeView ivWechat;

  public final LinearLayout llWechat;

  public final LinearLayout llcall;

  public final TextView tvCallPhone;

  public final TextView tvTitle;

  public final TextView tvWechat;

  /**
   * These fields are read by the subclass when it binds; change them through the setters so that a
   * rebind is scheduled.
   */
  @Bindable
  protected SaleModel mSaleModel;

  @Bindable
  protected View.OnClickListener mClickHandler;

  /**
   * The view references are fixed for the lifetime of the binding.
   */
  protected NcHomeLayoutSaleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivPhoto, SimpleDraweeView ivWechat,
      LinearLayout llWechat, LinearLayout llcall, TextView tvCallPhone,
      TextView tvTitle, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivWechat = ivWechat;
    this.llWechat = llWechat;
    this.llcall = llcall;
    this.tvCallPhone = tvCallPhone;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  public abstract void setSaleModel(SaleModel saleModel);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public static NcHomeLayoutSaleInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeLayoutSaleInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates and binds in one step with the given component.
    return ViewDataBinding.<NcHomeLayoutSaleInfoBinding>inflateInternal(inflater, R.layout.nc_home_layout_sale_info, root, attachToRoot, component);
  }
}
