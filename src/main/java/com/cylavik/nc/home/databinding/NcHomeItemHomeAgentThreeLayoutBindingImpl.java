/*
 * Holds no variables of its own and only coordinates the two included sub-layout bindings:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the left and the right binding. Seven slots are mapped: the root, two RoundLinearLayout
 * containers that each include the sub-layout (whose bindings sit in slots 3 and 4), and two views
 * found by id. Change callbacks from the sub-bindings only set dirty bits, which executeBindings
 * clears without reading.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;

public class NcHomeItemHomeAgentThreeLayoutBindingImpl extends NcHomeItemHomeAgentThreeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the containers that host each include; their bindings land in slots 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"nc_home_item_home_agent_three_sub_layout"},
            new int[] {3},
            new int[] {R.layout.nc_home_item_home_agent_three_sub_layout});
        sIncludes.setIncludes(2,
            new String[] {"nc_home_item_home_agent_three_sub_layout"},
            new int[] {4},
            new int[] {R.layout.nc_home_item_home_agent_three_sub_layout});
        // Views with ids but no binding expressions are mapped to slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rll_banner, 5);
        sViewsWithIds.put(R.id.mb_rank_list, 6);
    }
    // views
    @NonNull
    private final RoundLinearLayout leftContainer;
    @NonNull
    private final RoundLinearLayout rightContainer;

    public NcHomeItemHomeAgentThreeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentThreeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the sub-bindings local field ids 0 and 1, which is what
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (HomePageBanner) bindings[6]
            , (RoundLinearLayout) bindings[5]
            , (NcHomeItemHomeAgentThreeSubLayoutBinding) bindings[3]
            , (NcHomeItemHomeAgentThreeSubLayoutBinding) bindings[4]
            );
        this.rootContainer.setTag(null);
        this.leftContainer = (RoundLinearLayout) bindings[1];
        this.leftContainer.setTag(null);
        this.rightContainer = (RoundLinearLayout) bindings[2];
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means all; 0x1 and 0x2 are the change bits of the left and right
                // sub-binding.
                mDirtyFlags = 0x4L;
        }
        leftSubBinding.invalidateAll();
        rightSubBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (leftSubBinding.hasPendingBindings()) {
            return true;
        }
        if (rightSubBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftSubBinding.setLifecycleOwner(lifecycleOwner);
        rightSubBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftSubBinding((NcHomeItemHomeAgentThreeSubLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRightSubBinding((NcHomeItemHomeAgentThreeSubLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftSubBinding(NcHomeItemHomeAgentThreeSubLayoutBinding leftSubBinding, int fieldId) {
        // Only a whole-binding change (BR._all) marks the left include dirty; any specific
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightSubBinding(NcHomeItemHomeAgentThreeSubLayoutBinding rightSubBinding, int fieldId) {
        // The same rule as for the left include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The flags are cleared but not inspected; each include decides from its own flags what to
        // rebind.
        executeBindingsOn(leftSubBinding);
        executeBindingsOn(rightSubBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
