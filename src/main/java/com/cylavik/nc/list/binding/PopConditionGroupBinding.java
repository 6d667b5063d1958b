/*
 * Abstract binding for a condition-group popup that exposes its root layout, an included reset
 * header and a RecyclerView, with static helpers that inflate the layout unattached.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.list.R2;

public abstract class PopConditionGroupBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    /**
     * Included header binding, registered as a contained child in the constructor.
     */
    public final ListHeaderBinding resetViewBinding;
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass the views in the order rootLayout, header include, recycler.
     */
    protected PopConditionGroupBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, ListHeaderBinding resetViewBinding, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.resetViewBinding = resetViewBinding;
        setContainedBinding(this.resetViewBinding);
        this.recyclerView = recyclerView;
    }

    public static PopConditionGroupBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopConditionGroupBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach false means the caller attaches the returned root.
        return (PopConditionGroupBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_pop_condition_group,
                null, false, bindingComponent);
    }
}
