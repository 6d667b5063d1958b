/*
 * Turns a CityViewModel's loading flag and status number into view visibility for the city list
 * fragment layout, and hands one click listener to the included sub-layouts. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings later takes and clears those bits, recomputes just the values whose
 * masks are hit, applies them, and finally runs the included bindings. The loading and status
 * observables are registered again each time their branch runs, so the listeners follow whichever
 * view model is current.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.citylist.BR;
import com.cylavik.nc.citylist.CitylistResourceIds;
import com.cylavik.nc.citylist.databinding.NcCitylistDialogSlidebarLayoutBinding;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutEmptyBinding;
import com.cylavik.nc.citylist.viewmodel.CityViewModel;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;

import common.core.widget.LoadingView;

public class CityFragmentBindingImpl extends CityFragmentBinding {

    /**
     * mapBindings fills a 12-slot array from the inflated tree: slots 5 to 8 are the included
     * bindings listed in sIncludes, 9 to 11 are the views found by id through sViewsWithIds, and 0
     * to 4 are the other bound views.
     */
    public CityFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (TitleBarCityBinding) bindings[5]
            , (NcCitylistDialogSlidebarLayoutBinding) bindings[6]
            , (NoWifiLayoutBinding) bindings[8]
            , (StickyListHeadersListView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LoadingView) bindings[10]
            , (LinearLayout) bindings[1]
            , (SideBar) bindings[11]
            , (NcCitylistLayoutEmptyBinding) bindings[7]
            );
        // Clears the tag that mapBindings used to locate each tag-mapped view; the id-mapped views
        // keep their tags.
        this.listContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.contentContainer.setTag(null);

        // setRootTag stores this binding on the root view. invalidateAll then replaces the initial
        // -1 flags so the first pass recomputes everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step. A change that arrives while this pass
        // runs therefore sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        CityViewModel viewModel = mViewModel;
        View.OnClickListener clickListener = mClickListener;
        int mboundView3Visibility;
        int contentContainerVisibility;
        int mboundView2Visibility;
        int listContainerVisibility;
        int noWifiLayoutVisibility;
        int slidebarLayoutVisibility;

        // 0x146 combines invalidate-all, the view model and the loading and status fields; if none
        // is set, both visibility blocks are skipped. Example: from a settled state,
        // setClickListener alone leaves the flags at 0x80, so only the listener block below runs.
        if ((dirtyFlags & 0x146L) != 0) {
            mboundView3Visibility = View.GONE;
            // 0x142 means invalidate-all, the view model or the loading field. A status change
            // alone sets 0x4, which misses this mask, so the loading-driven visibilities are left
            // as they are.
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableBoolean viewModelLoading = null;
                boolean viewModelLoadingValue = false;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading;
                }
                // Registering slot 1 here moves the listener to the current view model's loading
                // field; with a null view model, null is passed and the previous listener is
                // dropped.
                updateRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingValue = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    if(!viewModelLoadingValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.loading ? View.VISIBLE : View.GONE
                contentContainerVisibility = ((viewModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
                // read !viewModel.loading ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((!viewModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                // These zeros are never applied, because the matching setVisibility calls below
                // run only under the same mask that skipped this branch.
                contentContainerVisibility = 0;
                mboundView2Visibility = 0;
            }
            // 0x144 means invalidate-all, the view model or the status field.
            if ((dirtyFlags & 0x144L) != 0) {
                StatusObservableModel viewModelStatus = null;
                ObservableInt viewModelStatusMStatus = null;
                int viewModelStatusMStatusValue = 0;

                // A null view model or null statusModel leaves the value at 0, which the code
                // below handles like status 0 by showing mboundView3.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.statusModel;
                }
                if (viewModelStatus != null) {
                    // read viewModel.status.mStatus
                    viewModelStatusMStatus = viewModelStatus.mStatus;
                }
                // Slot 2 watches the mStatus observable itself, so a set() on it reaches
                // onChangeViewModelStatusMStatus and starts a new pass.
                updateRegistration(2, viewModelStatusMStatus);

                if (viewModelStatusMStatus != null) {
                    // read viewModel.status.mStatus.get()
                    viewModelStatusMStatusValue = viewModelStatusMStatus.get();
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if(viewModelStatusMStatusValue == 1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if(viewModelStatusMStatusValue == 2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if(viewModelStatusMStatusValue == 3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    if(viewModelStatusMStatusValue == 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // each status shows exactly one of the views below
                listContainerVisibility = ((viewModelStatusMStatusValue == 1) ? (View.VISIBLE) : (View.GONE));
                // Example: status 2 makes noWifiLayout VISIBLE and leaves listContainer,
                // slidebarLayout and mboundView3 GONE. Status 0 leaves the first three GONE and
                // lifts mboundView3 from its GONE default to VISIBLE.
                noWifiLayoutVisibility = ((viewModelStatusMStatusValue == 2) ? (View.VISIBLE) : (View.GONE));
                slidebarLayoutVisibility = ((viewModelStatusMStatusValue == 3) ? (View.VISIBLE) : (View.GONE));
                if (viewModelStatusMStatusValue == 0) {
                    mboundView3Visibility = View.VISIBLE;
                }
            }
            else {
                noWifiLayoutVisibility = 0;
                slidebarLayoutVisibility = 0;
                listContainerVisibility = 0;
                mboundView3Visibility = 0;
            }
        }
        else {
            noWifiLayoutVisibility = 0;
            contentContainerVisibility = 0;
            mboundView2Visibility = 0;
            slidebarLayoutVisibility = 0;
            listContainerVisibility = 0;
            mboundView3Visibility = 0;
        }

        // The four status-driven views are written together, under the same mask that computed
        // their values.
        if ((dirtyFlags & 0x144L) != 0) {
            this.slidebarLayout.getRoot().setVisibility(slidebarLayoutVisibility);
            this.noWifiLayout.getRoot().setVisibility(noWifiLayoutVisibility);
            this.listContainer.setVisibility(listContainerVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // 0x180 means invalidate-all or clickListener. The same listener goes to the three
        // included layouts and to contentContainer, so a null listener is passed on to every one
        // of them.
        if ((dirtyFlags & 0x180L) != 0) {
            this.slidebarLayout.setClickListener(clickListener);
            this.noWifiLayout.setClickHandler(clickListener);
            this.contentContainer.setOnClickListener(clickListener);
            this.emptyLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.contentContainer.setVisibility(contentContainerVisibility);
        }
        // Included bindings run after the parent has pushed the click listener into them, so they
        // apply it in this same pass instead of waiting for their own rebind.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(titleBarCity);
        executeBindingsOn(slidebarLayout);
        executeBindingsOn(noWifiLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x100 lies inside every mask tested
            // in executeBindings and one pass recomputes every value; the included bindings are
            // invalidated as well.
            mDirtyFlags = 0x100L;
        }
        this.emptyLayout.invalidateAll();
        this.titleBarCity.invalidateAll();
        this.slidebarLayout.invalidateAll();
        this.noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included binding still has dirty flags,
        // checking this binding first.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (titleBarCity.hasPendingBindings()) {
            return true;
        }
        if (slidebarLayout.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CityViewModel viewModel) {
        // The field is written before the flag, so the pass started by requestRebind sees the new
        // view model; bit 0x40 hits both the loading mask and the status mask.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x80 reaches only the listener block, so visibilities stay untouched.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case sends one slot's change to a handler that sets a single dirty bit; any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarCity((TitleBarCityBinding) observable, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) observable, fieldId);
            case 2 :
                return onChangeViewModelStatusMStatus((ObservableInt) observable, fieldId);
            case 3 :
                return onChangeSlidebarLayout((NcCitylistDialogSlidebarLayoutBinding) observable, fieldId);
            case 4 :
                return onChangeEmptyLayout((NcCitylistLayoutEmptyBinding) observable, fieldId);
            case 5 :
                return onChangeNoWifiLayout((NoWifiLayoutBinding) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarCity(TitleBarCityBinding TitleBarCity, int fieldId) {
        // Here and in each handler below, only a whole-object change (BR._all) marks the flag; a
        // notification for a single property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Bit 0x2 is picked up by the loading mask 0x142.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusMStatus(ObservableInt ViewModelStatusMStatus, int fieldId) {
        // Bit 0x4 reaches the status mask 0x144, which sits inside the outer mask 0x146.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlidebarLayout(NcCitylistDialogSlidebarLayoutBinding SlidebarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(NcCitylistLayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NoWifiLayoutBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Static variables
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) hosts the title bar include at slot 5, and the FrameLayout in slot 2
        // hosts the slidebar, empty and no-wifi includes at slots 6, 7 and 8; the three arrays
        // line up by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"nc_citylist_layout_base_title_bar_city"}, new int[]{5}, new int[]{CitylistResourceIds.LayoutIds.nc_citylist_layout_base_title_bar_city});
        sIncludes.setIncludes(2, new String[]{"nc_citylist_dialog_slidebar_layout", "nc_citylist_layout_empty", "nc_core_layout_no_wifi"}, new int[]{6, 7, 8}, new int[]{CitylistResourceIds.LayoutIds.nc_citylist_dialog_slidebar_layout, CitylistResourceIds.LayoutIds.nc_citylist_layout_empty, CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        // Views that carry only an id are mapped to the fixed slots 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CitylistResourceIds.ViewIds.list, 9);
        sViewsWithIds.put(CitylistResourceIds.ViewIds.loading_view, 10);
        sViewsWithIds.put(CitylistResourceIds.ViewIds.sidebar, 11);
    }
    // Dirty flag: 0x1-0x20 observed fields, 0x40 viewModel, 0x80 clickListener, 0x100 invalidate all
    private  long mDirtyFlags = -1L;
    /**
     * mboundView0 is the root; mboundView2 and mboundView3 are kept so their visibility can be set
     * during a pass.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView3;
    private final FrameLayout mboundView2;
}
