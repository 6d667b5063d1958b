/*
 * Binds a click listener onto a button that sits in a LinearLayout container, using the button,
 * container and clickListener fields inherited from GuideSwipeLayoutBinding. setClickListener
 * stores the listener, sets a dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits under the lock and applies the listener when that bit or the full-invalidate bit
 * is set.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylavik.nc.carcompare.BR;

public class CarCompareButtonBindingImpl extends GuideSwipeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a changed clickListener and bit 0x2 a full invalidate. The all-ones start
     * value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CarCompareButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the container and slot 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CarCompareButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.button.setTag(null);
        this.container.setTag(null);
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits, so the first pass after invalidateAll sets the listener even
        // while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
