/*
 * Declares the binding for the buyer share layout, exposing only its share RecyclerView; the
 * static inflate methods build it from that layout.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.home.R;

public abstract class NcHomeBuyerShareViewBinding extends ViewDataBinding {
  public final RecyclerView shareList;

  protected NcHomeBuyerShareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareList = shareList;
  }

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  public static NcHomeBuyerShareViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcHomeBuyerShareViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates nc_home_buyer_share_view and returns the binding tied to it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<NcHomeBuyerShareViewBinding>inflateInternal(inflater, R.layout.nc_home_buyer_share_view, root, attachToRoot, bindingComponent);
  }
}
