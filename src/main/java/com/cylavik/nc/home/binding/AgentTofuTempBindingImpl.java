/*
 * Concrete binding for the temp layout: a container holding one AgentTofuLayoutBinding include,
 * and a right container holding two AgentTofuRightLayoutBinding includes. Its only own expression
 * is the container's bottom padding, chosen from the compact flag. The child bindings are
 * invalidated, checked for pending work and executed together with this one. Dirty bits 0x1, 0x2
 * and 0x4 record child changes, 0x10 the compact setter, 0x20 a full invalidation, and 0x40/0x80
 * the padding branch taken.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;

public class AgentTofuTempBindingImpl extends AgentTofuTempBinding {

    // Include For <include layout="@layout/nc_home_item_home_agent_tofu61_layout" />
    // Include For <include layout="@layout/nc_home_item_home_agent_tofu61_right_layout" />
    // Include For <include layout="@layout/nc_home_item_home_agent_tofu61_right_layout" />
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots: slot 0 (container) includes the left layout at slot 2, and slot 1
        // (rightContainer) includes the two right layouts at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"nc_home_item_home_agent_tofu61_layout"}, new int[]{2}, new int[]{HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_layout});
        sIncludes.setIncludes(1, new String[]{"nc_home_item_home_agent_tofu61_right_layout", "nc_home_item_home_agent_tofu61_right_layout"}, new int[]{3, 4}, new int[]{com.cylavik.nc.home.HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_right_layout, com.cylavik.nc.home.HomeResources.LayoutIds.nc_home_item_home_agent_tofu61_right_layout});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout container;
    private final LinearLayout rightContainer;

    public AgentTofuTempBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AgentTofuTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child. The field itemTwo receives the include in slot 4, and
        // itemThree the one in slot 3.
        super(bindingComponent, root, 3, (AgentTofuLayoutBinding) bindings[2], (AgentTofuRightLayoutBinding) bindings[4], (AgentTofuRightLayoutBinding) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.rightContainer = (LinearLayout) bindings[1];
        this.rightContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20. The children are invalidated too, so the whole tree redraws on the
            // next pass.
            this.mDirtyFlags = 32;
        }

        this.itemOne.invalidateAll();
        this.itemThree.invalidateAll();
        this.itemTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because executeBindings drives the
        // children.
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCompact(boolean Compact) {
        this.compact = Compact;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(HomeBR.tempCompact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are itemOne, itemTwo and itemThree. Only a HomeBR.all change is
        // claimed, by setting that child's bit; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemOne((AgentTofuLayoutBinding) object, fieldId);
            case 1:
                return onChangeItemTwo((AgentTofuRightLayoutBinding) object, fieldId);
            case 2:
                return onChangeItemThree((AgentTofuRightLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemOne(AgentTofuLayoutBinding AgentTofu61ColumnLayoutBinding, int fieldId) {
        if (fieldId == HomeBR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTwo(AgentTofuRightLayoutBinding AgentTofu61ColumnLayoutBinding, int fieldId) {
        if (fieldId == HomeBR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemThree(AgentTofuRightLayoutBinding AgentTofu61ColumnLayoutBinding, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean compact = this.compact;
        Float CompactFloat110Float220 = 0.0f;

        // Runs on a compact change (0x10) or a full invalidation (0x20). Example: setCompact(true)
        // leaves 0x10, so 0x80 is set and the padding comes from nc_core_dimens_0; with compact
        // false, 0x40 is set and nc_core_dimens_20 is used.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (compact) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            CompactFloat110Float220 = ((compact) ? (this.container.getResources().getDimension(HomeResources.DimenRes.nc_core_dimens_0)) : (this.container.getResources().getDimension(HomeResources.DimenRes.nc_core_dimens_20)));
        }

        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.container, CompactFloat110Float220);
        }
        // Children are executed on every pass, even when only they were dirty, and always after
        // this binding's own padding update.
        executeBindingsOn(this.itemOne);
        executeBindingsOn(this.itemThree);
        executeBindingsOn(this.itemTwo);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
