/*
 * Declares the expert-consult bottom-bar item: a bindable expert info and six public views. Its
 * static factories inflate the nc_detail_bottom_bar_item_expert_consult layout into this binding
 * type.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.Misc;

public abstract class NcDetailBottomBarItemExpertConsultBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Misc.ExpertInfo mExpertInfo;
  @NonNull
  public final android.widget.TextView contentText;
  @NonNull
  public final android.widget.TextView btnTitle;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView photoView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView greenPoint;

  /**
   * The views arrive in a different order from the field declarations and are each assigned to the
   * field of the same name.
   */
  protected NcDetailBottomBarItemExpertConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnTitle, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.facebook.drawee.view.SimpleDraweeView greenPoint, com.facebook.drawee.view.SimpleDraweeView photoView, android.widget.TextView contentText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.contentText = contentText;
    this.btnTitle = btnTitle;
    this.photoView = photoView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.greenPoint = greenPoint;
  }
  public abstract void setExpertInfo(@Nullable Misc.ExpertInfo ExpertInfo);
  @NonNull
  public static NcDetailBottomBarItemExpertConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static NcDetailBottomBarItemExpertConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container. The result is cast to this binding type.
    return (NcDetailBottomBarItemExpertConsultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_bottom_bar_item_expert_consult, null, false, component);
  }
}
