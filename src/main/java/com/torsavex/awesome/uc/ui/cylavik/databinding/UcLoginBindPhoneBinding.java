/*
 * Declares the binding surface of the uc_login_bind_phone layout: seven public view fields, two of
 * them ClearEditText inputs, plus two bindable variables, a ModelLogin and a click listener. The
 * setters for both variables are abstract, so the concrete binding decides how a new value is
 * stored and what it rebinds, while the getters here return the protected fields as they are.
 * Inflation and binding follow the same path as the other bindings: inflateInternal with
 * R.layout.uc_login_bind_phone, or the mapper's check for the tag "layout/uc_login_bind_phone_0".
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.ClearEditText;
import com.torsavex.awesome.uc.ui.cylavik.ModelLogin;
import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoginBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final LinearLayout llPhoneBind;

  @NonNull
  public final FrameLayout login;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final TextView sendCode;

  @Bindable
  protected ModelLogin mModel;

  /**
   * Bindable under "onClickListener", id 10 in that table; null is allowed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Variables are not passed here, so mModel and mOnClickListener stay null until something
   * assigns them.
   */
  protected UcLoginBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ClearEditText etCode, LinearLayout llPhoneBind, FrameLayout login,
      TextView loginTv, ClearEditText phone, TextView sendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etCode = etCode;
    this.llPhoneBind = llPhoneBind;
    this.login = login;
    this.loginTv = loginTv;
    this.phone = phone;
    this.sendCode = sendCode;
  }

  /**
   * Accepts null; getModel returns mModel unchanged, which is null until it is assigned.
   */
  public abstract void setModel(@Nullable ModelLogin model);

  @Nullable
  public ModelLogin getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UcLoginBindPhoneBinding>inflateInternal(inflater, R.layout.uc_login_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UcLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<UcLoginBindPhoneBinding>inflateInternal(inflater, R.layout.uc_login_bind_phone, null, false, component);
  }

  public static UcLoginBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UcLoginBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's tag check guarantees that a non-throwing result for this layout id is
    // UcLoginBindPhoneBindingImpl, so the cast holds.
    return (UcLoginBindPhoneBinding)bind(component, view, R.layout.uc_login_bind_phone);
  }
}
