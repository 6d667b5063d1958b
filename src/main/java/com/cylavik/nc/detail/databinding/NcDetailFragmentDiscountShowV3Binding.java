/*
 * Declares the views of the V3 discount panel and the three bindable values: the activity bean, an
 * expanded flag and a click listener. The constructor stores each of four views twice, once under
 * its layout name and once under the alias that callers read, so both names always refer to the
 * same object. Subclasses implement the abstract setters and read the protected fields when they
 * rebind.
 */
package com.cylavik.nc.detail.databinding;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailFragmentDiscountShowV3Binding extends ViewDataBinding {

    /** The same view as containerList, under the name that the callers read. */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDiscount;

    /** The same view as discountList, under the name that the callers read. */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvActivity;

    /** The same view as consultLayout, under the name that the callers read. */
    @NonNull
    public final android.widget.FrameLayout consultContainer;

    /** The same view as interceptLayout, under the name that the callers read. */
    @NonNull
    public final com.cylavik.nc.core.widget.InterceptLinearLayout discountContainer;

    /**
     * Root of the layout. Unlike the other views, it has no second name.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final com.cylavik.nc.core.widget.InterceptLinearLayout interceptLayout;

    public final android.widget.FrameLayout consultLayout;

    public final androidx.recyclerview.widget.RecyclerView discountList;

    public final androidx.recyclerview.widget.RecyclerView containerList;

    /**
     * Read by the implementing class on each rebind. hideLine and activityList decide which views
     * are shown.
     */
    @Bindable
    protected com.cylavik.nc.detail.network.model.SpecialActivityBean mSpecialActivity;
    /**
     * Decides whether the intercept layout is visible.
     */
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Each view argument is stored unchanged. The aliases are assigned from the same arguments, so
     * a null argument leaves both names null.
     */
    protected NcDetailFragmentDiscountShowV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.cylavik.nc.core.widget.InterceptLinearLayout interceptLayout
        , android.widget.FrameLayout consultLayout
        , androidx.recyclerview.widget.RecyclerView discountList
        , androidx.recyclerview.widget.RecyclerView containerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.interceptLayout = interceptLayout;
        this.consultLayout = consultLayout;
        this.discountList = discountList;
        this.containerList = containerList;
        this.rvDiscount = containerList;
        this.rvActivity = discountList;
        this.consultContainer = consultLayout;
        this.discountContainer = interceptLayout;
    }
    /**
     * Implementations mark the value dirty and request a rebind, not an immediate view update.
     */
    public abstract void setSpecialActivity(com.cylavik.nc.detail.network.model.SpecialActivityBean SpecialActivity);

    public abstract void setExpanded(boolean Expanded);

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
