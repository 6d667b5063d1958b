/*
 * Typed view holder for the ECommercial title bar layout. It exposes six child views and three
 * bindable variables. The click listener handles clicks, a SearchTitleHolder's observable fields
 * drive text and visibility, and the searchVisible flag picks the background color. The concrete
 * subclass implements the setters.
 */
package com.cylavik.nc.pop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder;

public abstract class NcPopLayoutECommercialTitleBarBinding extends ViewDataBinding {
  /**
   * This is the root of the layout. Its visibility follows the holder's searchEnabled field, so
   * hiding it hides the whole bar.
   */
  public final FrameLayout backgroundLayout;

  /**
   * Located by id only; no binding expression writes to it.
   */
  public final LinearLayout searchLayout;

  public final LinearLayout searchButtonLayout;

  public final TextView cancelText;

  public final TextView searchText;

  /**
   * Also located by id only and never updated by the binding.
   */
  public final TextView extraText;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SearchTitleHolder mTitleHolder;

  @Bindable
  protected boolean mSearchVisible;

  protected NcPopLayoutECommercialTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backgroundLayout, LinearLayout searchLayout,
      LinearLayout searchButtonLayout, TextView cancelText, TextView searchText,
      TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.searchLayout = searchLayout;
    this.searchButtonLayout = searchButtonLayout;
    this.cancelText = cancelText;
    this.searchText = searchText;
    this.extraText = extraText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTitleHolder(SearchTitleHolder titleHolder);

  public abstract void setSearchVisible(boolean searchVisible);
}
