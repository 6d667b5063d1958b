/*
 * Abstract binding for the full-price plan list layout. It holds final references to a frame
 * container, a header, a RecyclerView, title and subtitle text views and a DelTextView, and
 * declares setters for the ComboBean plan list and a click listener.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

public abstract class FullPricePlanListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout header;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final DelTextView delPrice;
    public final TextView subtitle;

    /**
     * Filled through setPlanList and setClickListener, which FullPricePlanContainerBindingImpl
     * calls with its own values during its bind pass.
     */
    protected FullPricePlanModel.ComboBean planList;
    protected View.OnClickListener clickListener;

    protected FullPricePlanListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, LinearLayout header, RecyclerView recyclerView, TextView title, DelTextView delPrice, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.header = header;
        this.recyclerView = recyclerView;
        this.title = title;
        this.delPrice = delPrice;
        this.subtitle = subtitle;
    }
    public abstract void setPlanList(FullPricePlanModel.ComboBean planList);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
