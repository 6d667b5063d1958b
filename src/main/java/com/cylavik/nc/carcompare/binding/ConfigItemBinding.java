/*
 * Declares the binding for a single configuration row: a guideline and two text views, plus two
 * ConfigItemBean variables for the current and the next entry and a click handler. The setters are
 * abstract, so how these values reach the views depends on the subclass.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class ConfigItemBinding extends ViewDataBinding {
    protected CarCompareDetailModel.ConfigItemBean configItem;
    protected CarCompareDetailModel.ConfigItemBean nextConfigItem;
    protected View.OnClickListener clickHandler;
    public final Guideline guideline;
    public final TextView titleView;
    public final TextView valueView;
    /**
     * The views are passed in already resolved and kept as final references.
     */
    protected ConfigItemBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline
            , TextView titleView
            , TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setConfigItem(CarCompareDetailModel.ConfigItemBean configItem);
    public abstract void setNextConfigItem(CarCompareDetailModel.ConfigItemBean nextConfigItem);
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
