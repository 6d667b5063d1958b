/*
 * Abstract binding for a layout of three identical included sub-layout bindings plus a compact
 * flag, inflated from nc_home_item_home_agent_tofu61_three_layout through the static inflate
 * methods.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.home.HomeResources;

public abstract class AgentTofuThreeBinding extends ViewDataBinding {

    protected boolean compact;
    public final AgentSubLayoutBinding itemOne;
    public final AgentSubLayoutBinding itemTwo;
    public final AgentSubLayoutBinding itemThree;

    /**
     * Stores the three child bindings in argument order and registers each one as a contained
     * binding of this one.
     */
    protected AgentTofuThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, AgentSubLayoutBinding itemOne, AgentSubLayoutBinding itemTwo, AgentSubLayoutBinding itemThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOne = itemOne;
        setContainedBinding(this.itemOne);
        this.itemTwo = itemTwo;
        setContainedBinding(this.itemTwo);
        this.itemThree = itemThree;
        setContainedBinding(this.itemThree);
    }

    public static AgentTofuThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the deprecated overload takes an
        // explicit component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgentTofuThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (AgentTofuThreeBinding) inflateInternal(inflater, HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_three_layout,  root, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the flag, mark it dirty and schedule a rebind.
     */
    public abstract void setCompact(boolean compact);
}
