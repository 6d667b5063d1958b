/*
 * Declares the title and action text views of an empty-state layout, along with a bindable click
 * listener and a bindable CollectUserCarViewHolder. Only the listener has an abstract setter here.
 * The constructor stores the two views and passes the local field count to ViewDataBinding.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.CollectUserCarViewHolder;

public abstract class NcHomeLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * No setter or getter for this variable is declared in this class.
   */
  @Bindable
  protected CollectUserCarViewHolder mViewHolder;

  protected NcHomeLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionText = actionText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
