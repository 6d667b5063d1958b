/*
 * Declares the mine-info binding: a MineInfoViewHolder and a click listener kept as bindable
 * fields with abstract setters, and eight views exposed as public final fields. The constructor
 * only stores the views the subclass passes in, matched to its parameters by position, and
 * forwards the component, root and local field count to ViewDataBinding. Because the fields are
 * final and set only here, the view references never change for the life of the binding.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.mine.module.mineinfo.pojo.MineInfoViewHolder;

public abstract class NcMineFragmentMineinfoBinding extends ViewDataBinding {
  @Bindable
  protected MineInfoViewHolder mViewHolder;

  @Bindable
  protected View.OnClickListener mClickListener;

  public final ImageView imageView;

  public final LinearLayout contentLayout;

  public final FrameLayout frameContainer;

  public final LinearLayout headerLayout;

  /**
   * Typed as a plain View, so any kind of view can fill this slot.
   */
  public final View divider;

  public final RelativeLayout infoLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  protected NcMineFragmentMineinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout contentLayout,
      FrameLayout frameContainer, LinearLayout headerLayout, View divider, RelativeLayout infoLayout,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewHolder(@Nullable MineInfoViewHolder viewHolder);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
