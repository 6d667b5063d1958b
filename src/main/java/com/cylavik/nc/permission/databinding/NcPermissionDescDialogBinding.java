/*
 * Abstract binding for the permission description dialog layout: it exposes the descText and
 * RecyclerView views and holds two bindable variables, a PermissionDescModel and a click listener,
 * which a subclass writes to the views. inflate builds R.layout.nc_permission_desc_dialog without
 * a parent, using the default binding component unless one is given.
 */
package com.cylavik.nc.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.permission.R;
import com.cylavik.nc.permission.pojo.PermissionDescModel;

public abstract class NcPermissionDescDialogBinding extends ViewDataBinding {
    public final TextView descText;
    public final RecyclerView recyclerView;
    /**
     * Set through setModel or setVariable; a null model leaves the dialog texts null.
     */
    @Bindable
    protected PermissionDescModel model;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NcPermissionDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView descText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.recyclerView = recyclerView;
    }

    public static NcPermissionDescDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcPermissionDescDialogBinding inflate(LayoutInflater inflater,
                                                        Object component) {
        // Passing null as the parent with attach false leaves it to the caller to place the root
        // in a container.
        return inflateInternal(inflater, R.layout.nc_permission_desc_dialog, null, false, component);
    }

    public abstract void setModel(PermissionDescModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
