/*
 * Abstract base for one finance item row: it holds the divider, the included instalment binding,
 * the plan container, the pay layout, the extra pay text and the empty view that the
 * implementation's constructor supplies, plus the item that setItem stores.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public abstract class FinanceItemBinding extends ViewDataBinding {
    public final View bottomDivider;
    public final FinanceImproveBaseBinding instalmentLayout;
    public final LinearLayout planContainer;
    public final RelativeLayout payLayout;
    public final TextView payExtraText;
    public final View emptyView;
    // variables
    protected FinanceDetailImproveModel.FinanceItem mItem;

    protected FinanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomDivider, FinanceImproveBaseBinding instalmentLayout, LinearLayout planContainer, RelativeLayout payLayout, TextView payExtraText, View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.instalmentLayout = instalmentLayout;
        // Registering the included binding as contained routes the child's rebind requests through
        // this parent. It has to follow the field assignment, since it reads the field.
        setContainedBinding(this.instalmentLayout);
        this.planContainer = planContainer;
        this.payLayout = payLayout;
        this.payExtraText = payExtraText;
        this.emptyView = emptyView;
    }

    public abstract void setItem(FinanceDetailImproveModel.FinanceItem item);
}
