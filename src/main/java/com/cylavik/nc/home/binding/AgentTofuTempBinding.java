/*
 * Abstract binding for a layout holding three included child bindings and a compact flag; the
 * static inflate methods build the concrete binding from
 * nc_home_item_home_agent_tofu61_temp_layout.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.home.HomeResources;

public abstract class AgentTofuTempBinding extends ViewDataBinding {
    protected boolean compact;
    public final AgentTofuLayoutBinding itemOne;
    public final AgentTofuRightLayoutBinding itemTwo;
    public final AgentTofuRightLayoutBinding itemThree;

    /**
     * Parameters are positional: the first three go to the base constructor, and the last three
     * are stored as itemOne, itemTwo and itemThree in that order. Each child is registered as a
     * contained binding of this one.
     */
    protected AgentTofuTempBinding(Object root, View localFieldCount, int itemOne, AgentTofuLayoutBinding itemTwo, AgentTofuRightLayoutBinding itemThree, AgentTofuRightLayoutBinding agentTofuRightLayoutBinding) {
        super(root, localFieldCount, itemOne);
        this.itemOne = itemTwo;
        setContainedBinding(this.itemOne);
        this.itemTwo = itemThree;
        setContainedBinding(this.itemTwo);
        this.itemThree = agentTofuRightLayoutBinding;
        setContainedBinding(this.itemThree);
    }

    public static AgentTofuTempBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentTofuTempBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (AgentTofuTempBinding) inflateInternal(inflater, HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_temp_layout, parent, attachToParent, component);
    }

    public abstract void setCompact(boolean compact);
}
