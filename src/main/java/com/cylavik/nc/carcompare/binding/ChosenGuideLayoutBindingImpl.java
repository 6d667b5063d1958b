/*
 * Binds the button of the chosen-guide layout to a click listener, and re-applies it only when a
 * dirty flag asks for it. setClickListener records the listener and sets bit 0x1, and
 * invalidateAll, run once from the constructor, sets bit 0x2. executeBindings snapshots and clears
 * the flags under the lock, then sets the listener on the button if either bit was set.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylavik.nc.carcompare.BR;

public class ChosenGuideLayoutBindingImpl extends ChosenGuideLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: clickListener, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public ChosenGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two binding slots: index 0 is the LinearLayout container root and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChosenGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]
                , (LinearLayout) bindings[0]);
        this.button.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The -1L field initializer has already run by this point, so this replaces it with only
        // the initial-binding bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setter on another thread that
            // ORs in a bit after this point keeps that bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both the listener bit and the initial pass: flags 0x1 after
        // setClickListener and 0x2 after invalidateAll both reach the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

}
