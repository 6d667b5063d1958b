/*
 * Data-binding implementation for the car-compare detail layout. It maps the views, records which
 * inputs changed as bits in dirtyFlags, and in executeBindings updates only the views those bits
 * affect. Setters for the click listener, checked-change listener and view model mark their bit
 * and request a rebind. The three observed values, the holder's enabled flag, the included no-wifi
 * binding and the status int, mark theirs through onFieldChange. Status decides which of the
 * loading image, no-wifi layout and content views show, and the header container shows only when
 * status is 0 and the flag is true.
 */
package com.cylavik.nc.carcompare.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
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
import com.cylavik.nc.carcompare.modules.detail.view.pojo.CarCompareDetailViewHolder;
import com.cylavik.nc.carcompare.modules.detail.viewmodel.CarCompareDetailViewModel;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;

import common.core.widget.LoadingView;

public class NcCarcompareFragmentDetailBindingImpl extends NcCarcompareFragmentDetailBinding {

    // Incldued layout: nc_core_layout_no_wifi; 网络异常布局
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndices;
    static {
        // 12 slots: slot 0 is the root, slots 1–7 are tagged views, slot 8 holds the included
        // no-wifi binding and slots 9–11 are views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 places the include inside the root view; 8 is its slot in the bindings array.
        includedLayouts.setIncludes(0, new String[]{"nc_core_layout_no_wifi"},
                new int[]{8}, new int[]{R.layout.nc_core_layout_no_wifi});
        viewIdIndices = new SparseIntArray();
        // These three views carry ids rather than binding tags, so they are mapped by id into
        // slots 9–11.
        viewIdIndices.put(com.cylavik.nc.carcompare.R.id.fl_header, 9);
        viewIdIndices.put(com.cylavik.nc.carcompare.R.id.ll_compare_change, 10);
        viewIdIndices.put(com.cylavik.nc.carcompare.R.id.fl_im_container, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 header flag, 0x2 no-wifi binding, 0x4 status, 0x8 click listener, 0x10 checked
     * listener, 0x20 view model, 0x40 rebind everything; bits from 0x80 up are set only inside
     * executeBindings. Starts at -1, and the constructor's invalidateAll then sets it to 0x40.
     */
    private long dirtyFlags = -1L;
    public NcCarcompareFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                 View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdIndices));
    }
    private NcCarcompareFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching cases 0–2 in onFieldChange.
        super(bindingComponent, root, 3
                , (NcCoreLayoutNoWifiBinding) bindings[8]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[6]
                , (RadioGroup) bindings[10]
                , (LoadingView) bindings[7]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]
                , (ViewPager) bindings[1]
        );
        // Clears the binding tags the layout put on these views now that they are mapped.
        this.topContainer.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftRadioButton.setTag(null);
        this.rightRadioButton.setTag(null);
        this.recyclerView.setTag(null);
        this.compareRecyclerView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so every block in executeBindings runs on the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs; 0x40 alone falls inside every mask executeBindings tests
            // (0x64, 0x65, 0x48, 0x50), so every view is refreshed.
            dirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, since this pass only calls executeBindingsOn
        // for it.
        noWifiLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included no-wifi binding also counts as pending here.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onExpandedChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onNoWifiChange((NcCoreLayoutNoWifiBinding) object, fieldId);
            case 2 :
                return onStatusChange((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onExpandedChange(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChange(NcCoreLayoutNoWifiBinding NcCoreLayoutNoWifiBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusChange(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setOnClickListener(View.OnClickListener ClickHandler) {
        this.mOnClickListener = ClickHandler;
        synchronized(this) {
            // 0x8 falls inside only the 0x48 mask, which sets the listener on the no-wifi layout
            // and the header container.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOnCheckedChangeListener(android.widget.CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.mOnCheckedChangeListener = CheckedListener;
        synchronized(this) {
            // 0x10 falls inside only the 0x50 mask, which sets the listener on both radio buttons.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onCheckedChangeListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.cylavik.nc.carcompare.modules.detail.viewmodel.CarCompareDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both the 0x64 and 0x65 masks, so a new view model makes status and the
            // header flag be read again.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and reset under the lock, so changes arriving during this pass set fresh bits
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mOnClickListener;
        CompoundButton.OnCheckedChangeListener checkedListener = this.mOnCheckedChangeListener;
        CarCompareDetailViewModel viewModel = this.mViewModel;
        // 0x65 joins rebind-all, view model, status and header flag. Example: a change to the
        // header flag alone (0x1) still reads status, because the header depends on status being
        // 0.
        long statusDirtyFlags = dirtyFlags & 0x65L;
        int statusIsZero;
        int loadingVisibility;
        int noWifiVisibility;
        int contentVisibility;
        if (statusDirtyFlags != 0L) {
            // read viewModel.status
            StatusObservableModel viewModelStatus;
            if (viewModel != null) {
                viewModelStatus = viewModel.status;
            } else {
                viewModelStatus = null;
            }
            // read viewModel.status.mStatus
            ObservableInt viewModelStatusMStatus;
            if (viewModelStatus != null) {
                viewModelStatusMStatus = viewModelStatus.mStatus;
            } else {
                viewModelStatusMStatus = null;
            }
            // Registers this ObservableInt as local field 2, so its later changes reach
            // onStatusChange; passing null drops the previous registration.
            updateRegistration(2, viewModelStatusMStatus);
            // read viewModel.status.mStatus.get()
            int viewModelStatusMStatusGet;
            if (viewModelStatusMStatus != null) {
                viewModelStatusMStatusGet = viewModelStatusMStatus.get();
            } else {
                // With no view model, no status object or no ObservableInt, status reads as 0.
                viewModelStatusMStatusGet = 0;
            }
            int statusIsTwo = 1;
            if (viewModelStatusMStatusGet == 0) {
                statusIsZero = 1;
            } else {
                statusIsZero = 0;
            }
            if (statusDirtyFlags != 0L) {
                if (statusIsZero != 0) {
                    // 0x100 tells the header block below to read the flag; it is set only when
                    // status is 0.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                dirtyFlags |= statusIsZero != 0 ? 0x1000L : 0x800L;
            }
            long statusViewsDirtyFlags = dirtyFlags & 0x64L;
            // read viewModel.status.mStatus.get() == 0 ? View.VISIBLE : View.GONE
            if (statusViewsDirtyFlags != 0L && statusIsZero == 0) {
                contentVisibility = android.view.View.GONE;
            } else {
                contentVisibility = android.view.View.VISIBLE;
            }
            if (statusViewsDirtyFlags != 0L) {
                int statusIsOne;
                if (viewModelStatusMStatusGet == 1) {
                    statusIsOne = 1;
                } else {
                    statusIsOne = 0;
                }
                // Status 1 shows the loading image and status 2 the no-wifi layout. Any other
                // value other than 0, such as 3, hides both and also hides the content views.
                if (viewModelStatusMStatusGet != 2) {
                    statusIsTwo = 0;
                }
                if (statusViewsDirtyFlags != 0L) {
                    dirtyFlags |= statusIsOne != 0 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= statusIsTwo != 0 ? 0x4000L : 0x2000L;
                }
                // read viewModel.status.mStatus.get() == 1 ? View.VISIBLE : View.GONE
                loadingVisibility = statusIsOne != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.status.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                noWifiVisibility = statusIsTwo != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                loadingVisibility = 0;
                noWifiVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            contentVisibility = 0;
            noWifiVisibility = 0;
            statusIsZero = 0;
        }
        int headerVisibility;
        boolean viewModelHeaderViewHolderExpandedGet;
        // The flag is read only when status was 0; otherwise it stays false.
        if ((dirtyFlags & 0x100L) != 0L) {
            // read viewModel.headerViewHolder
            CarCompareDetailViewHolder viewModelHeaderViewHolder;
            if (viewModel != null) {
                viewModelHeaderViewHolder = viewModel.viewHolder;
            } else {
                viewModelHeaderViewHolder = null;
            }
            // read viewModel.headerViewHolder.expanded
            ObservableBoolean viewModelHeaderViewHolderExpanded;
            if (viewModelHeaderViewHolder != null) {
                viewModelHeaderViewHolderExpanded = viewModelHeaderViewHolder.enabled;
            } else {
                viewModelHeaderViewHolderExpanded = null;
            }
            headerVisibility = 0;
            // Registered as local field 0, so a change to it marks bit 0x1 through
            // onExpandedChange.
            updateRegistration(0, viewModelHeaderViewHolderExpanded);
            if (viewModelHeaderViewHolderExpanded != null) {
                viewModelHeaderViewHolderExpandedGet = viewModelHeaderViewHolderExpanded.get();
            } else {
                viewModelHeaderViewHolderExpandedGet = false;
            }
        } else {
            headerVisibility = 0;
            viewModelHeaderViewHolderExpandedGet = false;
        }
        long headerDirtyFlags = dirtyFlags & 0x65L;
        // Example: status 2 with the flag true gives GONE; status 0 with the flag true gives
        // VISIBLE.
        if (headerDirtyFlags != 0L) {
            // the header only shows while the status is 0
            if (statusIsZero == 0) {
                viewModelHeaderViewHolderExpandedGet = false;
            }
            if (headerDirtyFlags != 0L) {
                dirtyFlags |= viewModelHeaderViewHolderExpandedGet ? 0x10000L : 0x8000L;
            }
            headerVisibility = viewModelHeaderViewHolderExpandedGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Applied only when status, the view model or everything changed; all five views get
            // values computed in this same pass.
            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.image.setVisibility(loadingVisibility);
            this.recyclerView.setVisibility(contentVisibility);
            this.compareRecyclerView.setVisibility(contentVisibility);
            this.viewPager.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The same click handler serves the no-wifi layout and the header container.
            this.noWifiLayout.setClickListener(clickHandler);
            this.topContainer.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            this.topContainer.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // No inverse listener is passed, so the checked state is not written back to any bound
            // field.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.leftRadioButton, checkedListener, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rightRadioButton, checkedListener, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the included binding's own pending bindings as part of this pass.
        executeBindingsOn(this.noWifiLayout);
    }

}
