package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

/**
 * Binds one string to the title view. The arrow and recycler views are only looked up and never
 * bound.
 */
public class RecyclerTextBindingImpl extends RecyclerTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 must match the casts in the private constructor. The count of 4 below
        // covers slots 0 to 3.
        sViewsWithIds.put(DetailResources.ViewIds.iv_arrow, 2);
        sViewsWithIds.put(DetailResources.ViewIds.rv_coupon, 3);
    }

    public RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything and bit 1 marks a new value. This replaces the initial
            // -1.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next rebind and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String value = this.value;
        // Mask 3 runs on either a new value or a full invalidate.
        if ((dirtyFlags & 3L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, value);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
        return false;
    }
}
