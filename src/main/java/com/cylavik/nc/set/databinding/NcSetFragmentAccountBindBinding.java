/*
 * Exposes the views and two bindable variables of the account bind fragment layout, and inflates
 * that layout. inflate returns the generated subclass for nc_set_fragment_account_bind. Callers
 * then supply an AccountBindViewHolder and a click listener through the abstract setters. The
 * subclass keeps the title text, a status-driven container and the root's click handler in sync
 * with them.
 */
package com.cylavik.nc.set.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.set.R;
import com.cylavik.nc.set.modules.account.holder.AccountBindViewHolder;

import common.core.widget.LoadingView;

public abstract class NcSetFragmentAccountBindBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;

  public final FrameLayout frameContainer;

  public final ImageView logoView;

  public final LinearLayout contentLayout;

  public final LoadingView loadingView;

  public final TextView titleView;

  /**
   * The subclass watches this holder's bindText and statusModel observables; replacing the holder
   * moves those registrations to the new instance.
   */
  @Bindable
  protected AccountBindViewHolder mViewHolder;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcSetFragmentAccountBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, FrameLayout frameContainer,
      ImageView logoView, LinearLayout contentLayout, LoadingView loadingView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.frameContainer = frameContainer;
    this.logoView = logoView;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.titleView = titleView;
  }

  public abstract void setViewHolder(AccountBindViewHolder viewHolder);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the default component from DataBindingUtil and passes no parent with attach false, so the
   * caller must add getRoot() to a container itself.
   */
  public static NcSetFragmentAccountBindBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcSetFragmentAccountBindBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<NcSetFragmentAccountBindBinding>inflateInternal(inflater, R.layout.nc_set_fragment_account_bind, null, false, bindingComponent);
  }
}
