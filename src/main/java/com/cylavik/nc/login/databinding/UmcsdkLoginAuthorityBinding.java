/*
 * Declares typed references to the login authority screen's views, including the nested title bar
 * binding, which the generated subclass supplies after mapping the inflated layout. Several
 * entries are typed as plain View, so using widget-specific methods on them needs a cast.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UmcsdkLoginAuthorityBinding extends ViewDataBinding {
  public final TextView mobileNumber;

  /**
   * This is the binding of the included title bar layout, not a view; its own fields reach the
   * title and the return button.
   */
  public final LayoutDirectLoginTitleBarBinding titleBarInclude;

  public final View exceptionLayout;

  public final ImageView identifyImg;

  public final TextView identifyTv;

  public final ImageView logImage;

  public final View loginBtn;

  public final View loginBtnOld;

  public final TextView phoneTv;

  public final RelativeLayout securityPhone;

  public final View serverLayout;

  public final LinearLayout singleAccountLayout;

  public final View titleLayout;

  public final TextView titleSwitchButton;

  public final TextView authorityFinishButton;

  protected UmcsdkLoginAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mobileNumber, LayoutDirectLoginTitleBarBinding titleBarInclude, View exceptionLayout,
      ImageView identifyImg, TextView identifyTv, ImageView logImage, View loginBtn,
      View loginBtnOld, TextView phoneTv, RelativeLayout securityPhone, View serverLayout,
      LinearLayout singleAccountLayout, View titleLayout, TextView titleSwitchButton,
      TextView authorityFinishButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNumber = mobileNumber;
    this.titleBarInclude = titleBarInclude;
    // Registers the included binding as a child of this one, so rebind requests from the title bar
    // are routed through this binding.
    setContainedBinding(this.titleBarInclude);
    this.exceptionLayout = exceptionLayout;
    this.identifyImg = identifyImg;
    this.identifyTv = identifyTv;
    this.logImage = logImage;
    this.loginBtn = loginBtn;
    this.loginBtnOld = loginBtnOld;
    this.phoneTv = phoneTv;
    this.securityPhone = securityPhone;
    this.serverLayout = serverLayout;
    this.singleAccountLayout = singleAccountLayout;
    this.titleLayout = titleLayout;
    this.titleSwitchButton = titleSwitchButton;
    this.authorityFinishButton = authorityFinishButton;
  }
}
