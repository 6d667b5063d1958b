package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.compoment.titlebar.pojo.CommonTitleHolder;

/**
 * View fields of the common title bar, set once in the constructor, plus two bindable variables:
 * the click listener and a CommonTitleHolder.
 */
public abstract class NcCoreLayoutTitleBarCommonBinding extends ViewDataBinding {
  public final View shadowView;

  public final FrameLayout leftContainer;

  public final ImageView backIcon;

  public final RelativeLayout titleContainer;

  public final TextView titleText;

  public final LinearLayout rightContainer;

  public final ImageView rightIcon;

  public final TextView rightText;

  public final TextView subTitleText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CommonTitleHolder mCommonTitleHolder;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. Views must be
   * passed in the declared order, because each argument is assigned straight to its field.
   */
  protected NcCoreLayoutTitleBarCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View shadowView, FrameLayout leftContainer, ImageView backIcon,
      RelativeLayout titleContainer, TextView titleText, LinearLayout rightContainer,
      ImageView rightIcon, TextView rightText, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowView = shadowView;
    this.leftContainer = leftContainer;
    this.backIcon = backIcon;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.rightContainer = rightContainer;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.subTitleText = subTitleText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setCommonTitleHolder(CommonTitleHolder commonTitleHolder);
}
