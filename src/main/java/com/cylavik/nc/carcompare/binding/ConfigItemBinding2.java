/*
 * Abstract data-binding base for a two-column config row. It holds a guideline, two RecyclerViews,
 * four TextViews and a divider, plus the left and right ConfigItemBean variables. The constructor
 * stores the views it is handed. Subclasses such as ConfigItemCouponBindingImpl pick those views
 * from their mapped bindings array and implement the two setters, which store the item and
 * schedule a rebind.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

//generated code
public abstract class ConfigItemBinding2 extends ViewDataBinding {
    public final Guideline guideline;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final View divider;
    // variables
    protected CarCompareDetailModel.ConfigItemBean leftItem;
    protected CarCompareDetailModel.ConfigItemBean rightItem;

    /**
     * Passes the component, root and observable field count to ViewDataBinding, then keeps each
     * view reference exactly as given.
     */
    protected ConfigItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , RecyclerView recyclerFirst
        , RecyclerView recyclerSecond
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.divider = divider;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind; the views change only
     * when the subclass's executeBindings runs.
     */
    public abstract void setLeftItem(CarCompareDetailModel.ConfigItemBean LeftItem);
    public abstract void setRightItem(CarCompareDetailModel.ConfigItemBean RightItem);
}
