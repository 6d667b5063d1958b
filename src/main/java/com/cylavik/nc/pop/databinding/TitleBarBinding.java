/*
 * Abstract binding for the title bar layout. It exposes its two image views, the count container,
 * the title container and two text views as fields. It also holds a TitleBarState and a click
 * listener, and the setters for both are abstract, so all rebinding and click routing is done by
 * the implementing subclass.
 */
package com.cylavik.nc.pop.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.pop.titlebar.state.TitleBarState;

public abstract class TitleBarBinding extends ViewDataBinding {
  public final SimpleDraweeView imgLeft;

  public final SimpleDraweeView imgRight;

  public final LinearLayout llCount;

  public final RelativeLayout rlTitle;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  protected TitleBarState mHolder;

  protected View.OnClickListener mClickListener;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgLeft, SimpleDraweeView imgRight, LinearLayout llCount, RelativeLayout rlTitle,
      TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llCount = llCount;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setHolder(TitleBarState holder);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
