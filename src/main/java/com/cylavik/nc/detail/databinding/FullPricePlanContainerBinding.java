/*
 * Abstract binding for a full-price plan section: a header text view and a nested
 * FullPricePlanListBinding, plus a ComboBean plan list and a click listener that the concrete
 * binding passes on to the nested one.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.FullPricePlanModel;

public abstract class FullPricePlanContainerBinding extends ViewDataBinding {
    public final FullPricePlanListBinding planListBinding;
    public final TextView header;

    protected FullPricePlanModel.ComboBean planList;
    protected View.OnClickListener clickListener;

    protected FullPricePlanContainerBinding(Object bindingComponent, View root, int localFieldCount, FullPricePlanListBinding planListBinding, TextView header) {
        super(bindingComponent, root, localFieldCount);
        this.planListBinding = planListBinding;
        // Registers this binding as the container of the nested list binding.
        setContainedBinding(this.planListBinding);
        this.header = header;
    }
    public abstract void setPlanList(FullPricePlanModel.ComboBean planList);
}
