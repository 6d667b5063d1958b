/*
 * Concrete CarHeaderBinding that maps the header layout's views into slots and passes the title
 * string to FrescoBindingAdapter with the image view. Changes are tracked in a dirty-flag word:
 * setTitle and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the bits under the object lock, then calls loadImage if a relevant bit was set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class DisclaimerBinding extends CarHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices 2 to 4 in the array mapBindings returns; slots 0 and 1, the
     * root and the image, are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.content_container, 2);
        sViewsWithIds.put(DetailResources.ViewIds.decorate_container, 3);
        sViewsWithIds.put(DetailResources.ViewIds.tv_disclaimer, 4);
    }
    // views
    private final RelativeLayout mRoot;
    /**
     * Bit 0x1 marks a changed title and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            );
        this.image.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Either bit triggers loading: right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so loadImage runs with whatever title is set, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
                FrescoBindingAdapter.loadImage(this.image, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
