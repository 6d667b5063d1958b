/*
 * Drives the detail screen's visibility from an integer status on the view model and wires its
 * listeners, recomputing only what the dirty bits call for. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * reads viewModel.status.mStatus, and re-registers observers on that ObservableInt and on
 * carViewState.enabled. It then sets visibilities and listeners and finally runs the included
 * no-wifi binding. Status 0 shows the tabs, both lists and the pager, 1 shows the loading view, 2
 * shows the no-wifi layout, and any other value hides all of them.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cylavik.nc.carcompare.BR;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.modules.detail.financecompare.CarCompareDetailViewModel;
import com.cylavik.nc.carcompare.modules.detail.view.state.DetailViewState;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;

import common.core.widget.LoadingView;

public class CompareDetailBindingImpl extends CompareDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in all. The root (slot 0) includes nc_core_layout_no_wifi, which is placed
        // in slot 9 and bound as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0
            , new String[] {"nc_core_layout_no_wifi"}
            , new int[] {9}
            , new int[] {com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        // These two views are located by id rather than by tag, landing in slots 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_header, 10);
        sViewsWithIds.put(R.id.fl_im_container, 11);
    }

    /**
     * Slot 0, the ConstraintLayout root; it is used only to clear its tag.
     */
    private final ConstraintLayout rootLayout;

    public CompareDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CompareDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 is carViewState.enabled, 1 is the no-wifi binding and 2
        // is the status ObservableInt, matching the cases of onFieldChange.
        super(bindingComponent, root, 3, (NcCoreLayoutNoWifiBinding) bindings[9]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[7]
                , (RadioGroup) bindings[4]
                , (LoadingView) bindings[8]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[5]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ViewPager) bindings[1]);
        // Tags are cleared only on views found by tag; slots 9 to 11 came from the include and id
        // tables.
        this.closeImage.setTag(null);
        this.tabGroup.setTag(null);
        this.loadingView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.listView.setTag(null);
        this.secondListView.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Runs after the field initializer for mDirtyFlags, so the all-ones start value is
        // replaced by the initial-binding bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately to
        // redo its bindings.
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
        // Pending work in the included binding counts too, since executeBindings finishes by
        // running it.
        if (noWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // On its own, 0x8 reaches only the listener block (mask 0x48) and leaves all
            // visibilities untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPageChangeListener(CompoundButton.OnCheckedChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        synchronized(this) {
            // 0x10 matches only mask 0x50, which sets the checked-change listener again on both
            // tab buttons.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageChangeListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CarCompareDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x65 and 0x64, so a new view model re-reads status and
            // recomputes every visibility, and it re-reads enabled when the status is 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Dispatches on the local field index. Indexes 0 and 2 are the ones registered in
        // executeBindings, and an unknown index returns false so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCarViewStateEnabled((ObservableBoolean) variable, fieldId);
            case 1 :
                return onChangeNoWifi((NcCoreLayoutNoWifiBinding) variable, fieldId);
            case 2 :
                return onChangeViewModelStatus((ObservableInt) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeCarViewStateEnabled(ObservableBoolean variable, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifi(NcCoreLayoutNoWifiBinding variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt variable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean viewModelEnabled = false;
        View.OnClickListener clickListener = this.clickListener;
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        StatusObservableModel viewModelStatus = null;
        DetailViewState viewModelCarViewState = null;
        ObservableBoolean viewModelCarViewStateEnabled = null;
        CompoundButton.OnCheckedChangeListener pageChangeListener = this.pageChangeListener;
        CarCompareDetailViewModel viewModel = this.viewModel;
        int viewModelStatusComputed = 0;

        // Mask 0x65 covers the initial pass, a new view model, a status change and an enabled
        // change, and each of these needs the current status. Example: after only an enabled
        // change (0x1) this block still reads status, but the nested 0x64 block is skipped, so
        // only the close image is recomputed.
        if ((dirtyFlags & 0x65L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }

                if (viewModelStatus != null) {
                    // read viewModel.status.mStatus
                    viewModelStatusStatus = viewModelStatus.mStatus;
                }

                // Re-points local field 2 at the current status ObservableInt, so its later set()
                // calls arrive through onFieldChange case 2. With a null here, any earlier
                // registration is dropped.
                updateRegistration(2, viewModelStatusStatus);


                // A missing view model, status model or ObservableInt is treated as status 0,
                // which shows the content views.
                viewModelStatusComputed = viewModelStatusStatus != null ? viewModelStatusStatus.get() : 0;
                // read viewModel.status.mStatus == 0
                viewModelStatusEqualsStatusZero = viewModelStatusComputed == 0;

            if((dirtyFlags & 0x65L) != 0) {
                // Bits 0x100 and 0x80 record whether status is 0, and only 0x100 lets the enabled
                // flag be read below.
                if(viewModelStatusEqualsStatusZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelStatusEqualsStatusZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Mask 0x64 excludes 0x1, so a lone enabled change never reaches the status
            // visibilities. Example: status 1 gives GONE for the tabs, lists and pager, VISIBLE
            // for the loading view and GONE for no-wifi; a value such as 3 gives GONE for all
            // three results.
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.status.mStatus == 0 ? View.VISIBLE : View.GONE
                viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE = ((viewModelStatusEqualsStatusZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.status.mStatus == 1
                viewModelStatusEqualsStatusComputedStatusOne = viewModelStatusComputed == 1;
                // read viewModel.status.mStatus == 2
                viewModelStatusEqualsStatusComputedStatusTwo = viewModelStatusComputed == 2;
                if(viewModelStatusEqualsStatusComputedStatusOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelStatusEqualsStatusComputedStatusTwo) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.status.mStatus == 1 ? View.VISIBLE : View.GONE
                viewModelStatusEqualsStatusComputedStatusOneViewVISIBLEViewGONE = ((viewModelStatusEqualsStatusComputedStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.status.mStatus == 2 ? View.VISIBLE : View.GONE
                viewModelStatusEqualsStatusComputedStatusTwoViewVISIBLEViewGONE = ((viewModelStatusEqualsStatusComputedStatusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when status is 0, so carViewState and its enabled observable are read and
        // registered only then; for any other status viewModelEnabled stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.carViewState
                viewModelCarViewState = viewModel.carViewState;
            }
            if (viewModelCarViewState != null) {
                // read viewModel.carViewState.enabled
                viewModelCarViewStateEnabled = viewModelCarViewState.enabled;
            }
            // Registers the enabled ObservableBoolean as local field 0, so its changes set bit 0x1
            // through onChangeCarViewStateEnabled.
            updateRegistration(0, viewModelCarViewStateEnabled);
            if (viewModelCarViewStateEnabled != null) {
                viewModelEnabled = viewModelCarViewStateEnabled.get();
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // the close image is only shown for status 0 with carViewState.enabled set
            if (!viewModelStatusEqualsStatusZero) {
                viewModelEnabled = false;
            }
            if((dirtyFlags & 0x65L) != 0) {
                if(viewModelEnabled) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            viewModelEnabledViewVISIBLEViewGONE = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // Each view here depends only on status: no-wifi on 2, the loading view on 1, and the
            // tab group, both lists and the pager on 0.
            this.noWifi.getRoot().setVisibility(viewModelStatusEqualsStatusComputedStatusTwoViewVISIBLEViewGONE);
            this.tabGroup.setVisibility(viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE);
            this.loadingView.setVisibility(viewModelStatusEqualsStatusComputedStatusOneViewVISIBLEViewGONE);
            this.listView.setVisibility(viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE);
            this.secondListView.setVisibility(viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE);
            this.pager.setVisibility(viewModelStatusEqualsStatusZeroViewVISIBLEViewGONE);
        }
        // Mask 0x48 means the initial pass or a new click listener. The same listener serves the
        // no-wifi layout and the close image.
        if ((dirtyFlags & 0x48L) != 0) {
            this.noWifi.setClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Example: status 0 with enabled true gives VISIBLE; status 0 with enabled false, or
            // status 1 with any enabled value, gives GONE.
            this.closeImage.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null InverseBindingListener means only the checked-change listener is installed,
            // with no two-way binding of the checked state.
            CompoundButtonBindingAdapter.setListeners(this.firstTab, pageChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setListeners(this.secondTab, pageChangeListener, (InverseBindingListener)null);
        }
        // Runs last, so the included layout's own bindings apply after its click listener has been
        // set above.
        executeBindingsOn(noWifi);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any pass
     * reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.carViewState.enabled
        0x2L: noWifi
        0x4L: viewModel.status.mStatus
        0x8L: clickListener
        0x10L: pageChangeListener
        0x20L: viewModel
        0x40L: initial binding
        0x80L / 0x100L: viewModel.status.mStatus == 0 false / true
        0x200L / 0x400L: viewModel.status.mStatus == 1 false / true
        0x800L / 0x1000L: viewModel.status.mStatus == 0 false / true (visibility)
        0x2000L / 0x4000L: viewModel.status.mStatus == 2 false / true
        0x8000L / 0x10000L: close image visible false / true
    */
}
