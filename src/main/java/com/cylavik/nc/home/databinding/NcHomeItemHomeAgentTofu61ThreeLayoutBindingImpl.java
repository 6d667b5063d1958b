package com.cylavik.nc.home.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

/**
 * Three tofu cells in a row; compact is kept for the cells, the row binds nothing itself.
 */
public class NcHomeItemHomeAgentTofu61ThreeLayoutBindingImpl extends NcHomeItemHomeAgentTofu61ThreeLayoutBinding {

    private static final IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"nc_home_item_home_agent_tofu61_sub_layout", "nc_home_item_home_agent_tofu61_sub_layout", "nc_home_item_home_agent_tofu61_sub_layout"}, new int[] {1, 2, 3},
                new int[] {R.layout.nc_home_item_home_agent_tofu61_sub_layout, R.layout.nc_home_item_home_agent_tofu61_sub_layout, R.layout.nc_home_item_home_agent_tofu61_sub_layout});
        sViewsWithIds = null;
    }

    public NcHomeItemHomeAgentTofu61ThreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcHomeItemHomeAgentTofu61ThreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61SubLayoutBinding) bindings[1]
                , (com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61SubLayoutBinding) bindings[2]
                , (com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61SubLayoutBinding) bindings[3]);
        setContainedBinding(this.firstSubLayout);
        setContainedBinding(this.secondSubLayout);
        setContainedBinding(this.thirdSubLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        firstSubLayout.invalidateAll();
        secondSubLayout.invalidateAll();
        thirdSubLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstSubLayout.hasPendingBindings()) {
            return true;
        }
        if (secondSubLayout.hasPendingBindings()) {
            return true;
        }
        if (thirdSubLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.compact == variableId) {
            setCompact((boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCompact(boolean compact) {
        this.mCompact = compact;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.compact);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstSubLayout.setLifecycleOwner(lifecycleOwner);
        secondSubLayout.setLifecycleOwner(lifecycleOwner);
        thirdSubLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean compact = mCompact;
        executeBindingsOn(firstSubLayout);
        executeBindingsOn(secondSubLayout);
        executeBindingsOn(thirdSubLayout);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
