/*
 * Shows one part of the list screen for each integer status from the view model and wires its
 * listeners, redoing only what the dirty bits require. Setters and the status observer OR bits
 * into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads
 * viewModel.statusModel.mStatus and re-registers the ObservableInt. It then sets visibilities and
 * listeners and runs the included no-wifi binding. Clicks on the title go through the fixed
 * mCallback to onItemClick, which calls whatever refreshListener is set at that moment.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.callback.CallbackClickListener;
import com.cylavik.nc.carcompare.modules.list.viewmodel.CarCompareListViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;

import common.core.widget.LoadingView;

public class CompareListBindingImpl extends CompareListBinding implements CallbackClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. The root includes the no-wifi layout into slot 4, and title_container and
        // loadingView are found by id into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0
            , new String[] {"nc_core_layout_no_wifi"}
            , new int[] {4}
            , new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }

    /**
     * Slot 0, the RelativeLayout root; it is kept so its tag can be cleared.
     */
    private final RelativeLayout rootLayout;
    /**
     * Slot 3; its visibility follows status 1.
     */
    private final RelativeLayout bottomContainer;

    private final View.OnClickListener mCallback;

    public CompareListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CompareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the no-wifi binding and 1 is the status ObservableInt,
        // matching onFieldChange.
        super(bindingComponent, root, 2, (NcCoreLayoutNoWifiBinding) bindings[4]
                , (LoadingView) bindings[6]
                , (RecyclerView) bindings[2]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomContainer = (RelativeLayout) bindings[3];
        this.bottomContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Built once with this binding as its ClickCallback and id 1. onItemClick ignores the id,
        // and the first pass attaches this listener to the title.
        mCallback = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initializer with just the initial-binding bit 0x20; the
            // title's click hookup depends on this bit alone.
            mDirtyFlags = 0x20L;
        }
        // The included binding tracks its own flags and needs its own invalidation.
        noWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts because executeBindings ends by running it.
        if (noWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoWifi((NcCoreLayoutNoWifiBinding) variable, fieldId);
            case 1 :
                return onChangeStatus((ObservableInt) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeNoWifi(NcCoreLayoutNoWifiBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableInt variable, int fieldId) {
        // Only a BR._all notification marks bit 0x2. Such notifications come from set() on the
        // ObservableInt registered as local field 1.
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
        int viewModelStatusEqualsStatusComputedStatusOneViewVISIBLEViewGONE = 0;
        boolean viewModelStatusEqualsStatusComputedStatusOne = false;
        boolean viewModelStatusEqualsStatusComputedStatusTwo = false;
        int viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE = 0;
        boolean viewModelStatusEqualsStatusZero = false;
        int viewModelStatusEqualsStatusComputedStatusTwoViewVISIBLEViewGONE = 0;
        ObservableInt viewModelStatusStatus = null;
        View.OnClickListener clickListener = this.clickListener;
        StatusObservableModel viewModelStatus = null;
        View.OnClickListener refreshListener = this.refreshListener;
        CarCompareListViewModel viewModel = this.viewModel;
        int viewModelStatusComputed = 0;

        // Mask 0x32 covers the initial pass, a new view model and a status change. Any of them
        // recomputes all three status checks and the four visibilities.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusModel
                    viewModelStatus = viewModel.statusModel;
                }

                if (viewModelStatus != null) {
                    // read viewModel.status.mStatus
                    viewModelStatusStatus = viewModelStatus.mStatus;
                }

                // Re-points local field 1 at the current ObservableInt so later changes reach
                // onChangeStatus; a null drops the old registration.
                updateRegistration(1, viewModelStatusStatus);


                // A null view model, status model or ObservableInt counts as status 0. Example:
                // status 0 shows the recycler view and title and hides the bottom container and
                // no-wifi; status 2 shows only the no-wifi root; status 5 hides all four.
                viewModelStatusComputed = viewModelStatusStatus != null ? viewModelStatusStatus.get() : 0;
                // read viewModel.status.mStatus == 0
                viewModelStatusEqualsStatusZero = viewModelStatusComputed == 0;
                // read viewModel.status.mStatus == 1
                viewModelStatusEqualsStatusComputedStatusOne = viewModelStatusComputed == 1;
                // read viewModel.status.mStatus == 2
                viewModelStatusEqualsStatusComputedStatusTwo = viewModelStatusComputed == 2;
            // The bit pairs 0x100/0x200, 0x40/0x80 and 0x400/0x800 record each comparison's result
            // in the local dirtyFlags copy only.
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelStatusEqualsStatusZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelStatusEqualsStatusComputedStatusOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelStatusEqualsStatusComputedStatusTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read viewModel.status.mStatus == 0 ? View.VISIBLE : View.GONE
                viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE = ((viewModelStatusEqualsStatusZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.status.mStatus == 1 ? View.VISIBLE : View.GONE
                viewModelStatusEqualsStatusComputedStatusOneViewVISIBLEViewGONE = ((viewModelStatusEqualsStatusComputedStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.status.mStatus == 2 ? View.VISIBLE : View.GONE
                viewModelStatusEqualsStatusComputedStatusTwoViewVISIBLEViewGONE = ((viewModelStatusEqualsStatusComputedStatusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x32L) != 0) {
            this.noWifi.getRoot().setVisibility(viewModelStatusEqualsStatusComputedStatusTwoViewVISIBLEViewGONE);
            this.bottomContainer.setVisibility(viewModelStatusEqualsStatusComputedStatusOneViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE);
            this.titleView.setVisibility(viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE);
        }
        // Mask 0x28 means the initial pass or a new click listener, which is passed on to the
        // included no-wifi binding.
        if ((dirtyFlags & 0x28L) != 0) {
            this.noWifi.setClickListener(clickListener);
        }
        // Only the initial pass attaches mCallback to the title. Changes to refreshListener (bit
        // 0x4) need no view update, since onItemClick reads the field on each click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleView.setOnClickListener(mCallback);
        }
        // Runs last, so the included layout applies the listener passed to it above in the same
        // pass.
        executeBindingsOn(noWifi);
    }

    @Override
    public void setRefreshListener(View.OnClickListener refreshListener) {
        this.refreshListener = refreshListener;
        synchronized(this) {
            // Bit 0x4 matches none of the masks in executeBindings; the new value is used through
            // onItemClick on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CarCompareListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 falls in mask 0x32, so a new view model re-reads status and redoes the
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // forwards clicks on the title to the current refreshListener
    @Override
    public final void onItemClick(int args, View listener) {
        View.OnClickListener refreshListener = this.refreshListener;
        boolean javaLangObjectNull;
        javaLangObjectNull = (refreshListener != null);
        // Clicks made while no refresh listener is set are dropped.
        if (javaLangObjectNull) {
            refreshListener.onClick(listener);
        }
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll overwrites this before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: noWifi
        0x2L: viewModel.status.mStatus
        0x4L: refreshListener
        0x8L: clickListener
        0x10L: viewModel
        0x20L: initial binding
        0x40L / 0x80L: viewModel.status.mStatus == 1 false / true
        0x100L / 0x200L: viewModel.status.mStatus == 0 false / true
        0x400L / 0x800L: viewModel.status.mStatus == 2 false / true
    */
}
