/*
 * Binds the city list fragment's layout to a CityViewModel and a click listener, and holds four
 * included-layout bindings whose roots it shows or hides. Setters and observable callbacks OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those
 * bits, reads isLoading and statusModel.mStatus from the view model, and sets visibilities and
 * listeners only for the groups whose bits are set. The constructor first maps the inflated views
 * into a twelve-slot array, then calls invalidateAll so the first pass applies every value.
 */
package com.cylavik.nc.citylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.citylist.BR;
import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.viewmodel.CityViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;

import common.core.widget.LoadingView;

public class NcCitylistFragmentCityBindingImpl extends NcCitylistFragmentCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all. Slot 0's layout holds one include, placed in slot 5, and
        // slot 2's layout holds three includes, placed in slots 6, 7 and 8. The name array, the
        // slot array and the layout-id array must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"nc_citylist_layout_base_title_bar_city"},
            new int[] {5},
            new int[] {R.layout.nc_citylist_layout_base_title_bar_city});
        sIncludes.setIncludes(2, 
            new String[] {"nc_citylist_dialog_slidebar_layout", "nc_citylist_layout_empty", "nc_core_layout_no_wifi"},
            new int[] {6, 7, 8},
            new int[] {R.layout.nc_citylist_dialog_slidebar_layout, R.layout.nc_citylist_layout_empty,
                com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        // Views found by plain id rather than by binding tag go into slots 9, 10 and 11, after the
        // include slots, so no slot is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.sidebar, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout contentFrame;
    @NonNull
    private final LinearLayout defaultStateLayout;

    public NcCitylistFragmentCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor reads by index. The count 12 must cover every slot used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NcCitylistFragmentCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Each cast
        // relies on the slot layout set up in the static block, so moving a view there means
        // changing these indices too.
        super(bindingComponent, root, 6
            , (NcCitylistDialogSlidebarLayoutBinding) bindings[6]
            , (NcCitylistLayoutEmptyBinding) bindings[7]
            , (NcCoreLayoutNoWifiBinding) bindings[8]
            , (StickyListHeadersListView) bindings[9]
            , (LinearLayout) bindings[4]
            , (LoadingView) bindings[10]
            , (LinearLayout) bindings[1]
            , (SideBar) bindings[11]
            , (NcCitylistLayoutBaseTitleBarCityBinding) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view. setRootTag then
        // ties the root back to this binding.
        this.topLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.defaultStateLayout = (LinearLayout) bindings[3];
        this.defaultStateLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because it touches the included bindings and
        // requests a rebind that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value. 0x100
                // alone is enough because it appears in every mask that executeBindings tests
                // (0x146, 0x142, 0x144, 0x180), so the next pass recomputes all visibilities and
                // listeners.
                mDirtyFlags = 0x100L;
        }
        // The included layouts are invalidated too, so their own pass, run from executeBindingsOn,
        // redoes all of their bindings.
        titleBarBinding.invalidateAll();
        slidebarBinding.invalidateAll();
        emptyBinding.invalidateAll();
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own dirty bits first, under the same lock the setters use, then each included
        // binding. It stops at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (slidebarBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than cityViewModel and clickListener, so a caller setting
        // variables by id can tell that this layout does not declare it.
        boolean variableSet = true;
        if (BR.cityViewModel == variableId) {
            setCityViewModel((CityViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityViewModel(@Nullable CityViewModel CityViewModel) {
        // The field is stored before the bit is set, so a pass started by the bit reads the new
        // value. Bit 0x40 redoes both the loading group (mask 0x142) and the status group (mask
        // 0x144). A null view model reads as not loading with status 0.
        this.mCityViewModel = CityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cityViewModel);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Bit 0x80 falls only in mask 0x180, so a new listener re-wires clicks without touching
        // visibilities. Passing null clears the listener on all four targets.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that they observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
        slidebarBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        noWifiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot: 1 is isLoading, 2 is statusModel.mStatus, and 0, 3, 4 and 5
        // are the included layouts. Unknown slots return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSlidebar((NcCitylistDialogSlidebarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCityViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCityViewModelStatusModelMStatus((ObservableInt) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((NcCitylistLayoutEmptyBinding) object, fieldId);
            case 4 :
                return onChangeTitleBar((NcCitylistLayoutBaseTitleBarCityBinding) object, fieldId);
            case 5 :
                return onChangeNoWifiLayout((NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all and returns false for other field ids, so those cause no
     * rebind. Returning true lets the framework schedule a rebind.
     */
    private boolean onChangeSlidebar(NcCitylistDialogSlidebarLayoutBinding Slidebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies in mask 0x142 but not in 0x144, so a change in isLoading redoes only the
     * loading group.
     */
    private boolean onChangeCityViewModelIsLoading(ObservableBoolean CityViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in mask 0x144 only, so a status change re-runs just the four status-driven
     * visibilities.
     */
    private boolean onChangeCityViewModelStatusModelMStatus(ObservableInt CityViewModelStatusModelMStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for the included layouts (0x1, 0x8, 0x10, 0x20) are in none of the masks that
     * executeBindings tests. They keep hasPendingBindings true until the next pass, which still
     * executes every included binding.
     */
    private boolean onChangeEmptyLayout(NcCitylistLayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(NcCitylistLayoutBaseTitleBarCityBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityViewModel cityViewModel = mCityViewModel;
        View.OnClickListener onClickListener = mOnClickListener;
        // These zeros equal View.VISIBLE, but each is applied only when its mask is dirty, and in
        // that case the branch below has already replaced it.
        int defaultStateVisibility = 0;
        int topTipVisibility = 0;
        int contentVisibility = 0;
        int listVisibility = 0;
        int noWifiVisibility = 0;
        int emptyVisibility = 0;

        // 0x146 is the union of the loading mask 0x142 and the status mask 0x144.
        // defaultStateVisibility starts at GONE, so only status 0 turns it on.
        if ((dirtyFlags & 0x146L) != 0) {
            ObservableInt cityViewModelStatusModelMStatus = null;
            defaultStateVisibility = View.GONE;
            long loadingDirtyFlags = dirtyFlags & 0x142L;
            if (loadingDirtyFlags != 0) {
                ObservableBoolean cityViewModelIsLoading = null;
                if (cityViewModel != null) {
                    cityViewModelIsLoading = cityViewModel.isLoading;
                }
                // Registers slot 1 on the current isLoading, so its later changes arrive through
                // onFieldChange case 1. A null view model leaves it null, which reads as false.
                updateRegistration(1, cityViewModelIsLoading);
                boolean isLoading = false;
                if (cityViewModelIsLoading != null) {
                    isLoading = cityViewModelIsLoading.get();
                }
                boolean notLoading = !isLoading;
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= isLoading ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x142L) != 0) {
                    dirtyFlags |= notLoading ? 0x100000L : 0x80000L;
                }
                // The two results are opposites: isLoading true gives bottomLayout VISIBLE and
                // contentFrame GONE, and false gives the reverse.
                topTipVisibility = isLoading ? View.VISIBLE : View.GONE;
                contentVisibility = notLoading ? View.VISIBLE : View.GONE;
            }
            long statusDirtyFlags = dirtyFlags & 0x144L;
            if (statusDirtyFlags != 0) {
                StatusObservableModel cityViewModelStatusModel = null;
                if (cityViewModel != null) {
                    cityViewModelStatusModel = cityViewModel.statusModel;
                }
                if (cityViewModelStatusModel != null) {
                    cityViewModelStatusModelMStatus = cityViewModelStatusModel.mStatus;
                }
                // Slot 2 tracks mStatus the same way. A null view model or status model leaves
                // status at 0.
                updateRegistration(2, cityViewModelStatusModelMStatus);
                int status = 0;
                if (cityViewModelStatusModelMStatus != null) {
                    status = cityViewModelStatusModelMStatus.get();
                }
                // The status picks one group: 0 is the default state, 1 is topLayout, 2 is the
                // no-wifi include and 3 is the empty include. Any other value hides all four. For
                // example, status 2 gives noWifi VISIBLE and the other three GONE.
                boolean showList = status == 1;
                boolean showNoWifi = status == 2;
                boolean showEmpty = status == 3;
                boolean showDefaultState = status == 0;
                if (statusDirtyFlags != 0) {
                    dirtyFlags |= showList ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    dirtyFlags |= showNoWifi ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    dirtyFlags |= showEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    dirtyFlags |= showDefaultState ? 0x400L : 0x200L;
                }
                listVisibility = showList ? View.VISIBLE : View.GONE;
                noWifiVisibility = showNoWifi ? View.VISIBLE : View.GONE;
                emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
                if (showDefaultState) {
                    defaultStateVisibility = View.VISIBLE;
                }
            } else {
                defaultStateVisibility = 0;
            }
        }
        // 0x180 is invalidateAll plus onClickListener, so listeners are pushed on the first pass
        // and after each setOnClickListener.
        long listenerDirtyFlags = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x144L) != 0) {
            this.emptyBinding.getRoot().setVisibility(emptyVisibility);
            this.noWifiBinding.getRoot().setVisibility(noWifiVisibility);
            this.topLayout.setVisibility(listVisibility);
            this.defaultStateLayout.setVisibility(defaultStateVisibility);
        }
        if (listenerDirtyFlags != 0) {
            // The same listener goes to the empty, no-wifi and title bar includes and to
            // bottomLayout.
            this.emptyBinding.setClickListener(onClickListener);
            this.noWifiBinding.setClickListener(onClickListener);
            this.bottomLayout.setOnClickListener(onClickListener);
            this.titleBarBinding.setClickListener(onClickListener);
        }
        // contentFrame and bottomLayout follow isLoading only, not the status.
        if ((dirtyFlags & 0x142L) != 0) {
            this.contentFrame.setVisibility(contentVisibility);
            this.bottomLayout.setVisibility(topTipVisibility);
        }
        // The included bindings run last, after this pass has handed them the click listener, so
        // they apply it in this same pass.
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(slidebarBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(noWifiBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slidebarBinding
        flag 1 (0x2L): cityViewModel.isLoading
        flag 2 (0x4L): cityViewModel.statusModel.mStatus
        flag 3 (0x8L): emptyBinding
        flag 4 (0x10L): titleBarBinding
        flag 5 (0x20L): noWifiBinding
        flag 6 (0x40L): cityViewModel
        flag 7 (0x80L): onClickListener
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
