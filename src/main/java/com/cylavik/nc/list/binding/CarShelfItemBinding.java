/*
 * Base type for the car shelf item binding. It fixes the five views of that layout, with a
 * ClearEditText as the input field, and two variables, a ConsultState and a click listener, whose
 * setters a concrete subclass provides. The bind methods attach to a view that is already
 * inflated, looking the binding up by this layout's resource id.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.core.widget.ClearEditText;

public abstract class CarShelfItemBinding extends ViewDataBinding {

    protected   com.cylavik.nc.list.widget.component.consult.model.ConsultState consult;
    protected   View.OnClickListener clickHandler;
    public final TextView actionText;
    public final ClearEditText inputField;
    public final FrameLayout frame;
    public final LinearLayout panel;
    public final RelativeLayout root;

    /**
     * localFieldCount tells ViewDataBinding how many observables the subclass may register; the
     * views come in already cast.
     */
    protected CarShelfItemBinding(Object obj, View view, int localFieldCount, TextView actionText,
                                  ClearEditText editText, FrameLayout fl, LinearLayout ll, RelativeLayout rl) {

        super(obj, view, localFieldCount);
        this.actionText = actionText;
        this.inputField = editText;
        this.frame = fl;
        this.panel = ll;
        this.root = rl;
    }

    public static CarShelfItemBinding bind(View view) {
        // Falls back to the DataBindingComponent set globally through DataBindingUtil, if any.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarShelfItemBinding bind(View view, Object obj) {
        return (CarShelfItemBinding) bind(obj, view, com.cylavik.nc.list.R2.layout.nc_list_layout_item_car_shelf);
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setConsult(com.cylavik.nc.list.widget.component.consult.model.ConsultState consult);

}
