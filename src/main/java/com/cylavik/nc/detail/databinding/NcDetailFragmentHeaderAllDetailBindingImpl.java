/*
 * Binds a LinearLayout root that holds one RecyclerView found by id, with a click listener as the
 * only variable and no observed fields. Construction and invalidateAll set bit 0x2 and request a
 * rebind. executeBindings only takes and clears the bits, so no view is written, and
 * hasPendingBindings returns false once a pass has run. setClickListener stores the listener in
 * mClickListener without setting a bit, so calling it does not schedule a pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentHeaderAllDetailBindingImpl extends NcDetailFragmentHeaderAllDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; recycler_view has no binding tag and is reached by id into slot
        // 1, after the root at slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.recycler_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public NcDetailFragmentHeaderAllDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentHeaderAllDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted. Any other id returns false, and a value that is not a
        // listener throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
