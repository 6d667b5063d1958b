package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the coupon list section: its title and the coupon list; it has no variables.
 */
public abstract class CouponListBaseBinding extends ViewDataBinding {
    public final RecyclerView rvCoupon;
    public final TextView tvTitle;

    protected CouponListBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    RecyclerView rvCoupon, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvCoupon = rvCoupon;
        this.tvTitle = tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
