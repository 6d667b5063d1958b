/*
 * Declares the typed handle for the full dialog's bottom list layout. It holds a title binding, a
 * no-wifi binding from the detail module, a refresh loading view, a recycler view and a footer
 * view. Its bindable inputs are the title, click listener and view holder, all set through
 * abstract setters in the concrete subclass. Both included bindings are registered as children, so
 * their rebind requests go through this binding.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.widget.RefreshLoadingView;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.fulldialog.pojo.FullDialogViewHolder;

public abstract class NcDetailFullDialogBottomListBinding extends ViewDataBinding {
  /**
   * common fields
   */
  @NonNull
  public final NcDetailLayoutNoWifiBinding noWifiLayout;

  @NonNull
  public final RefreshLoadingView refreshLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NcDetailDialogOneTitleBinding titleLayout;

  /**
   * Kept as a plain View, so any type-specific call needs a cast.
   */
  @NonNull
  public final View footerView;

  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected FullDialogViewHolder viewHolder;

  /**
   * Views arrive already located by the subclass. Each included binding is registered with
   * setContainedBinding right after its field is assigned.
   */
  protected NcDetailFullDialogBottomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NcDetailLayoutNoWifiBinding noWifiLayout,
      RefreshLoadingView refreshLoadingView, RecyclerView recyclerView,
      NcDetailDialogOneTitleBinding titleLayout, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWifiLayout = noWifiLayout;
    setContainedBinding(this.noWifiLayout);
    this.refreshLoadingView = refreshLoadingView;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    setContainedBinding(this.titleLayout);
    this.footerView = footerView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewHolder(@Nullable FullDialogViewHolder viewHolder);

  @NonNull
  public static NcDetailFullDialogBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NcDetailFullDialogBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent the root's layout_ attributes are not resolved against any container at
    // inflate time.
    return ViewDataBinding.<NcDetailFullDialogBottomListBinding>inflateInternal(inflater, R.layout.nc_detail_full_dialog_bottom_list, null, false, _bindingComponent);
  }
}
