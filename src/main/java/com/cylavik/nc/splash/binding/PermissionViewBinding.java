/*
 * Base type for the permission dialog view. It holds the title, tip, agree and cancel text views,
 * the container and the permission RecyclerView. It also holds the PermissionDescModel and the
 * click listener that a subclass binds into those views. The static inflate methods build the
 * layout through the data binding library and cast the result to this type. Subclasses implement
 * setPermissionModel and setClickListener.
 */
package com.cylavik.nc.splash.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.permission.model.PermissionDescModel;
import com.cylavik.nc.splash.AppResources;

public abstract class PermissionViewBinding extends ViewDataBinding {
  public final TextView agreeText;

  public final RelativeLayout container;

  public final RecyclerView permissionList;

  public final TextView cancelText;

  public final TextView tipText;

  public final TextView titleText;

  protected PermissionDescModel mPermissionModel;

  protected View.OnClickListener mClickListener;

  /**
   * All views arrive already mapped from the inflated tree; this constructor only stores them.
   */
  protected PermissionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, RelativeLayout container, RecyclerView permissionList,
      TextView cancelText, TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.container = container;
    this.permissionList = permissionList;
    this.cancelText = cancelText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  public abstract void setPermissionModel(PermissionDescModel permissionModel);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Uses the library's default binding component.
   */
  public static PermissionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionViewBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The parent is null and attach is false, so the caller must add the returned root view to its
    // own parent.
    return (PermissionViewBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.nc_splash_permission_view, null, false, bindingComponent);
  }
}
