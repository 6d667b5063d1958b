package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The older binding of nc_home_item_home_agent_tofu61_right_layout, one of the tofu card's two right cells, which
 * AgentTofuTempBinding includes.
 */
public abstract class AgentTofuRightLayoutBinding extends ViewDataBinding {

    protected AgentTofuRightLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
