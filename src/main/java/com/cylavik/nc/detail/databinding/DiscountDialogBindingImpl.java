/*
 * Binds the discount dialog. An integer status from the state holder chooses which of three views
 * is visible: the list, a FrameLayout or the no-network layout. The title and click listener are
 * pushed into the two included bindings. The status observable is registered in slot 0, so a
 * change to it sets a dirty bit and schedules a pass; the setters set their own bits. Each pass
 * takes and clears the bits and reads the status only when its mask matches. It then writes
 * visibilities, forwards the listener and title, and runs both included bindings at once.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.RefreshLoadingView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.discount.state.DiscountStateHolder;

public class DiscountDialogBindingImpl extends DiscountDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 3 are FrameLayouts, 1 is the RelativeLayout and 2 the list. Slots 4
        // and 5 are the included title and no-network layouts, both inside slot 1. Slots 6 and 7
        // are the divider and the refresh view, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"nc_detail_item_type_title", "nc_core_layout_no_wifi"}, new int[] {4, 5},
                new int[] {R.layout.nc_detail_item_type_title, com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.refresh_view, 7);
    }
    // views
    private final FrameLayout mboundView2;
    private final FrameLayout mboundView3;

    public DiscountDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiscountDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (NoWifiLayoutBinding) bindings[5]
            , (RelativeLayout) bindings[1]
            , (ClickableTextBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (RefreshLoadingView) bindings[7]
            , (View) bindings[6]
            );
        this.rlRoot.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 is the status, 0x2 and 0x4 the included-binding cases, 0x8 the click
                // listener, 0x10 the state holder, 0x20 the title and 0x40 a full rebind. Bits
                // 0x80 to 0x1000 appear only in the local copy during a pass.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so a full rebind also reaches their views.
        itemTypeTitle.invalidateAll();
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
        if (itemTypeTitle.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(DiscountStateHolder ViewModel) {
        // The holder is stored in discountViewModel. Its statusModel and mStatus are read again on
        // the next pass because 0x10 is part of mask 0x51.
        this.discountViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration; each cast relies on that slot
        // holding that type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemTypeTitle((ClickableTextBinding) object, fieldId);
            case 2 :
                return onChangeNoWifiLayout((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        // Only BR._all, which ObservableInt.set sends, marks the status dirty; returning true
        // schedules a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTypeTitle(ClickableTextBinding ItemTypeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NoWifiLayoutBinding NoWifiLayout, int fieldId) {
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
            // Taking and clearing the bits under the lock lets a change during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusIntEqualsOneViewVISIBLEViewGONE = 0;
        int viewModelStatusIsIntEqualsZeroViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean viewModelStatusIsIntEqualsZero = false;
        boolean viewModelStatusIsIntEqualsOne = false;
        ObservableInt viewModelStatus = null;
        java.lang.String title = this.title;
        int viewModelStatusGet = 0;
        DiscountStateHolder discountViewModel = this.discountViewModel;
        boolean viewModelStatusIsIntEqualsTwo = false;
        int viewModelStatusIsIntEqualsTwoViewVISIBLEViewGONE = 0;
        StatusObservableModel statusModel = null;


            // 0x51 means status, holder or full rebind. A missing holder, statusModel or mStatus
            // leaves the status at 0, so the list shows.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (discountViewModel != null) {
                        // read discountViewModel.statusModel
                        statusModel = discountViewModel.statusModel;
                    }


                    if (statusModel != null) {
                        // read discountViewModel.statusModel.mStatus
                        viewModelStatus = statusModel.mStatus;
                    }
                    // Registers the current mStatus in slot 0, or clears the slot when it is null,
                    // so the observable of a replaced holder stops triggering passes.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read discountViewModel.statusModel.mStatus.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }


                        // read discountViewModel.statusModel.mStatus.get() == 0
                        viewModelStatusIsIntEqualsZero = (viewModelStatusGet) == (0);


                        // read discountViewModel.statusModel.mStatus.get() == 2
                        viewModelStatusIsIntEqualsTwo = (viewModelStatusGet) == (2);


                    // read discountViewModel.statusModel.mStatus.get() == 1
                    viewModelStatusIsIntEqualsOne = (viewModelStatusGet) == (1);
                // These bits only record, in the local copy, the result of each comparison.
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelStatusIsIntEqualsZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelStatusIsIntEqualsTwo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelStatusIsIntEqualsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read discountViewModel.statusModel.mStatus.get() == 0 ? View.VISIBLE : View.GONE
                        viewModelStatusIsIntEqualsZeroViewVISIBLEViewGONE = ((viewModelStatusIsIntEqualsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                        // read discountViewModel.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                        viewModelStatusIsIntEqualsTwoViewVISIBLEViewGONE = ((viewModelStatusIsIntEqualsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read discountViewModel.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStatusIntEqualsOneViewVISIBLEViewGONE = ((viewModelStatusIsIntEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // At most one view is visible. For example, status 2 hides the list and the FrameLayout
        // and shows the no-network root, while any value other than 0, 1 or 2, such as 3, hides
        // all three.
        if ((dirtyFlags & 0x51L) != 0) {

            this.noWifiLayout.getRoot().setVisibility(viewModelStatusIsIntEqualsTwoViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelStatusIntEqualsOneViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelStatusIsIntEqualsZeroViewVISIBLEViewGONE);
        }
        // 0x48 means click listener or full rebind; the same listener, or null, goes to both
        // included bindings.
        if ((dirtyFlags & 0x48L) != 0) {

            this.noWifiLayout.setClickListener(clickListener);
            this.itemTypeTitle.setClickListener(clickListener);
        }
        // 0x60 means title or full rebind; the title goes into the included title binding's text.
        if ((dirtyFlags & 0x60L) != 0) {

            this.itemTypeTitle.setText(title);
        }
        // Flushes both children's pending work now, in this order, rather than in separate passes
        // of their own.
        executeBindingsOn(itemTypeTitle);
        executeBindingsOn(noWifiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
