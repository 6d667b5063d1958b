/*
 * Abstract binding for the car-type panel of the brand selector. It exposes the status layout,
 * divider, recycler view and action text view. It holds a click listener and a
 * RightBrandViewHolder as bindable variables, which the concrete binding turns into visibility and
 * click behaviour.
 */
package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.list.R;
import com.cylavik.nc.list.brandselect.component.pojo.RightBrandViewHolder;

public abstract class NcListLayoutCarSelectCarTypeBinding extends ViewDataBinding {
    public final RelativeLayout statusLayout;

    public final View dividerView;

    public final RecyclerView recyclerView;

    public final TextView actionView;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected RightBrandViewHolder mBrandViewHolder;

    protected NcListLayoutCarSelectCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout statusLayout, View dividerView, RecyclerView recyclerView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLayout = statusLayout;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.actionView = actionView;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setBrandViewHolder(RightBrandViewHolder BrandViewHolder);

    public static NcListLayoutCarSelectCarTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcListLayoutCarSelectCarTypeBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return (NcListLayoutCarSelectCarTypeBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.nc_list_layout_car_select_car_type, null, false, bindingComponent);
    }
}
