/*
 * Declares the typed view fields and three bindable variables of the community online-view layout.
 * The setters are left to the generated Impl, which stores each value and schedules a rebind.
 */
package com.cylavik.nc.bizcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;

public abstract class NcBizcoreCommunityOnlineViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView titleText;

  /**
   * The model supplies the avatar, title and button text. The listener is shared by several
   * clickable views, and mVisible decides whether the layout is shown.
   */
  @Bindable
  protected OnlineModel mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mVisible;

  /**
   * Receives child views the subclass has already located. _localFieldCount is the number of
   * observed fields, which the Impl passes as 0.
   */
  protected NcBizcoreCommunityOnlineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, SimpleDraweeView avatar,
      RelativeLayout contentLayout, RelativeLayout buttonLayout, TextView buttonText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.titleText = titleText;
  }

  public abstract void setModel(OnlineModel model);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setVisible(boolean visible);
}
