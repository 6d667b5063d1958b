/*
 * Binds a LinearLayout root that holds a ConvenientBanner and an included bottom-line layout, and
 * has no variables of its own. The constructor maps the views into a three-slot array, hands the
 * banner to the base class and attaches the included binding. Invalidation, pending checks and
 * each binding pass therefore all reach that included layout too.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.mine.R2;

public class BannerModuleBinding extends BannerBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"nc_mine_merge_module_bottom_line"}, new int[] {1}, new int[] {R2.layout.nc_mine_merge_module_bottom_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.banner, 2);
    }
    private final LinearLayout mboundView0;
    private final com.cylavik.nc.mine.binding.BooleanBinding includedLayout;
    private long mDirtyFlags = -1L;

    public BannerModuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, so onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
                , (ConvenientBanner) bindings[2]
        );
        this.includedLayout = (com.cylavik.nc.mine.binding.BooleanBinding) bindings[1];
        // Links the included binding to this one so it is invalidated and rebound along with it.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding uses; setting it makes hasPendingBindings report
        // true until the next pass clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        executeBindingsOn(this.includedLayout);
    }
}
