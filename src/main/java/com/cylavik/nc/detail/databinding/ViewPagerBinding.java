/*
 * Binds a HeaderAllPicDataHolder and a click listener to a pager screen whose footer and included
 * no-Wi-Fi layout are shown according to an observable status value. Two local fields are
 * observed: slot 0 is the holder's status ObservableInt and slot 1 the included no-Wi-Fi binding,
 * and their change callbacks set dirty bits 1 and 2. Setters set bit 4 (listener) or bit 8
 * (holder) and request a rebind, 16 means a full refresh, and executeBindings clears the bits,
 * reads the status, toggles both views and then runs the child binding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.viewpager.PagerSlidingLineTabStrip;
import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.headerall.viewmodel.HeaderAllPicDataHolder;

import common.core.widget.LoadingView;

//@formatter:off
public class ViewPagerBinding extends BaseViewPagerBinding  {

    /**
     * Eight binding slots; only the root, slot 0, carries an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root includes nc_core_layout_no_wifi, whose binding goes into slot 2 and is cast to
        // NoWifiLayoutBinding in the constructor.
        sIncludes.setIncludes(
            0,
                    new String[] {"nc_core_layout_no_wifi"},
                    new int[] {2},
                    new int[] {
                            CoreResourceIds.LayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // Views with ids land at slots 3 to 7; slot 1, the footer RelativeLayout, is found by tag.
        sViewsWithIds.put(DetailResources.ViewIds.title_bar_layout, 3);
        sViewsWithIds.put(DetailResources.ViewIds.tab_line_pager, 4);
        sViewsWithIds.put(DetailResources.ViewIds.view_pager, 5);
        sViewsWithIds.put(DetailResources.ViewIds.ll_bottom_container, 6);
        sViewsWithIds.put(DetailResources.ViewIds.loading_view, 7);
    }

    private long mDirtyFlags = -1;

    private final RelativeLayout rootLayout;
    private final RelativeLayout footerLayout;


    public ViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves the two observed slots used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2,
                (NoWifiLayoutBinding) bindings[2],
                (FrameLayout) bindings[6],
                (LoadingView) bindings[7],
                (PagerSlidingLineTabStrip) bindings[4],
                (LinearLayout) bindings[3],
                (ScrollViewPager) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[1];
        this.footerLayout.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 lies in both masks 0x19 and 0x14, so the first pass computes visibility and
            // passes the click listener on.
            mDirtyFlags = 16;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the child also counts, because executeBindings runs it.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 4 joins mask 0x14, reapplying the listener to the no-Wi-Fi layout.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HeaderAllPicDataHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 joins mask 0x19, so the status is read again from the new holder and
            // registered anew.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the status, 1 for the child
        // binding; returning true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoWifi((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt viewModelStatus, int fieldId) {
        // Only a whole-object notification, BR._all, marks the status dirty; any specific property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifi(NoWifiLayoutBinding NoWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelStatus = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        HeaderAllPicDataHolder viewModel = this.mViewModel;
        StatusObservableModel viewModelStatusModel = null;
        int viewModelStatusGetValue = 0;
        boolean viewModelStatusIsOne = false;
        boolean viewModelStatusIsTwo = false;
        int noWifiVisibility = 0;
        int footerVisibility = 0;

        // Mask 0x19 covers a status change (1), a new holder (8) and a full refresh (16).
        if ((dirtyFlags & 0x19L) != 0) {
                // Each step tolerates null, so a missing holder, statusModel or mStatus leaves the
                // value at 0.
                if (viewModel != null) {
                    // read viewModel.statusModel
                    viewModelStatusModel = viewModel.statusModel;
                }
                if (viewModelStatusModel != null) {
                    // read viewModel.statusModel.mStatus
                    viewModelStatus = viewModelStatusModel.mStatus;
                }
                // Slot 0 listens to the current ObservableInt and drops the previous one; with
                // null it only unregisters, so later status changes are not seen.
                updateRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.statusModel.mStatus.get()
                    viewModelStatusGetValue = viewModelStatus.get();
                }


                // Value 0, or any value other than 1 and 2, hides both the footer and the no-Wi-Fi
                // layout.
                viewModelStatusIsOne = viewModelStatusGetValue == 1;
                viewModelStatusIsTwo = viewModelStatusGetValue == 2;


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStatusIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStatusIsTwo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // status 1 shows the footer layout, status 2 shows the no-wifi layout
                footerVisibility = viewModelStatusIsOne ? View.VISIBLE : View.GONE;
                noWifiVisibility = viewModelStatusIsTwo ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The include's root view is toggled, not a view inside it.
            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.footerLayout.setVisibility(footerVisibility);
        }
        // Mask 0x14 is bit 4 or bit 16; a null listener is handed to the include as it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.noWifiLayout.setClickHandler(clickListener);
        }
        // Runs the included binding's own pending work within this pass, after the handler has
        // been passed to it.
        executeBindingsOn(this.noWifiLayout);
    }

}
//@formatter:on
