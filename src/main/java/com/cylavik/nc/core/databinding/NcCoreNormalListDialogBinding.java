package com.cylavik.nc.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.core.R;

/**
 * Binding of nc_core_normal_list_dialog: a titled list (recyclerView) with a close button
 * (iv_close) that calls the click listener.
 */
public abstract class NcCoreNormalListDialogBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleView;

    public final ImageView closeView;

    public final RecyclerView recyclerView;

    @Bindable
    protected String mTitle;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcCoreNormalListDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout container,
            TextView titleView,
            ImageView closeView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.closeView = closeView;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcCoreNormalListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcCoreNormalListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_core_normal_list_dialog, parent, attachToParent);
    }
}
