package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_layout_home_bottom_logo, the footer at the end of the home list.
 */
public abstract class NcHomeLayoutHomeBottomLogoBinding extends ViewDataBinding {
    public final TextView logoText;

    protected NcHomeLayoutHomeBottomLogoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView logoText) {
        super(bindingComponent, root, localFieldCount);
        this.logoText = logoText;
    }

    public static NcHomeLayoutHomeBottomLogoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutHomeBottomLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_home_bottom_logo, parent, attachToParent);
    }
}
