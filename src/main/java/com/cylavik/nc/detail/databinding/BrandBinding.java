/*
 * Holds the brand section binding: a presenter, a recycler list, and a header that is itself a
 * RecyclerBinding for an included layout.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.modules.brand.holder.BrandHolder;

public abstract class BrandBinding extends ViewDataBinding {

    protected BrandHolder mPresenter;

    public final RecyclerBinding header;
    public final RecyclerView list;

    protected BrandBinding(final Object bindingComponent, final View root, final int localFieldCount
                , final RecyclerBinding header, final RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Makes this binding the header's containing binding, so the data binding library routes
        // the header's rebind requests through this one.
        setContainedBinding(this.header);
        this.list = list;
    }

    // bind methods
    public abstract void setPresenter(final BrandHolder presenter);

}
