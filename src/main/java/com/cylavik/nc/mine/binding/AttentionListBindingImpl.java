/*
 * Binds the attention-list screen. One status integer read from the view model chooses which of
 * four areas is visible, and the title bar model and a shared click listener are passed on to the
 * included child bindings. Setters and observable callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and updates only the views whose
 * inputs changed. The status ObservableInt is registered as local field 0 on each status pass, so
 * its changes return through onFieldChange.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutEmptyAttentionListBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.attention.viewmodel.AttentionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import common.core.widget.LoadingView;

public class AttentionListBindingImpl extends AttentionListBinding  {

    /**
     * Ten binding slots: slot 0 includes the title bar into slot 4, slot 1 includes the empty-list
     * and no-wifi layouts into slots 5 and 6, and views found by id fill slots 7 to 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"nc_core_layout_title_bar"}, new int[]{4}, new int[]{com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_layout_title_bar});
        sIncludes.setIncludes(1, new String[]{"nc_core_layout_empty_attention_list", "nc_core_layout_no_wifi"}, new int[]{5, 6}, new int[]{com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_layout_empty_attention_list, com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        // Each id maps to the slot in the bindings array that mapBindings fills with that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.divider_line, 9);
    }
    // views
    private final RelativeLayout mLayoutAttentionList;
    /**
     * With the root layout above, these hold the tagged views in slots 0 to 2, which the base
     * class does not expose as fields.
     */
    private final LinearLayout mLayoutEmpty;
    private final RelativeLayout mLayoutNoWifi;

    public AttentionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the ten-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttentionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches the four cases in
        // onFieldChange. Slot 3 is the refresh layout, found by tag.
        super(bindingComponent, root, 4
            , (View) bindings[9]
            , (NcCoreLayoutEmptyAttentionListBinding) bindings[5]
            , (NcCoreLayoutNoWifiBinding) bindings[6]
            , (LoadingView) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[3]
            , (NcCoreLayoutTitleBarBinding) bindings[4]
            );
        this.mLayoutAttentionList = (RelativeLayout) bindings[0];
        // The binding tags were needed only so mapBindings could find these views, so each tag is
        // cleared once its view is stored.
        this.mLayoutAttentionList.setTag(null);
        this.mLayoutEmpty = (LinearLayout) bindings[1];
        this.mLayoutEmpty.setTag(null);
        this.mLayoutNoWifi = (RelativeLayout) bindings[2];
        this.mLayoutNoWifi.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings (0x51, 0x60, 0x50)
                // contains it, so the next pass rebinds everything. Assigning the value instead of
                // OR-ing it drops partial bits that the full pass covers anyway.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are refreshed as well, because executeBindings hands them new
        // values only when its own masks match.
        titleBar.invalidateAll();
        statusLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any of the three included bindings still holds dirty
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the index given to updateRegistration, and each case sets one dirty bit.
        // Here only index 0, the status ObservableInt, is registered by updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((ObservableInt) variable, fieldId);
            case 1 :
                return onChangeEmptyListLayout((NcCoreLayoutEmptyAttentionListBinding) variable, fieldId);
            case 2 :
                return onChangeTitleBarLayout((NcCoreLayoutTitleBarBinding) variable, fieldId);
            case 3 :
                return onChangeNoWifiLayout((NcCoreLayoutNoWifiBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListLayout(NcCoreLayoutEmptyAttentionListBinding EmptyListLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(NcCoreLayoutTitleBarBinding TitleBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AttentionViewModel ViewModel) {
        // A new view model sets 0x10, which falls in masks 0x51 and 0x50. Status visibility and
        // the title bar model are therefore both read again. notifyPropertyChanged informs outside
        // observers of this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Bit 0x20 falls only in mask 0x60, so a new listener re-sets the click listener of the
        // three included layouts and changes nothing else.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults matter: if the view model, status model or ObservableInt is null, the
        // status stays 0.
        int viewModelStatusGet = 0;
        int errorLayoutViewVISIBLEStatusGoneViewGONE = 0;
        int statusLayoutViewVISIBLEStatusGoneViewGONE = 0;
        int mLayoutNoWifiViewVISIBLEStatusGoneViewGONE = 0;
        int refreshLayoutViewVISIBLEStatusGoneViewINVISIBLE = 0;
        AttentionViewModel viewModel = mViewModel;
        TitleBarModel viewModelTitleBar = null;
        View.OnClickListener clickListener = mClickListener;
        boolean viewModelIsNoWifi = false;
        StatusObservableModel viewModelStatusModel = null;
        boolean viewModelIsError = false;
        ObservableInt viewModelStatus = null;
        boolean viewModelIsStatusShown = false;
        boolean viewModelIsRefreshShown = false;

        // 0x51 covers the status, view model and full-refresh bits. Each link of
        // viewModel.statusModel.mStatus is null-checked. If any link is null the status is 0,
        // which shows the refresh layout and hides the other three.
        if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusModel
                    viewModelStatusModel = viewModel.statusModel;
                }

                if (viewModelStatusModel != null) {
                    // read viewModel.statusModel.mStatus
                    viewModelStatus = viewModelStatusModel.mStatus;
                }
                // Registering field 0 on every pass points the listener at whichever ObservableInt
                // is current, so a replaced status model is observed from then on.
                updateRegistration(0, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.statusModel.mStatus.get()
                    viewModelStatusGet = viewModelStatus.get();
                }

                // status 0 shows the refresh layout, 1 the no-wifi layout, 2 the error layout, 3 the status layout
                viewModelIsNoWifi = (viewModelStatusGet) == (1);
                viewModelIsStatusShown = (viewModelStatusGet) == (3);
                viewModelIsRefreshShown = (viewModelStatusGet) == (0);
                viewModelIsError = (viewModelStatusGet) == (2);
            if((dirtyFlags & 0x51L) != 0) {
                if(viewModelIsNoWifi) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(viewModelIsStatusShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(viewModelIsRefreshShown) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(viewModelIsError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // For status 0 to 3 exactly one area is shown. Any other value, such as 5, hides
                // all four. The refresh layout becomes INVISIBLE and keeps its space, while the
                // other three become GONE.
                mLayoutNoWifiViewVISIBLEStatusGoneViewGONE = ((viewModelIsNoWifi) ? (View.VISIBLE) : (View.GONE));
                statusLayoutViewVISIBLEStatusGoneViewGONE = ((viewModelIsStatusShown) ? (View.VISIBLE) : (View.GONE));
                refreshLayoutViewVISIBLEStatusGoneViewINVISIBLE = ((viewModelIsRefreshShown) ? (View.VISIBLE) : (View.INVISIBLE));
                errorLayoutViewVISIBLEStatusGoneViewGONE = ((viewModelIsError) ? (View.VISIBLE) : (View.GONE));

                // 0x50 leaves out the status bit. A status-only change (0x1 & 0x50 == 0) neither
                // reads nor re-sends the title bar model again. Reading it inside the 0x51 block
                // is enough because 0x50 is a subset of 0x51.
                if ((dirtyFlags & 0x50L) != 0 && viewModel != null) {
                    // read viewModel.titleBar
                    viewModelTitleBar = viewModel.titleBar;
                }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            // statusLayout and errorLayout are included bindings, so their visibility is set on
            // their root views. The no-wifi and refresh layouts are plain views.
            this.statusLayout.getRoot().setVisibility(statusLayoutViewVISIBLEStatusGoneViewGONE);
            this.errorLayout.getRoot().setVisibility(errorLayoutViewVISIBLEStatusGoneViewGONE);
            this.mLayoutNoWifi.setVisibility(mLayoutNoWifiViewVISIBLEStatusGoneViewGONE);
            this.refreshLayout.setVisibility(refreshLayoutViewVISIBLEStatusGoneViewINVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All three included layouts receive the same listener, and a null listener is passed
            // on as is.
            this.statusLayout.setClickListener(clickListener);
            this.errorLayout.setClickListener(clickListener);
            this.titleBar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // When the view model is null, the title bar model is null and is still handed to the
            // title bar binding.
            this.titleBar.setTitleBarModel(viewModelTitleBar);
        }
        // Child bindings run after this binding, so they see the listener and title bar model that
        // were just set.
        executeBindingsOn(titleBar);
        executeBindingsOn(statusLayout);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusModel.mStatus
        flag 1 (0x2L): statusLayout
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): errorLayout
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): status == 3 false
        flag 8 (0x100L): status == 3 true
        flag 9 (0x200L): status == 2 false
        flag 10 (0x400L): status == 2 true
        flag 11 (0x800L): status == 1 false
        flag 12 (0x1000L): status == 1 true
        flag 13 (0x2000L): status == 0 false
        flag 14 (0x4000L): status == 0 true
    flag mapping end*/
}
