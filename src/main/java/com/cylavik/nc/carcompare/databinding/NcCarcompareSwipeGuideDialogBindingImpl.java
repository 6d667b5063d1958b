/*
 * Data-binding class for a layout whose root is a RelativeLayout holding a GuideView; it keeps one
 * click-listener variable and, on rebind, sets it as the root layout's click listener. Setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and then applies the listener.
 */
package com.cylavik.nc.carcompare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.widget.GuideView;

public class NcCarcompareSwipeGuideDialogBindingImpl extends NcCarcompareSwipeGuideDialogBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    
    // Views
    private static final SparseIntArray mViewsWithIds;
    static {
        // Only guide_view gets an entry here, at slot 1. The root fills slot 0, which is why
        // mapBindings is asked for 2 slots.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(R.id.guide_view, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    public NcCarcompareSwipeGuideDialogBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent,v, 2, mIncludes, mViewsWithIds));
    }
    private NcCarcompareSwipeGuideDialogBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        super(bindingComponent, v, 0
            , (GuideView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag attaches this binding to the view.
        this.mRootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation and bit 0x1 a changed click listener. Assigning
                // instead of OR-ing replaces every earlier bit, including the initial -1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids change no state and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener clickListener = mClickListener;
        // The 0x3 mask applies the listener after either setClickListener (0x1) or invalidateAll
        // (0x2). For example, flags 0x2 still reassign the current, possibly null, listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mRootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
