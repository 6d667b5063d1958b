/*
 * Declares the views and variables of the car consult list item binding, leaving the variable
 * setters abstract so a concrete subclass can push a ConsultState and a click listener into these
 * views. Callers get an instance either from inflation or from bind, which attaches to an already
 * inflated view by looking the binding up with this layout's resource id.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class CarConsultItemBinding extends ViewDataBinding {

    protected com.cylavik.nc.list.widget.component.consult.model.ConsultState consult;
    /**
     * Both variables stay null until their setters run; the subclass reads them on each binding
     * pass.
     */
    protected View.OnClickListener clickHandler;

    public final TextView actionText;
    public final EditText inputField;
    public final FrameLayout frame;
    public final LinearLayout panel;
    public final RelativeLayout root;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the views
     * arrive already located and cast by the subclass.
     */
    protected CarConsultItemBinding(Object obj, View view, int localFieldCount,
                                    TextView actionText, EditText editText, FrameLayout fl, LinearLayout ll, RelativeLayout rl) {
        super(obj, view, localFieldCount);
        this.actionText = actionText;
        this.inputField = editText;
        this.frame = fl;
        this.panel = ll;
        this.root = rl;
    }

    public static CarConsultItemBinding bind(View view) {
        // Uses the DataBindingComponent set globally through DataBindingUtil, or null if none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarConsultItemBinding bind(View view, Object obj) {
        return (CarConsultItemBinding) bind(obj, view, com.cylavik.nc.list.R2.layout.nc_list_layout_item_car_consult);
    }

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setConsult(com.cylavik.nc.list.widget.component.consult.model.ConsultState consult);
}
