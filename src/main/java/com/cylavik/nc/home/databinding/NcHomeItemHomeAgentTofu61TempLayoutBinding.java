/*
 * Declares a container binding that holds three nested card bindings, one main card and two
 * right-hand cards, plus bindable item and tempVisible state. The subclass implements
 * setTempVisible. The static inflate methods inflate
 * R.layout.nc_home_item_home_agent_tofu61_temp_layout and return its binding.
 */
package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.net.model.TofuItem;

public abstract class NcHomeItemHomeAgentTofu61TempLayoutBinding extends ViewDataBinding {
    @NonNull
    public final NcHomeItemHomeAgentTofu61LayoutBinding mainBinding;
    @NonNull
    public final NcHomeItemHomeAgentTofu61RightLayoutBinding firstRightBinding;
    @NonNull
    public final NcHomeItemHomeAgentTofu61RightLayoutBinding secondRightBinding;
    @Bindable
    protected TofuItem item;
    @Bindable
    protected boolean tempVisible;

    protected NcHomeItemHomeAgentTofu61TempLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NcHomeItemHomeAgentTofu61LayoutBinding mainBinding
        , NcHomeItemHomeAgentTofu61RightLayoutBinding firstRightBinding
        , NcHomeItemHomeAgentTofu61RightLayoutBinding secondRightBinding
    ) {
        // setContainedBinding registers each child with this binding as its container, so a rebind
        // request from a child is routed through this parent.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBinding = mainBinding;
        setContainedBinding(this.mainBinding);
        this.firstRightBinding = firstRightBinding;
        setContainedBinding(this.firstRightBinding);
        this.secondRightBinding = secondRightBinding;
        setContainedBinding(this.secondRightBinding);
    }
    public abstract void setTempVisible(boolean tempVisible);

    @NonNull
    public static NcHomeItemHomeAgentTofu61TempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, yet this is the form that does the inflation; the result of inflateInternal is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static NcHomeItemHomeAgentTofu61TempLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NcHomeItemHomeAgentTofu61TempLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.nc_home_item_home_agent_tofu61_temp_layout, root, attachToRoot, component);
    }
}
