package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The older binding of nc_home_item_home_agent_tofu61_layout, the tofu card's big left cell, which
 * AgentTofuTempBinding includes.
 */
public abstract class AgentTofuLayoutBinding extends ViewDataBinding {

    protected AgentTofuLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
