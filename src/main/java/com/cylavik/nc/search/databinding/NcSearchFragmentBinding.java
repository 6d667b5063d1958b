/*
 * Declares the search screen's binding: the root touch layout, a divider, the history, hot search,
 * ranking and recommend sections, the scroll wrapper, the content layout and an included title
 * binding, plus a bindable click listener and view model set through abstract setters. The static
 * inflate methods build it from the nc_search_fragment layout and return an instance whose root is
 * not yet attached to any parent.
 */
package com.cylavik.nc.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.TouchRelativeLayout;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.viewmodel.SearchViewModel;

public abstract class NcSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TouchRelativeLayout touchLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout hotSearchLayout;

  @NonNull
  public final LinearLayout rankingLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout scrollWrapLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NcSearchLayoutTitleBinding titleBinding;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected SearchViewModel viewModel;

  protected NcSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchRelativeLayout touchLayout, View dividerLine, LinearLayout historyLayout,
      LinearLayout hotSearchLayout, LinearLayout rankingLayout, LinearLayout recommendLayout,
      LinearLayout scrollWrapLayout, LinearLayout contentLayout,
      NcSearchLayoutTitleBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchLayout = touchLayout;
    this.dividerLine = dividerLine;
    this.historyLayout = historyLayout;
    this.hotSearchLayout = hotSearchLayout;
    this.rankingLayout = rankingLayout;
    this.recommendLayout = recommendLayout;
    this.scrollWrapLayout = scrollWrapLayout;
    this.contentLayout = contentLayout;
    this.titleBinding = titleBinding;
    // Links the included title binding to this one, so the nested binding is driven together with
    // its parent.
    setContainedBinding(this.titleBinding);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @NonNull
  public static NcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NcSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (NcSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_search_fragment, null,
        false, component);
  }
}
