/*
 * Declares the data-binding class for a chat title bar. It exposes the left icon, the right icon
 * and the title view, and holds five bindable variables (title text, left icon visibility,
 * container visibility, a top margin and a shared click listener) that the subclass applies to the
 * views. The inflate methods inflate the layout detached through the default binding component.
 */
package com.cylavik.nc.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.R;

public abstract class NcImCustomImTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleView;

  /**
   * Shown in an inner text view held by the subclass, not in titleView, which only receives the
   * click listener.
   */
  @Bindable
  protected String mTitle;

  /**
   * True shows the left icon, false sets it to GONE.
   */
  @Bindable
  protected boolean mLeftIconVisible;

  /**
   * True shows an inner RelativeLayout held by the subclass, false sets it to GONE.
   */
  @Bindable
  protected boolean mContainerVisible;

  /**
   * Applied as the top margin of another inner RelativeLayout.
   */
  @Bindable
  protected int mContentMargin;

  /**
   * One listener is shared by the left icon, the right icon and titleView, so it must tell the
   * source apart by the clicked view.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  protected NcImCustomImTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleView = titleView;
  }

  /**
   * Each setter marks its own dirty bit, so only the views that depend on that variable are
   * updated.
   */
  public abstract void setContentMargin(int contentMargin);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setLeftIconVisible(boolean leftIconVisible);

  public abstract void setContainerVisible(boolean containerVisible);

  @NonNull
  public static NcImCustomImTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcImCustomImTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nc_im_custom_im_titlebar, null, false, component);
  }
}
