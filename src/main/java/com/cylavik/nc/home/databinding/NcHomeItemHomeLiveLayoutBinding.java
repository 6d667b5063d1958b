package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.live.view.LiveItemView;

/**
 * Binding of nc_home_item_home_live_layout: one LiveItemView as a list row.
 */
public abstract class NcHomeItemHomeLiveLayoutBinding extends ViewDataBinding {
    public final LiveItemView liveItemView;

    protected NcHomeItemHomeLiveLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LiveItemView liveItemView) {
        super(bindingComponent, root, localFieldCount);
        this.liveItemView = liveItemView;
    }

    public static NcHomeItemHomeLiveLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemHomeLiveLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_live_layout, parent, attachToParent);
    }
}
