/*
 * Declares the bottom list dialog's single view reference, a recycler, plus a bindable title and
 * click listener whose setters the subclass implements. inflate creates the tree from the bottom
 * list layout without a parent.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.R;

public abstract class NcDetailDialogBottomListBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  /**
   * Supplied through setTitle. No text view for it is exposed as a field.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected NcDetailDialogBottomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public static NcDetailDialogBottomListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NcDetailDialogBottomListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attach, so the caller attaches the returned root.
    return ViewDataBinding.<NcDetailDialogBottomListBinding>inflateInternal(inflater, R.layout.nc_detail_dialog_bottom_list, null, false, component);
  }
}
