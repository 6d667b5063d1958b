/*
 * Abstract data-binding base for a two-column text row without lists. It holds a guideline, four
 * TextViews and a divider, plus left and right ConfigItemBean variables.
 * ConfigItemSimpleBindingImpl supplies the views from its mapped bindings and implements the
 * setters that fill them.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

//generated code
public abstract class ConfigItemSimpleBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final View divider;
    // variables
    protected CarCompareDetailModel.ConfigItemBean leftItem;
    protected CarCompareDetailModel.ConfigItemBean rightItem;

    /**
     * Stores each view exactly as given, after ViewDataBinding has taken the component, root and
     * field count.
     */
    protected ConfigItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.divider = divider;
    }
    /**
     * Implementations store the item and request a rebind; text and margins change only when
     * executeBindings runs.
     */
    public abstract void setLeftItem(CarCompareDetailModel.ConfigItemBean LeftItem);
    public abstract void setRightItem(CarCompareDetailModel.ConfigItemBean RightItem);
}
