/*
 * Drives the city pick fragment layout from a CityPickViewModel. The status number chooses which
 * of four views is visible, a tip string fills a TextView, and one click listener is handed to the
 * two included layouts. Setters and observable callbacks OR bits into mDirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears the bits, recomputes only the groups
 * whose masks are hit, and then runs the included bindings. The status and tip observables are
 * registered again whenever their branch runs, so they follow the current view model.
 */
package com.cylavik.nc.citylist.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.citylist.BR;
import com.cylavik.nc.citylist.CitylistResourceIds;
import com.cylavik.nc.citylist.databinding.NcCitylistLayoutEmptyBinding;
import com.cylavik.nc.citylist.modules.citypick.pojo.CityPickHolder;
import com.cylavik.nc.citylist.modules.citypick.viewmodel.CityPickViewModel;
import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;

import common.core.widget.LoadingView;

public class CityPickFragmentBindingImpl extends CityPickFragmentBinding {

    public CityPickFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots: 4 and 5 are the included bindings from sIncludes, 6 to 8
        // are the id-mapped views, and 0 to 3 are the other bound views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CityPickFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (NcCitylistLayoutEmptyBinding) bindings[4]
            , (NcCoreLayoutNoWifiBinding) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LoadingView) bindings[8]
            , (RecyclerView) bindings[7]
            );
        this.listContainer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so any bit set during the pass starts another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        CityPickViewModel cityPickViewModel = mCityPickViewModel;
        int listContainerVisibility;
        int titleBarCityVisibility;
        int noWifiLayoutVisibility;
        String tipValue;
        int mboundView1Visibility;

        // 0x6a covers invalidate-all, the view model and the status and tip fields, so a
        // listener-only change (0x10) skips all computation.
        if ((dirtyFlags & 0x6aL) != 0) {
            // 0x62 means invalidate-all, the view model or the status field. A tip change (0x8)
            // misses it and leaves the visibilities alone.
            if ((dirtyFlags & 0x62L) != 0) {
                StatusObservableModel status = null;
                ObservableInt statusMStatus = null;
                int statusMStatusValue = 0;

                if (cityPickViewModel != null) {
                    // read cityPickViewModel.status
                    status = cityPickViewModel.statusModel;
                }
                if (status != null) {
                    // read cityPickViewModel.status.mStatus
                    statusMStatus = status.mStatus;
                }
                // Slot 1 follows the current mStatus. With no view model or no statusModel the
                // value stays 0, and mboundView1 is shown.
                updateRegistration(1, statusMStatus);

                if (statusMStatus != null) {
                    // read cityPickViewModel.status.mStatus.get()
                    statusMStatusValue = statusMStatus.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if(statusMStatusValue == 1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if(statusMStatusValue == 3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if(statusMStatusValue == 2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if(statusMStatusValue == 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // each status shows exactly one of the views below
                listContainerVisibility = ((statusMStatusValue == 1) ? (View.VISIBLE) : (View.GONE));
                // Example: status 3 shows the titleBarCity root and hides the other three; status
                // 1 shows only listContainer.
                titleBarCityVisibility = ((statusMStatusValue == 3) ? (View.VISIBLE) : (View.GONE));
                noWifiLayoutVisibility = ((statusMStatusValue == 2) ? (View.VISIBLE) : (View.GONE));
                mboundView1Visibility = ((statusMStatusValue == 0) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                // These zeros are never applied, since the setters below use the same mask that
                // skipped this branch.
                listContainerVisibility = 0;
                titleBarCityVisibility = 0;
                noWifiLayoutVisibility = 0;
                mboundView1Visibility = 0;
            }
            // 0x68 means invalidate-all, the view model or the tip field.
            if ((dirtyFlags & 0x68L) != 0) {
                CityPickHolder state = null;
                ObservableField<String> tip = null;

                if (cityPickViewModel != null) {
                    // read cityPickViewModel.state
                    state = cityPickViewModel.holder;
                }
                if (state != null) {
                    // read cityPickViewModel.state.tip
                    tip = state.tip;
                }
                // Slot 3 watches the tip observable. A tip.set() therefore leads to
                // onChangeCityPickViewModelStateTip, bit 0x8, and a pass that rewrites only the
                // text.
                updateRegistration(3, tip);

                if (tip != null) {
                    // read cityPickViewModel.state.tip.get()
                    tipValue = tip.get();
                }
                else {
                    // A missing view model, holder or tip yields null text.
                    tipValue = null;
                }
            }
            else {
                tipValue = null;
            }
        }
        else {
            mboundView1Visibility = 0;
            tipValue = null;
            listContainerVisibility = 0;
            titleBarCityVisibility = 0;
            noWifiLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x62L) != 0) {
            this.titleBarCity.getRoot().setVisibility(titleBarCityVisibility);
            this.noWifiLayout.getRoot().setVisibility(noWifiLayoutVisibility);
            this.listContainer.setVisibility(listContainerVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // 0x50 means invalidate-all or clickListener; both included layouts receive the same
        // listener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.titleBarCity.setClickListener(clickListener);
            this.noWifiLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tipValue);
        }
        // Included bindings run last, so they apply the listener just passed to them in this same
        // pass.
        executeBindingsOn(titleBarCity);
        executeBindingsOn(noWifiLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every mask in executeBindings, so this single bit recomputes
            // everything; it also replaces the initial -1.
            mDirtyFlags = 0x40L;
        }
        this.titleBarCity.invalidateAll();
        this.noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has dirty bits.
        if (titleBarCity.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x10 reaches only the listener block.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCityPickViewModel(CityPickViewModel cityPickViewModel) {
        // Storing the view model before flagging lets the requested pass see it; bit 0x20 hits
        // both the status mask and the tip mask.
        this.mCityPickViewModel = cityPickViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.cityPickViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each case sends one slot's change to a handler that sets a single dirty bit; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarCity((NcCitylistLayoutEmptyBinding) observable, fieldId);
            case 1 :
                return onChangeCityPickViewModelStatusMStatus((ObservableInt) observable, fieldId);
            case 2 :
                return onChangeNoWifiLayout((NcCoreLayoutNoWifiBinding) observable, fieldId);
            case 3 :
                // The unchecked cast relies on slot 3 being registered only with the tip
                // ObservableField<String>.
                return onChangeCityPickViewModelStateTip((ObservableField<String>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarCity(NcCitylistLayoutEmptyBinding TitleBarCity, int fieldId) {
        // Here and in the handlers below, only BR._all marks the flag; a notification for a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityPickViewModelStatusMStatus(ObservableInt CityPickViewModelStatusMStatus, int fieldId) {
        // Bit 0x2 reaches the status mask 0x62.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCityPickViewModelStateTip(ObservableField<String> CityPickViewModelStateTip, int fieldId) {
        // Bit 0x8 reaches the tip mask 0x68.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Static variables
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) hosts the empty and no-wifi includes at slots 4 and 5, lined up by
        // position across the three arrays.
        sIncludes.setIncludes(0, new String[]{"nc_citylist_layout_empty", "nc_core_layout_no_wifi"}, new int[]{4, 5}, new int[]{CitylistResourceIds.LayoutIds.nc_citylist_layout_empty, CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // ll_title_bar_layout maps to slot 6, which the constructor hands over as searchContainer.
        sViewsWithIds.put(CitylistResourceIds.ViewIds.ll_title_bar_layout, 6);
        sViewsWithIds.put(CitylistResourceIds.ViewIds.rv_city_pick, 7);
        sViewsWithIds.put(CitylistResourceIds.ViewIds.loading_view, 8);
    }
    // Dirty flag: 0x1-0x8 observed fields, 0x10 clickListener, 0x20 cityPickViewModel, 0x40 invalidate all
    private  long mDirtyFlags = -1L;
    /**
     * mboundView2 receives the tip text and mboundView1 the status-0 visibility; mboundView0 is
     * the root.
     */
    private final TextView mboundView2;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
}
