/*
 * Binds a LinearLayout root that contains a ConvenientBanner and an included bottom-line layout.
 * The binding has no variables or observed fields of its own, so its work is keeping the included
 * binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass their call on to moduleBottomLine.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;
import com.cylavik.nc.mine.R;

public class NcMineFragmentUnpurchasedCarBannerBindingImpl extends NcMineFragmentUnpurchasedCarBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root, slot 1 holds the included bottom-line binding and slot
        // 2 is the banner, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"nc_mine_merge_module_bottom_line"},
            new int[] {1},
            new int[] {
                R.layout.nc_mine_merge_module_bottom_line
            });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 2);
    }
    private long mDirtyFlags = -1L;
    private final NcMineMergeModuleBottomLineBinding moduleBottomLine;
    private final LinearLayout mboundView0;

    public NcMineFragmentUnpurchasedCarBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcMineFragmentUnpurchasedCarBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this layout is watched.
        super(bindingComponent, root, 0
            , (ConvenientBanner) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links the child to this parent, so the child's rebind requests go
        // through this binding.
        this.moduleBottomLine = (NcMineMergeModuleBottomLineBinding) bindings[1];
        setContainedBinding(this.moduleBottomLine);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh reach the included layout.
        moduleBottomLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's flags are
        // clear.
        if (moduleBottomLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this one.
        moduleBottomLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every id as set and does not store the value, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only real work of a pass is running the included binding's pending updates.
        executeBindingsOn(moduleBottomLine);
    }
}
