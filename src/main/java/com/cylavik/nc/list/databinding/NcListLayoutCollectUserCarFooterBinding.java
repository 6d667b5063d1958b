/*
 * Abstract binding for the footer of a collected-user-car list. It holds the footer and frame
 * layouts, plus a CollectUserCarViewHolder and a click listener as bindable variables. No setters
 * or inflate helpers are declared here.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.CollectUserCarViewHolder;

public abstract class NcListLayoutCollectUserCarFooterBinding extends ViewDataBinding {
  public final LinearLayout footerLayout;

  public final FrameLayout frameLayout;

  @Bindable
  protected CollectUserCarViewHolder mViewHolder;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcListLayoutCollectUserCarFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerLayout, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
  }
}
