package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_item_home_agent_tofu61_three_layout: three tofu cells side by side, each
 * an included nc_home_item_home_agent_tofu61_sub_layout.
 */
public abstract class NcHomeItemHomeAgentTofu61ThreeLayoutBinding extends ViewDataBinding {
    public final NcHomeItemHomeAgentTofu61SubLayoutBinding firstSubLayout;

    public final NcHomeItemHomeAgentTofu61SubLayoutBinding secondSubLayout;

    public final NcHomeItemHomeAgentTofu61SubLayoutBinding thirdSubLayout;

    @Bindable
    protected boolean mCompact;

    protected NcHomeItemHomeAgentTofu61ThreeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            NcHomeItemHomeAgentTofu61SubLayoutBinding firstSubLayout,
            NcHomeItemHomeAgentTofu61SubLayoutBinding secondSubLayout,
            NcHomeItemHomeAgentTofu61SubLayoutBinding thirdSubLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstSubLayout = firstSubLayout;
        this.secondSubLayout = secondSubLayout;
        this.thirdSubLayout = thirdSubLayout;
    }

    public abstract void setCompact(boolean compact);

    public static NcHomeItemHomeAgentTofu61ThreeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemHomeAgentTofu61ThreeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_agent_tofu61_three_layout, parent, attachToParent);
    }
}
