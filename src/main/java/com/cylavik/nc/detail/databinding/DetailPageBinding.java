/*
 * Binds an instalment-plan page whose three panels are switched by one integer status, plus an
 * included no-wifi layout. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and pushes only the
 * values whose bits are set. Status 0 shows mboundView1, status 1 shows contentLayout and status 2
 * shows the no-wifi root, hiding the other two each time. The click listener is forwarded to the
 * no-wifi include, and that child binding is executed at the end of each pass.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanViewModel;

import common.core.widget.LoadingView;

public class DetailPageBinding extends BaseInstalmentPlanBinding {

    /**
     * Eight binding slots. The root at index 0 includes the no-wifi layout, which mapBindings
     * places in slot 3, and the four ids below fill slots 4 to 7.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView1;

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    static {
        includes.setIncludes(
            0,
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {3},
            new int[] {CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds.put(DetailResources.ViewIds.fl_title_bar_layout, 4);
        sViewsWithIds.put(DetailResources.ViewIds.fl_bottom_bar, 5);
        sViewsWithIds.put(DetailResources.ViewIds.rv_content, 6);
        sViewsWithIds.put(DetailResources.ViewIds.loading_view, 7);
    }

    public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the status ObservableInt and id 1
        // is the no-wifi child, matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5], (FrameLayout) bindings[4], (NoWifiLayoutBinding) bindings[3], (LinearLayout) bindings[2], (LoadingView) bindings[7], (RecyclerView) bindings[6]);
        // init views
        contentLayout.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        // mapBindings located these views through their tags; clearing the tags leaves them
        // untagged once binding is set up.
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // In mDirtyFlags, 0x1 is the observed status, 0x2 the no-wifi child, 0x4 the click
            // listener, 0x8 the view model and 0x10 a full invalidation. 0x10 lies in every mask
            // tested in executeBindings, so it forces every binding to re-run. The child is
            // invalidated separately because it keeps its own flags.
            mDirtyFlags = 16;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for this page, since this
        // binding executes the child at the end of its own pass.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x4 reaches only the 0x14 mask, so only the no-wifi click handler is reapplied.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(InstalmentPlanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 reaches the 0x19 mask, so a new view model re-reads its status and
            // re-registers the observer.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeStatus((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeNoWifiLayout((NoWifiLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeStatus(ObservableInt status, int fieldId) {
        // Only a BR._all notification marks the status bit. Returning true tells the base class a
        // rebind is needed; false ignores the change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NoWifiLayoutBinding noWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 keeps hasPendingBindings true until the next pass, and the child itself
                // is executed at the end of every executeBindings.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running on another thread during this
        // pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        int status5Int0 = 0;
        InstalmentPlanViewModel viewModel = mViewModel;
        boolean status5Int1Case1 = false;
        int android_v_View_Visible = 0;
        boolean status5Int2Case2 = false;
        int android_v_View_Gone = 0;
        boolean status5Int0Case0 = false;
        int android_v_View_Gone1 = 0;

        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or status model falls back to status 0, which shows mboundView1
            // and hides the other two panels.
            StatusObservableModel statusModel = viewModel != null ? viewModel.status : null;
            ObservableInt status = statusModel != null ? statusModel.mStatus : null;
            // Registers the current ObservableInt as local field 0, so its later changes call
            // onFieldChange(0, ...).
            updateRegistration(0, status);

            status5Int0 = status != null ? status.get() : 0;
            status5Int1Case1 = status5Int0 == 1;
            status5Int2Case2 = status5Int0 == 2;
            status5Int0Case0 = status5Int0 == 0;
            // These bit pairs record which way each status test went, but only in the local copy,
            // so mDirtyFlags is not affected.
            if((dirtyFlags & 0x19L) != 0) {
                if(status5Int1Case1) {
                    dirtyFlags |= 0x400L;
                }else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(status5Int2Case2) {
                    dirtyFlags |= 0x40L;
                }else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(status5Int0Case0) {
                    dirtyFlags |= 0x100L;
                }else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: status 2 gives contentLayout GONE, mboundView1 GONE and the no-wifi root
            // VISIBLE. A value outside 0 to 2 hides all three.
            android_v_View_Visible = status5Int1Case1 ? View.VISIBLE : View.GONE;
            android_v_View_Gone = status5Int2Case2 ? View.VISIBLE : View.GONE;
            android_v_View_Gone1 = status5Int0Case0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.contentLayout.setVisibility(android_v_View_Visible);
            this.mboundView1.setVisibility(android_v_View_Gone1);
            this.noWifiLayout.getRoot().setVisibility(android_v_View_Gone);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.noWifiLayout.setClickHandler(clickListener);
        }
        // Runs the child's pending bindings on every pass, including the click handler set above.
        executeBindingsOn(this.noWifiLayout);
    }

}
