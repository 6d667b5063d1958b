/*
 * Declares the data-binding class for the service-not-available chat card. It exposes the button,
 * the layout, the icon, the avatar and four text views as final fields, and holds a bindable
 * service model and click listener for a subclass to apply to those views.
 */
package com.cylavik.nc.im.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.im.dealersdk.widget.PendantAvatarView;
import com.cylavik.nc.im.model.IMServiceNotAvailableModel;

public abstract class NcImCustomServiceNotAvailableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PendantAvatarView avatarView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView noticeView;

  /**
   * The model that supplies the card's content on rebind. It has no setter declared here.
   */
  @Bindable
  protected IMServiceNotAvailableModel mServiceModel;

  /**
   * The click listener made available to the layout's bindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mClickListener;

  /**
   * All eight view references are supplied by the subclass from its mapped view array.
   */
  protected NcImCustomServiceNotAvailableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, RelativeLayout contentLayout, ImageView iconView,
      TextView titleView, PendantAvatarView avatarView, TextView subtitleView, TextView detailView,
      TextView noticeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.noticeView = noticeView;
  }
}
