package com.cylavik.nc.detail.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modules.finance.observable.FinanceHolder;

/**
 * Binding of the older finance section: the views and variables that FinanceSectionBinding binds,
 * in the order its constructor hands them on.
 */
public abstract class ViewBindingBase extends android.databinding.ViewDataBinding {

    public final SimpleDraweeView moreArrow;
    public final LinearLayout bottomRemarkContainer;
    public final LinearLayout moreContainer;
    public final LinearLayout moreBackground;
    public final RecyclerView rvContainer;
    public final TextView bottomDescription;
    public final TextView bottomRemark;
    public final TextView bottomTitle;
    public final TextView firstSaleInfo;
    public final TextView secondSaleInfo;

    protected View.OnClickListener clickListener;
    protected FinanceHolder financeModel;

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView moreArrow, LinearLayout bottomRemarkContainer, LinearLayout moreContainer,
            LinearLayout moreBackground, RecyclerView rvContainer, TextView bottomDescription,
            TextView bottomRemark, TextView bottomTitle, TextView firstSaleInfo, TextView secondSaleInfo) {
        super(bindingComponent, root, localFieldCount);
        this.moreArrow = moreArrow;
        this.bottomRemarkContainer = bottomRemarkContainer;
        this.moreContainer = moreContainer;
        this.moreBackground = moreBackground;
        this.rvContainer = rvContainer;
        this.bottomDescription = bottomDescription;
        this.bottomRemark = bottomRemark;
        this.bottomTitle = bottomTitle;
        this.firstSaleInfo = firstSaleInfo;
        this.secondSaleInfo = secondSaleInfo;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setFinanceModel(FinanceHolder financeModel);
}
