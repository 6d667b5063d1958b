/*
 * Drives a divider view from one nullable Boolean. setValue stores the value, marks dirty bit 0x1
 * and requests a rebind. executeBindings later passes the negated value to
 * ViewBindingAdapter.setVisible on the divider.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.detail.BR;

public class ConditionalViewBindingImpl extends BooleanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts spacer = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means value changed and 0x2 means a full invalidation. Starting at -1 marks
     * everything dirty until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    private final View mDivider;
    private final FrameLayout mRoot;

    public ConditionalViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, spacer, sViewsWithIds));
    }

    private ConditionalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mRoot = (FrameLayout) bindings[0];
        mRoot.setTag(null);
        mDivider = (View) bindings[1];
        mDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because the 0x2 bit alone already falls
                // inside the 0x3 mask in executeBindings.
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
    public void setValue(@Nullable Boolean value) {
        this.value = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean value = this.value;
        boolean viewsNull = false;

        // 0x3 covers both bits, so either a new value or a full invalidation rebinds. Example:
        // value null unboxes to false, so viewsNull is true; value true gives false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read !ViewDataBinding.safeUnbox(value)
                viewsNull = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(value)));
        }
        // The divider receives the negation of value, not value itself.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setVisible(this.mDivider, viewsNull);
        }
    }
}
