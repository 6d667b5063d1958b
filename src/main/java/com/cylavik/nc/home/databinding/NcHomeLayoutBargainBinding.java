/*
 * Declares the views and the two bindable variables of the bargain layout, a BargainModel and a
 * click listener, and provides static inflate helpers. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.nc_home_layout_bargain. The concrete subclass
 * implements the two setters so that each stores its value, sets a dirty bit and requests a
 * rebind.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.bargain.model.BargainModel;

public abstract class NcHomeLayoutBargainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bargainLayout;

  /**
   * Not wired to the listener; the shown subclass attaches the click handler to bargainLayout.
   */
  @NonNull
  public final FrameLayout bargainButton;

  @NonNull
  public final SimpleDraweeView bargainImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected BargainModel mBargainModel;

  /**
   * The shown subclass applies this to the whole bargainLayout card.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcHomeLayoutBargainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bargainLayout, FrameLayout bargainButton, SimpleDraweeView bargainImage,
      TextView titleText, TextView priceText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bargainLayout = bargainLayout;
    this.bargainButton = bargainButton;
    this.bargainImage = bargainImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
  }

  /**
   * A null model binds null into every text and image of the card.
   */
  public abstract void setBargainModel(@Nullable BargainModel bargainModel);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Convenience overload that uses the app-wide default binding component.
   */
  @NonNull
  public static NcHomeLayoutBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil returns null here when no default component has been set, and inflation
    // proceeds with that null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NcHomeLayoutBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the layout resource maps to another binding class.
    return (NcHomeLayoutBargainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_layout_bargain, root, attachToRoot, bindingComponent);
  }
}
