/*
 * Binds a RelativeLayout whose ImageView receives the click listener stored on this binding. There
 * are no included layouts and no observable fields, so only setClickListener and invalidateAll
 * mark work. executeBindings applies the listener when either bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class ClickableListBinding extends ClickableListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes, the three slots are the root, the ImageView, and the RecyclerView
        // found by recycler_view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.recycler_view, 2);
    }
    // views
    private final RelativeLayout mRootLayout;

    /**
     * Dirty bits are 0x1 for a listener being set and 0x2 for a full invalidation; invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ClickableListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ClickableListBinding(DataBindingComponent bindingComponent,
                                 View view, Object[] bindings) {
        // Zero local observable slots is why onFieldChange always returns false.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // views
        this.mImageView.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // There are no child bindings, so only this binding's own bits decide whether work is
        // pending.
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
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a listener set during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener ClickListener = this.mClickListener;

        //noinspection PointlessArithmeticExpression
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both bits. A null listener clears any listener already on the image.
            this.mImageView.setOnClickListener(ClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
