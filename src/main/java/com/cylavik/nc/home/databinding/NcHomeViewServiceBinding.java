package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_view_service: the grid of user services, under a title shown when visible.
 */
public abstract class NcHomeViewServiceBinding extends ViewDataBinding {
    public final TextView titleView;

    public final RecyclerView recyclerView;

    @Bindable
    protected boolean mVisible;

    protected NcHomeViewServiceBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public abstract void setVisible(boolean visible);

    public static NcHomeViewServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeViewServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_view_service, parent, attachToParent);
    }
}
