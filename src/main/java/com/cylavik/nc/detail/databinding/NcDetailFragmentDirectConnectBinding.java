package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.network.model.HeaderBean;

/**
 * Base binding for the direct-connect layout. It exposes contentRecyclerView and holds the HeaderBean
 * variable, whose setter the subclass implements.
 */
public abstract class NcDetailFragmentDirectConnectBinding extends ViewDataBinding {
  @Bindable
  protected HeaderBean mHeaderBean;
  public final RecyclerView contentRecyclerView;
  protected NcDetailFragmentDirectConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRecyclerView = contentRecyclerView;
  }
  public abstract void setHeaderBean(HeaderBean headerBean);
}
