/*
 * Declares the typed views of the login verification layout: phone and code inputs, title texts,
 * buttons and an included title bar. It also holds the bound LoginViewState and click listener.
 * The constructor only stores the views a subclass supplies.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.login.model.LoginViewState;
import common.core.widget.ClearEditText;

public abstract class LoginVerifyBinding extends ViewDataBinding {
  public final ClearEditText codeEditText;

  public final LinearLayout codeLayout;

  public final ImageView clearIcon;

  public final TextView loginButton;

  public final TextView phoneHintText;

  public final ClearEditText phoneEditText;

  public final LinearLayout phoneLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView agreementText;

  public final LoginTitleBarBinding viewStubProxy;

  public final TextView sendCodeText;

  /**
   * Holds the last value given for the layout's viewModel variable; mClickListener does the same
   * for the click listener.
   */
  protected LoginViewState mViewModel;

  protected View.OnClickListener mClickListener;

  /**
   * Parameter order differs from field order: the inputs, the icon, the layouts, the title bar,
   * then the texts. A subclass must pass them in this order.
   */
  protected LoginVerifyBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText codeEditText,
      ClearEditText phoneEditText, ImageView clearIcon, LinearLayout codeLayout, LinearLayout phoneLayout,
      LoginTitleBarBinding viewStubProxy, TextView loginButton, TextView phoneHintText, TextView titleText,
      TextView subtitleText, TextView agreementText, TextView sendCodeText) {
    super(bindingComponent, root, localFieldCount);
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.clearIcon = clearIcon;
    this.codeLayout = codeLayout;
    this.phoneLayout = phoneLayout;
    this.viewStubProxy = viewStubProxy;
    // Registers the included title bar binding with this one, so it is treated as a child of this
    // binding.
    setContainedBinding(this.viewStubProxy);
    this.loginButton = loginButton;
    this.phoneHintText = phoneHintText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.agreementText = agreementText;
    this.sendCodeText = sendCodeText;
  }
}
