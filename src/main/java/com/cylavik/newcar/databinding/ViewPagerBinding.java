/*
 * Binds a layout with a RelativeLayout root, a TabLayout (R.id.tablayout) and a ScrollViewPager
 * (R.id.viewpager). mapBindings fills a three-slot array: root 0, tabs 1, pager 2. The tabs and
 * pager go to BaseViewPagerBinding, and the root is kept privately with its tag cleared.
 * invalidateAll sets bit 0x1 and requests a rebind. The layout has no variables, so
 * executeBindings only clears the flags, and any wiring of the tabs to the pager happens outside
 * this binding.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;
import com.cylavik.newcar.R;

public class ViewPagerBinding extends BaseViewPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes cast in the private constructor, 1 for the
        // tabs and 2 for the pager.
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observed fields, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0, (TabLayout) bindings[1],
                (ScrollViewPager) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x1 before requestRebind() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
