/*
 * Abstract binding for a layout with an included header and a RecyclerView; it holds the click
 * listener and view model that a subclass pushes into the header when it rebinds.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.modulesrevision.aftersaleservice.viewmodel.AfterSaleServiceViewModel;

public abstract class AfterSaleServiceBaseBinding extends ViewDataBinding {
    protected View.OnClickListener mClickListener;
    protected AfterSaleServiceViewModel mViewModel;

    public final HeaderLayoutBinding header;
    public final RecyclerView rvContent;

    protected AfterSaleServiceBaseBinding(Object bindingComponent, View root, int localFieldCount, HeaderLayoutBinding header, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Makes the header's rebind requests go through this binding, so both are bound in one
        // pass.
        setContainedBinding(this.header);
        this.rvContent = recyclerView;
    }

    /**
     * 设置点击监听
     *
     * @param clickListener
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * 设置viewmodel数据
     *
     * @param view_model
     */
    public abstract void setViewModel(AfterSaleServiceViewModel view_model);
}
