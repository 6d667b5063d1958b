/*
 * Binding for the banner header layout. It resolves the root frame layout and the CarHeaderView
 * into a two-slot array, passes the header view to the CarHeaderBaseBinding parent, and marks the
 * binding pending. No variables are bound, so a pass only clears the pending flag.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.header.view.CarHeaderView;

/**
 * 轮播图
 */
public class HeaderBannerBinding extends CarHeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts bindings = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The banner view takes slot 1 and the root takes slot 0, which is why the constructor
        // uses an array size of 2.
        viewIdMap.put(DetailResources.ViewIds.header_banner, 1);
    }

    private final FrameLayout headerBannerLayout;
    /**
     * Every bit is set until invalidateAll replaces the value with 1. Any non-zero value reports a
     * pending pass.
     */
    private long dirtyFlags = -1L;

    public HeaderBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, bindings, viewIdMap));
    }

    private HeaderBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CarHeaderView) bindings[1]);
        headerBannerLayout = (FrameLayout) bindings[0];
        headerBannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized (this) {
            long status = dirtyFlags;
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here schedules a
        // rebind.
        return false;
    }
}
