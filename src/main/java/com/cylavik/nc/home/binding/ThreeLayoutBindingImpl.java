/*
 * Binds the banner and rank layout, whose two rank rows come from included sub layouts. It keeps
 * no data of its own: its dirty bits record a full invalidate or a change reported by either
 * child, and each pass delegates to the children's pending bindings. Invalidate and pending checks
 * are passed down to both children, so the whole tree is covered.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.home.HomeBR;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.wlk.modules.banner.view.HomePageBanner;

public class ThreeLayoutBindingImpl extends ThreeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven view slots in total. The views in slots 1 and 2 each include the sub layout, whose
        // bindings land in slots 3 and 4; views found by id go to slots 5 (rll_banner) and 6
        // (mb_rank_list).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"nc_home_item_home_agent_three_sub_layout"}, new int[]{3}, new int[]{HomeResources.LayoutIds.nc_home_item_home_agent_three_sub_layout});
        sIncludes.setIncludes(2, new String[]{"nc_home_item_home_agent_three_sub_layout"}, new int[]{4}, new int[]{HomeResources.LayoutIds.nc_home_item_home_agent_three_sub_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(HomeResources.HomeResourceIds.rll_banner, 5);
        sViewsWithIds.put(HomeResources.HomeResourceIds.mb_rank_list, 6);
    }

    private final RoundLinearLayout firstSubContainer;
    private final RoundLinearLayout secondSubContainer;

    private long mDirtyFlags = -1L;

    public ThreeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ThreeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, numbered 0 and 1 to match the first and second child in
        // onFieldChange. Slot 0 is the root LinearLayout, 6 the banner and 5 the rank container.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
                , (HomePageBanner) bindings[6]
                , (RoundLinearLayout) bindings[5]
                , (com.cylavik.nc.home.binding.RankItemBinding) bindings[3]
                , (com.cylavik.nc.home.binding.RankItemBinding) bindings[4]
        );
        this.bannerContainer.setTag(null);
        this.firstSubContainer = (RoundLinearLayout) bindings[1];
        this.firstSubContainer.setTag(null);
        this.secondSubContainer = (RoundLinearLayout) bindings[2];
        this.secondSubContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding dirty, including the included sub layouts
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requesting a rebind, so their views are also refreshed
        // in the next pass.
        firstSubItem.invalidateAll();
        secondSubItem.invalidateAll();
        requestRebind();
    }

    // true while this binding or an included one has pending changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; each child guards its own flags.
        if (firstSubItem.hasPendingBindings()) {
            return true;
        }
        if (secondSubItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // field change of an included sub layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstSubItem((com.cylavik.nc.home.binding.RankItemBinding) object, fieldId);
            case 1:
                return onChangeSecondSubItem((com.cylavik.nc.home.binding.RankItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstSubItem(com.cylavik.nc.home.binding.RankItemBinding RankItemBinding, int fieldId) {
        // Only the HomeBR.all notification marks this binding dirty, with bit 0x1 for the first
        // child and 0x2 for the second; returning true tells ViewDataBinding the change needs a
        // rebind.
        if (fieldId == HomeBR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondSubItem(com.cylavik.nc.home.binding.RankItemBinding RankItemBinding, int fieldId) {
        if (fieldId == HomeBR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // applies the pending bindings of the included sub layouts
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings whatever bits were set here; a child with nothing
        // pending does no work.
        executeBindingsOn(firstSubItem);
        executeBindingsOn(secondSubItem);
    }
}
