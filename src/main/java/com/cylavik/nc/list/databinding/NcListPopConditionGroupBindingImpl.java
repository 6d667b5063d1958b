/*
 * Binds the condition-group pop-up, whose only bound content is the included reset bar.
 * Invalidation, pending-binding checks and the lifecycle owner are forwarded to that child.
 * executeBindings clears this binding's flags and then runs the child's pending bindings.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListPopConditionGroupBindingImpl extends NcListPopConditionGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 is the FrameLayout that includes the reset bar as slot 2,
        // and recycler_view found by id is slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"nc_list_layout_pop_reset_view"},
            new int[] {2},
            new int[] {R.layout.nc_list_layout_pop_reset_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    private final FrameLayout mboundView1;
    /**
     * Bit map: 0x1 reset-bar child changed, 0x2 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public NcListPopConditionGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcListPopConditionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the reset-bar child, matching case 0 of onFieldChange.
        super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (NcListLayoutPopResetViewBinding) bindings[2], (RecyclerView) bindings[3]);
        this.root.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because nothing bound here would otherwise rebind it.
        resetView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resetView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetView((NcListLayoutPopResetViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetView(NcListLayoutPopResetViewBinding resetView, int fieldId) {
        // Only a whole-binding change from the child sets bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings on every pass, whatever the snapshot held.
        executeBindingsOn(resetView);
    }
}
