/*
 * Declares the sub-layout binding that the three-part layout includes twice: a root
 * RelativeLayout, two drawee image views and a title view, plus a bindable RankModel and click
 * handler with abstract setters for storing those values.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankModel;

public abstract class NcHomeItemHomeAgentThreeSubLayoutBinding extends ViewDataBinding {
  @Bindable
  protected RankModel mRankModel;

  /**
   * May be null; it is stored through setClickHandler like the rank model.
   */
  @Bindable
  protected View.OnClickListener mClickHandler;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView titleView;

  protected NcHomeItemHomeAgentThreeSubLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, SimpleDraweeView image,
      SimpleDraweeView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  public abstract void setRankModel(@Nullable RankModel rankModel);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
