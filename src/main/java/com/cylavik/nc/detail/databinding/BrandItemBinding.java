/*
 * Abstract binding base that keeps the views of one layout, a Guideline and four TextViews, as
 * public final fields, plus the BrandListBean last handed in. A concrete subclass passes the found
 * views to the constructor and implements setBrandList to store the bean and refresh the views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BrandItemBinding extends ViewDataBinding {
    public final android.support.constraint.Guideline guideline;
    public final android.widget.TextView priceView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView countView;
    /**
     * Protected so an implementing subclass can store and read it while binding; nothing in this
     * class assigns it.
     */
    protected com.cylavik.nc.detail.network.model.BrandListBean brandList;

    protected BrandItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.constraint.Guideline guideline
        , android.widget.TextView priceView
        , android.widget.TextView nameView
        , android.widget.TextView dateView
        , android.widget.TextView countView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.priceView = priceView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.countView = countView;
    }
    public abstract void setBrandList(com.cylavik.nc.detail.network.model.BrandListBean brandList);
}
