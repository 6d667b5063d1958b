/*
 * Declares the binding for a configuration row that combines two ConfigItemBean entries, the
 * current one and the next one, across eight text views plus a guideline and a divider. In
 * ConfigItemsBindingImpl the current entry fills the price, name, value and unit views, and the
 * next entry fills the old price, note, tip and label views. The two setters mark separate dirty
 * bits.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.widget.DelTextView;

public abstract class ConfigItemsBinding extends ViewDataBinding {
    protected CarCompareDetailModel.ConfigItemBean configItem;
    protected CarCompareDetailModel.ConfigItemBean nextConfigItem;
    public final Guideline guideline;
    public final DelTextView priceView;
    public final DelTextView oldPriceView;
    public final TextView nameView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView noteView;
    public final TextView tipView;
    public final TextView labelView;
    /**
     * guideline and divider carry no bound values. The implementation finds them by id and only
     * keeps the references.
     */
    public final View divider;
    protected ConfigItemsBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guideline
            , DelTextView priceView
            , DelTextView oldPriceView
            , TextView nameView
            , TextView valueView
            , TextView unitView
            , TextView noteView
            , TextView tipView
            , TextView labelView
            , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.priceView = priceView;
        this.oldPriceView = oldPriceView;
        this.nameView = nameView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.noteView = noteView;
        this.tipView = tipView;
        this.labelView = labelView;
        this.divider = divider;
    }
    public abstract void setConfigItem(CarCompareDetailModel.ConfigItemBean configItem);
    public abstract void setNextConfigItem(CarCompareDetailModel.ConfigItemBean nextConfigItem);
}
