/*
 * Binds the city-pick fragment layout to a CityPickViewModel and a click listener. Each setter or
 * observable callback ORs a bit into mDirtyFlags under a lock and requests a rebind.
 * executeBindings takes and clears the bits, uses statusModel.mStatus to choose which of four
 * views to show and holder.tip to set the tip text, and touches only the groups whose bits are
 * set. The empty and no-wifi includes receive the click listener and are executed at the end of
 * each pass.
 */
package com.cylavik.nc.citylist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.citylist.BR;
import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.modules.citypick.pojo.CityPickHolder;
import com.cylavik.nc.citylist.modules.citypick.viewmodel.CityPickViewModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;

import common.core.widget.LoadingView;

public class NcCitylistFragmentCitypickBindingImpl extends NcCitylistFragmentCitypickBinding  {
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x40 before the
     * first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The root in slot 0 holds both includes, placed in slots 4 and 5. Id-only
        // views take slots 6 to 8. Slots 1 to 3 are the tagged default-state layout, the tip text
        // and the list layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"nc_citylist_layout_empty", "nc_core_layout_no_wifi"},
            new int[] {4, 5},
            new int[] {R.layout.nc_citylist_layout_empty, com.cylavik.nc.core.R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar_layout, 6);
        sViewsWithIds.put(R.id.rv_city_pick, 7);
        sViewsWithIds.put(R.id.loading_view, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout defaultStateLayout;
    @NonNull
    private final TextView tipText;

    public NcCitylistFragmentCitypickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcCitylistFragmentCitypickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching cases 0 to 3 in onFieldChange. Each cast depends on the
        // slot layout in the static block.
        super(bindingComponent, root, 4
            , (NcCitylistLayoutEmptyBinding) bindings[4]
            , (NcCoreLayoutNoWifiBinding) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LoadingView) bindings[8]
            , (RecyclerView) bindings[7]
            );
        this.listLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultStateLayout = (LinearLayout) bindings[1];
        this.defaultStateLayout.setTag(null);
        this.tipText = (TextView) bindings[2];
        this.tipText.setTag(null);
        setRootTag(root);
        // Called after every field is set, because it invalidates the includes and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask tested below (0x6a, 0x62, 0x68, 0x50), so this one
                // bit redoes every binding.
                mDirtyFlags = 0x40L;
        }
        emptyLayout.invalidateAll();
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
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CityPickViewModel) variable);
        }
        else {
            // Unknown ids give false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 lies only in mask 0x50, so a new listener re-wires the two includes without
            // recomputing visibility or text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CityPickViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in both 0x62 and 0x68, so a new view model redoes the status
            // visibilities and the tip text and moves both registrations to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((NcCitylistLayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatusModelMStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeNoWifiLayout((NcCoreLayoutNoWifiBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHolderTip((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers react only to BR._all. The include bits 0x1 and 0x4 are in no mask tested below, so
     * they only keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeEmptyLayout(NcCitylistLayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusModelMStatus(ObservableInt ViewModelStatusModelMStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiLayout(NcCoreLayoutNoWifiBinding NoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 lies only in mask 0x68, so a tip change updates tipText and nothing else.
     */
    private boolean onChangeViewModelHolderTip(ObservableField<String> ViewModelHolderTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives mid-pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        CityPickViewModel viewModel = mViewModel;
        String viewModelHolderTip = null;
        int emptyVisibility = 0;
        int noWifiVisibility = 0;
        int listVisibility = 0;
        int defaultStateVisibility = 0;

        // 0x6a joins the status mask 0x62 and the tip mask 0x68.
        if ((dirtyFlags & 0x6aL) != 0) {
            long statusDirtyFlags = dirtyFlags & 0x62L;
            if (statusDirtyFlags != 0) {
                StatusObservableModel viewModelStatusModel = null;
                if (viewModel != null) {
                    viewModelStatusModel = viewModel.statusModel;
                }
                ObservableInt viewModelStatusModelMStatus = null;
                if (viewModelStatusModel != null) {
                    viewModelStatusModelMStatus = viewModelStatusModel.mStatus;
                }
                // Slot 1 follows mStatus of the current view model. A null view model or status
                // model leaves status at 0.
                updateRegistration(1, viewModelStatusModelMStatus);
                int status = 0;
                if (viewModelStatusModelMStatus != null) {
                    status = viewModelStatusModelMStatus.get();
                }
                // The status selects one view: 0 is the default state, 1 is listLayout, 2 is the
                // no-wifi include and 3 is the empty include. Other values hide all four. For
                // example, status 3 gives emptyVisibility VISIBLE and the other three GONE.
                boolean showList = status == 1;
                boolean showEmpty = status == 3;
                boolean showNoWifi = status == 2;
                boolean showDefaultState = status == 0;
                if (statusDirtyFlags != 0) {
                    dirtyFlags |= showList ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= showEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= showNoWifi ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= showDefaultState ? 0x400L : 0x200L;
                }
                listVisibility = showList ? View.VISIBLE : View.GONE;
                emptyVisibility = showEmpty ? View.VISIBLE : View.GONE;
                noWifiVisibility = showNoWifi ? View.VISIBLE : View.GONE;
                defaultStateVisibility = showDefaultState ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                CityPickHolder viewModelHolder = null;
                if (viewModel != null) {
                    viewModelHolder = viewModel.holder;
                }
                ObservableField<String> viewModelHolderTipField = null;
                if (viewModelHolder != null) {
                    viewModelHolderTipField = viewModelHolder.tip;
                }
                // Slot 3 follows holder.tip. If the view model, the holder or the field is null,
                // the text is set to null.
                updateRegistration(3, viewModelHolderTipField);
                if (viewModelHolderTipField != null) {
                    viewModelHolderTip = viewModelHolderTipField.get();
                }
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            this.emptyLayout.getRoot().setVisibility(emptyVisibility);
            this.noWifiLayout.getRoot().setVisibility(noWifiVisibility);
            this.listLayout.setVisibility(listVisibility);
            this.defaultStateLayout.setVisibility(defaultStateVisibility);
        }
        // 0x50 is invalidateAll plus clickListener.
        if ((dirtyFlags & 0x50L) != 0) {
            this.emptyLayout.setClickListener(clickListener);
            this.noWifiLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelHolderTip);
        }
        // The includes run last, after they have received the listener in this pass.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(noWifiLayout);
    }
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): viewModel.statusModel.mStatus
        flag 2 (0x4L): noWifiLayout
        flag 3 (0x8L): viewModel.holder.tip
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
