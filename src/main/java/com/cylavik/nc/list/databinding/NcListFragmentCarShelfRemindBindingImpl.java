/*
 * Binds the shelf reminder layout by turning the view model's status value into visibility: 0
 * shows mboundView1, 1 shows mboundView2 and 2 shows the no-network panel. Setters and observed
 * status changes set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears the bits, touches only the views those bits cover, and then runs the panel's own
 * bindings.
 */
package com.cylavik.nc.list.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.list.R;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.shelfremind.viewmodel.ShelfRemindSuccessViewModel;

import common.core.widget.LoadingView;

public class NcListFragmentCarShelfRemindBindingImpl extends NcListFragmentCarShelfRemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: root at 0, the two RelativeLayouts kept by this class at 1 and 2, the included
        // panel at 3, and the views with ids at 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {3},
            new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_success_remind, 4);
        sViewsWithIds.put(R.id.ll_browse_car, 5);
        sViewsWithIds.put(R.id.txt_browse, 6);
        sViewsWithIds.put(R.id.consult_car_recycler_view, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public NcListFragmentCarShelfRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcListFragmentCarShelfRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: 0 for the status value and 1 for the included
        // panel in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[7]
            , (NcCoreLayoutNoWifiBinding) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (LoadingView) bindings[8]
            , (FrameLayout) bindings[9]
            , (TextView) bindings[6]
            );
        // The mapping tags of the root and both containers are cleared, and this binding is then
        // stored as the root's tag.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit and appears in both masks used by executeBindings, so
                // everything rebinds; the panel is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ShelfRemindSuccessViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShelfRemindSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the status again through the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x8 only resends the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The panel gets the same owner, so its lifecycle-bound expressions follow this binding's
        // lifecycle.
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the status value registered in executeBindings and field 1 is the included
        // panel. Only whole-object changes (BR._all) set a bit and return true, which triggers a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1 :
                return onNoWifiChanged((NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(ObservableInt status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChanged(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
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
            // Flags are copied and cleared under the lock in one step, so changes during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusMStatusGet = 0;
        ObservableInt statusModelMStatus = null;
        ShelfRemindSuccessViewModel viewModel = this.viewModel;
        StatusObservableModel statusModel = null;
        boolean isStatus0 = false;
        boolean isStatus1 = false;
        boolean isStatus2 = false;
        View.OnClickListener clickHandler = this.clickHandler;
        int noWifiLayoutVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;

        // 0x15 covers a status change (0x1), a new view model (0x4) or invalidate all (0x10); for
        // example, after setViewModel the flags hold 0x4, and 0x4 & 0x15 is nonzero, so the status
        // is read again.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusModel
                    statusModel = viewModel.statusModel;
                }

                if (statusModel != null) {
                    // read viewModel.statusModel.mStatus
                    statusModelMStatus = statusModel.mStatus;
                }
                // Moves the listener to the current ObservableInt, or drops it when any link in
                // the chain is null.
                updateRegistration(0, statusModelMStatus);

                // A missing view model, status model or value leaves the status at 0, which takes
                // the isStatus0 branch.
                if (statusModelMStatus != null) {
                    // read viewModel.statusModel.mStatus.get()
                    viewModelStatusMStatusGet = statusModelMStatus.get();
                }

                // At most one of these tests is true; a value outside 0 to 2 leaves all three
                // false and hides all three views.
                isStatus1 = (viewModelStatusMStatusGet) == (1);
                isStatus2 = (viewModelStatusMStatusGet) == (2);
                isStatus0 = (viewModelStatusMStatusGet) == (0);
            if((dirtyFlags & 0x15L) != 0) {
                if(isStatus1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(isStatus2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(isStatus0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                noWifiLayoutVisibility = isStatus2 ? View.VISIBLE : View.GONE;
                // read viewModel.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
                mboundView2Visibility = isStatus1 ? View.VISIBLE : View.GONE;
                // read viewModel.statusModel.mStatus.get() == 0 ? View.VISIBLE : View.INVISIBLE
                mboundView1Visibility = isStatus0 ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: status 1 makes mboundView2 VISIBLE, mboundView1 INVISIBLE and the panel GONE.
        // mboundView1 uses INVISIBLE, so it keeps its space, while the other two use GONE and
        // collapse.
        if ((dirtyFlags & 0x15L) != 0) {
            this.noWifiLayout.getRoot().setVisibility(noWifiLayoutVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // 0x18 covers a new click handler (0x8) or invalidate all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.noWifiLayout.setClickListener(clickHandler);
        }
        // Runs the panel's pending bindings after it has received its listener and visibility in
        // this pass.
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusModel.mStatus
        flag 1 (0x2L): noWifiLayout
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.statusModel.mStatus.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.statusModel.mStatus.get() == 0 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
