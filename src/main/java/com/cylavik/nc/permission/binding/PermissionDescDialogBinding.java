/*
 * Declares the binding for the permission description dialog. It exposes the confirm button and
 * permission list views, along with the model and click listener variables that subclasses apply.
 * The static inflate methods build it from nc_permission_desc_dialog.
 */
package com.cylavik.nc.permission.binding;

import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.permission.R;
import com.cylavik.nc.permission.model.PermissionDescModel;

public abstract class PermissionDescDialogBinding extends ViewDataBinding {

    public final TextView confirmButton;

    public final RecyclerView permissionList;

    protected PermissionDescModel mModel;

    protected View.OnClickListener mClickListener;

    protected PermissionDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView confirmButton, RecyclerView permissionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.permissionList = permissionList;
    }

    public abstract void setModel(PermissionDescModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Inflates with the default binding component, with no parent and not attached, so the caller
     * adds the root view itself.
     */
    public static PermissionDescDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation as above, but the caller supplies the binding component.
     */
    @Deprecated
    public static PermissionDescDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (PermissionDescDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_permission_desc_dialog, null, false, component);
    }
}
