/*
 * Declares the special-activity block's views, a BlockConstraintLayout and a RecyclerView, plus
 * the bean and click listener variables that a subclass stores and binds.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.widegt.BlockConstraintLayout;

/**
 * 特定活动
 */
public abstract class SpecialActivityBinding extends ViewDataBinding {
    @NonNull
    public final BlockConstraintLayout blockLayout;
    @NonNull
    public final RecyclerView rvContent;
    protected SpecialActivityBean mSpecialActivity;
    protected View.OnClickListener mClickListener;

    protected SpecialActivityBinding(Object bindingComponent, View root, int localFieldCount
        , BlockConstraintLayout blockLayout
        , RecyclerView rvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.blockLayout = blockLayout;
        this.rvContent = rvContent;
    }
    /**
     * Values land in mClickListener and mSpecialActivity, and the subclass decides how they reach
     * the views.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setSpecialActivity(@Nullable SpecialActivityBean SpecialActivity);
}
