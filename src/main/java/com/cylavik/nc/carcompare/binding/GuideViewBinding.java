/*
 * Attaches a click listener to the root RelativeLayout of the guide view layout, whose GuideView
 * child is found by id. setClickListener stores the listener in mClickListener and sets bit 0x1,
 * and the constructor's invalidateAll sets 0x2. executeBindings applies mClickListener to
 * rootLayout whenever either bit is set.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.widget.GuideView;

public class GuideViewBinding extends ChosenGuideDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The GuideView is found by its guide_view id and put in slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_view, 1);
    }

    // 0x1: clickListener, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public GuideViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GuideViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields: onFieldChange always returns false and nothing here calls
        // updateRegistration.
        super(bindingComponent, root, 0, (GuideView) bindings[1]
                , (RelativeLayout) bindings[0]);
        // Only the root's tag is cleared, because the GuideView in slot 1 was found by id.
        rootLayout.setTag(null);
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // The snapshot and reset happen under the lock, so a bit set by a concurrent
            // setClickListener is not lost but kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // Example: flags 0x1 after setClickListener, or 0x2 after invalidateAll, both pass mask
        // 0x3 and set the current listener on the root.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

}
