/*
 * Binds the chosen-guide dialog layout. The constructor maps the inflated views into the base
 * fields, then marks everything dirty so the first pass sets the container's click listener.
 * setOnClickListener, reached directly or through setVariable, records the listener and sets dirty
 * bit 0x1, while invalidateAll sets 0x2. executeBindings clears the flags under the lock and
 * reapplies the listener when either bit is set.
 */
package com.cylavik.nc.carcompare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;

public class NcCarcompareChosenGuideDialogBindingImpl extends NcCarcompareChosenGuideDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the GuideView needs an id lookup, into slot 1; the root container arrives in slot
        // 0.
        sViewsWithIds.put(R.id.guide_view, 1);
    }

    public NcCarcompareChosenGuideDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcCarcompareChosenGuideDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.carcompare.widget.GuideView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tag removes the binding marker once the view has been mapped, leaving the
        // tag free for other use.
        this.container.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass applies the current listener, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed, so a pending 0x1 becomes 0x2; both
                // bits trigger the same work in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; it is set under the lock because
            // executeBindings reads and clears the flags there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Copying and clearing together under the lock means a listener set during this pass
            // raises a new flag and another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit and the full-invalidate bit. For example, flags of
        // 0x1 after setOnClickListener pass the test, and the container gets the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
