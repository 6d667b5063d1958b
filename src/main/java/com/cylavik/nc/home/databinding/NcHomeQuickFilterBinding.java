package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_quick_filter: the rows of quick filter entries (contentLayout).
 */
public abstract class NcHomeQuickFilterBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    protected NcHomeQuickFilterBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }

    public static NcHomeQuickFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeQuickFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_quick_filter, parent, attachToParent);
    }
}
