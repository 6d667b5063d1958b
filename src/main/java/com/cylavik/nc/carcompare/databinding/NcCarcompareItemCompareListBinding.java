/*
 * Declares the binding contract for a compare-list row: three views fixed at construction and one
 * bindable CompareItemModel that a subclass stores and applies through setItem.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.modules.list.model.CompareItemModel;

public abstract class NcCarcompareItemCompareListBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final TextView selectView;
    public final TextView stateText;
    @Bindable
    protected CompareItemModel mItem;

    protected NcCarcompareItemCompareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemLayout, TextView selectView, TextView stateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.selectView = selectView;
        this.stateText = stateText;
    }

    public abstract void setItem(CompareItemModel item);

}
