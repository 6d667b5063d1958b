package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_layout_home_agent_video_car: the row of video cars.
 */
public abstract class NcHomeLayoutHomeAgentVideoCarBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected NcHomeLayoutHomeAgentVideoCarBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static NcHomeLayoutHomeAgentVideoCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutHomeAgentVideoCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_home_agent_video_car, parent, attachToParent);
    }
}
