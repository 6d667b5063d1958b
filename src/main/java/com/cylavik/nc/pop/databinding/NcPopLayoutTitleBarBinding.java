/*
 * Typed view holder for a three-slot title bar. Left, center and right each have a layout, an icon
 * image view and a text view, all exposed as public fields. Its two bindable variables,
 * clickListener and a SearchTitleHolder, are set through abstract setters that a concrete subclass
 * must implement.
 */
package com.cylavik.nc.pop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder;

public abstract class NcPopLayoutTitleBarBinding extends ViewDataBinding {
  public final SimpleDraweeView iconLeft;

  public final SimpleDraweeView iconCenter;

  public final SimpleDraweeView iconRight;

  public final LinearLayout leftLayout;

  public final LinearLayout centerLayout;

  public final LinearLayout rightLayout;

  public final TextView leftText;

  public final TextView centerText;

  public final TextView rightText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SearchTitleHolder mTitleHolder;

  protected NcPopLayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView iconLeft, SimpleDraweeView iconCenter, SimpleDraweeView iconRight,
      LinearLayout leftLayout, LinearLayout centerLayout, LinearLayout rightLayout, TextView leftText,
      TextView centerText, TextView rightText) {
    // The views arrive already located by the subclass and are stored unchanged. The local
    // observable field count is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTitleHolder(SearchTitleHolder titleHolder);
}
