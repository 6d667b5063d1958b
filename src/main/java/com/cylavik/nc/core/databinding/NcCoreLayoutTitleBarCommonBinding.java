/*
 * Declares the nine views of a common title bar and two bound variables, a click listener and a
 * CommonTitleHolder, leaving both setters to a subclass. The constructor passes the local field
 * count to ViewDataBinding and then only stores the views it is given.
 */
package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.compoment.titlebar.pojo.CommonTitleHolder;

public abstract class NcCoreLayoutTitleBarCommonBinding extends ViewDataBinding {
  public final View vShadow;

  public final FrameLayout flBack;

  public final ImageView ivBack;

  public final RelativeLayout rlTitleBar;

  public final TextView tvTitle;

  public final LinearLayout llRight;

  public final ImageView ivRight;

  public final TextView tvRight;

  public final TextView tvSubTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CommonTitleHolder mTitleHolder;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass its
   * mapped views in exactly this order.
   */
  protected NcCoreLayoutTitleBarCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View vShadow, FrameLayout flBack, ImageView ivBack,
      RelativeLayout rlTitleBar, TextView tvTitle, LinearLayout llRight,
      ImageView ivRight, TextView tvRight, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vShadow = vShadow;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
    this.llRight = llRight;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTitleHolder(CommonTitleHolder titleHolder);
}
