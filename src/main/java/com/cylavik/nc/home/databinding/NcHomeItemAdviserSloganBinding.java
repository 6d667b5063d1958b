package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_item_adviser_slogan, one slogan of a sales adviser.
 */
public abstract class NcHomeItemAdviserSloganBinding extends ViewDataBinding {
    public final TextView titleView;

    protected NcHomeItemAdviserSloganBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    public static NcHomeItemAdviserSloganBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemAdviserSloganBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_adviser_slogan, parent, attachToParent);
    }
}
