/*
 * Declares the binding for the online view layout. It holds five view references from the inflated
 * layout and five bindable variables: a model, a click listener and three visibility flags. A
 * subclass implements the abstract setters to turn these values into view updates.
 */
package com.cylavik.nc.bizcore.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.onlineview.OnlineModel;

public abstract class NcBizcoreRevisionOnlineViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected OnlineModel mOnlineModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The three boolean flags default to false. Until their setters run, the subclass's first bind
   * hides the views they control, and the panel flag controls the root view.
   */
  @Bindable
  protected boolean mPanelVisible;

  @Bindable
  protected boolean mFooterVisible;

  @Bindable
  protected boolean mAvatarVisible;

  /**
   * Stores the views in the order they are passed. The subclass supplies them from mapped binding
   * slots, so that order must match its slot numbering.
   */
  protected NcBizcoreRevisionOnlineViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, RelativeLayout topLayout,
      RelativeLayout bottomLayout, TextView buttonText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.buttonText = buttonText;
    this.titleText = titleText;
  }

  public abstract void setOnlineModel(OnlineModel onlineModel);

  public abstract void setAvatarVisible(boolean avatarVisible);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setPanelVisible(boolean panelVisible);

  public abstract void setFooterVisible(boolean footerVisible);
}
