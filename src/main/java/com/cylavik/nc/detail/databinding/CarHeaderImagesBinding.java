/*
 * Maps the car header image layout onto the base class's view fields and binds no values. The five
 * named views are found by id, and the root layout is cleared of its tag. The dirty bit exists
 * only so the usual rebind cycle has something to clear: executeBindings resets the flags and
 * changes no view. The constructor takes an array of roots, so the layout may inflate to more than
 * one top-level view, and the first root is handed to the base class.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.widegt.viewpager.StretchViewPager;

public class CarHeaderImagesBinding extends CarHeaderImagesBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are the binding slots for each view id. Slot 0 is the root, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.images, 1);
        sViewsWithIds.put(DetailResources.ViewIds.tv_disclaimer, 2);
        sViewsWithIds.put(DetailResources.ViewIds.ll_container, 3);
        sViewsWithIds.put(DetailResources.ViewIds.iv_label, 4);
        sViewsWithIds.put(DetailResources.ViewIds.tv_pageIndex, 5);
    }
    // views
    private final RelativeLayout mboundView0;

    public CarHeaderImagesBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Six slots: the root plus the five views looked up by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private CarHeaderImagesBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root goes to the base class, while setRootTag below receives the whole
        // array.
        super(bindingComponent, roots[0], 0
            , (StretchViewPager) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the only tagged view, the root.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. Once executeBindings clears it, hasPendingBindings returns
                // false.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed above is 0), so no change is ever
        // reported.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the pending bits. The layout has no bound expressions, so nothing else is done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
