/*
 * Concrete binding for a container with three included AgentSubLayoutBinding children. Its only
 * own output is the container's bottom padding, derived from the compact flag. The children are
 * invalidated, polled for pending work and executed alongside it. Bits 0x1, 0x2 and 0x4 track
 * child changes, 0x8 the compact setter, 0x10 a full invalidation, and 0x20/0x40 the padding
 * branch taken.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;

public class AgentTofuThreeBindingImpl extends AgentTofuThreeBinding {

    // Include For <include layout="@layout/nc_home_item_home_agent_tofu61_sub_layout" />
    // Include For <include layout="@layout/nc_home_item_home_agent_tofu61_sub_layout" />
    // Include For <include layout="@layout/nc_home_item_home_agent_tofu61_sub_layout" />
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0 is the container, which includes the sub-layout three times at slots
        // 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0,
                new String[]{"nc_home_item_home_agent_tofu61_sub_layout", "nc_home_item_home_agent_tofu61_sub_layout", "nc_home_item_home_agent_tofu61_sub_layout"},
                new int[]{1, 2, 3},
                new int[]{HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_sub_layout, HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_sub_layout, HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_sub_layout}
        );
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout container;

    public AgentTofuThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AgentTofuThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become itemOne, itemTwo and itemThree in order, and the three local
        // fields match the three children.
        super(bindingComponent, root, 3, (AgentSubLayoutBinding) bindings[1], (AgentSubLayoutBinding) bindings[2], (AgentSubLayoutBinding) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which alone makes the next pass recompute the padding; each child is
            // invalidated as well.
            this.mDirtyFlags = 16;
        }

        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending bindings keeps this binding pending.
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCompact(boolean compact) {
        this.compact = compact;
        synchronized (this) {
            // Bit 0x8 joins the full-invalidation bit in the 0x18 mask that executeBindings tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(HomeBR.compact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 map to the three children. Only a HomeBR.all change sets that child's
        // bit and returns true.
        switch (localFieldId) {
            case 0:
                return onChangeItemOne((AgentSubLayoutBinding) object, fieldId);
            case 1:
                return onChangeItemTwo((AgentSubLayoutBinding) object, fieldId);
            case 2:
                return onChangeItemThree((AgentSubLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemOne(AgentSubLayoutBinding AgentTofu61ColumnBinding, int fieldId) {
        if (fieldId == HomeBR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTwo(AgentSubLayoutBinding AgentTofu61ColumnBinding, int fieldId) {
        if (fieldId == HomeBR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThree(AgentSubLayoutBinding AgentTofu61ColumnBinding, int fieldId) {
        if (fieldId == HomeBR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding marks
        // a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        boolean compact = this.compact;
        Float compactFloat160Float0 = 0.0f;

        // Example: after setCompact(false) the flags hold 0x8, and 0x8 & 0x18 is non-zero, so bit
        // 0x20 is set and the padding is read from nc_core_dimens_16. With compact true, 0x40 is
        // set and nc_core_dimens_0 is used. If neither bit is set, the padding is left as last
        // bound.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (compact) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            compactFloat160Float0 = ((compact) ? (container.getResources().getDimension(HomeResources.DimenRes.nc_core_dimens_0)) : (container.getResources().getDimension(HomeResources.DimenRes.nc_core_dimens_16)));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(container, compactFloat160Float0);
        }
        // Children run on every pass, whichever bits were set here.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
