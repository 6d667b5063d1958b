/*
 * Binds a header bean to a list section made of an included title layout, a RecyclerView and an
 * included bottom-line layout. setHeaderBean records the bean and requests a rebind.
 * executeBindings hands the bean to the title binding and then flushes both includes. Nothing here
 * fills rvContent, and only the title receives data.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.HeaderBean;

public class HeaderListBindingImpl extends HeaderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 is the header bean and 0x2 the invalidate bit. Both select the one branch in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final HeaderActionBinding headerTitle;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final BooleanBinding includeBottomLine;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Two includes under the root: the title at slot 1 and the bottom line at slot 2.
        // rvContent sits at slot 3 by id.
        includes.setIncludes(0, new String[]{"nc_detail_header_title", "nc_detail_merge_module_bottom_line"}, new int[]{1, 2}, new int[]{R.layout.nc_detail_header_title, R.layout.nc_detail_merge_module_bottom_line});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_content, 3);
    }

    public HeaderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private HeaderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange's switch is empty.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.headerTitle = (HeaderActionBinding) bindings[1];
        setContainedBinding(this.headerTitle);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.includeBottomLine = (BooleanBinding) bindings[2];
        // The bottom line receives no value from this binding. It is only invalidated, queried and
        // flushed.
        setContainedBinding(this.includeBottomLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 selects the branch that passes the bean, so an invalidate re-sends the
                // current bean. If setHeaderBean was never called, that bean is null.
                mDirtyFlags = 0x2L;
        }
        this.headerTitle.invalidateAll();
        this.includeBottomLine.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerTitle.hasPendingBindings()) {
            return true;
        }
        if (this.includeBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderBean(HeaderBean headerBean) {
        this.mHeaderBean = headerBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderBean headerBean = mHeaderBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean is passed through unchanged.
                this.headerTitle.setHeader(headerBean);
        }
        // Both includes are flushed on every pass, title first, after the title got its bean.
        executeBindingsOn(this.headerTitle);
        executeBindingsOn(this.includeBottomLine);
    }
}
