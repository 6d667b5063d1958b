/*
 * Concrete binding for the configuration-detail screen. Each setter stores its variable, ORs one
 * dirty bit under the instance lock, announces the property and requests a rebind. The observable
 * status integer inside the model, and the included no-network binding, report their changes
 * through onFieldChange, which sets their own bits. executeBindings takes the bits and clears
 * them, then updates each group of views only when a bit it depends on is set. Bit 64, set by
 * invalidateAll, is part of every mask, so a full pass updates everything. The included binding is
 * refreshed last through executeBindingsOn.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.configdetail.model.ConfigDetailStatus;

import common.core.widget.LoadingView;

/**
 * 配置详情列表dataBinding
 */
public class ConfigDetailBindingImpl2 extends ConfigDetailBinding2 {

    /**
     * Describes the layouts included in the root. Slot 0 includes the no-network layout, and its
     * binding lands in slot 7 of the fifteen-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts bindings;
    private static final SparseIntArray viewIdMap;

    static {
        bindings = new ViewDataBinding.IncludedLayouts(15);
        bindings.setIncludes(0, new String[]{"nc_core_layout_no_wifi"}, new int[]{7},
                new int[]{CoreResourceIds.LayoutIds.nc_core_layout_no_wifi});

        // Slots 8 to 14 are views located by id. The slots below 8 hold the root, the other views
        // this class addresses directly, and the included layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(DetailResources.ViewIds.title_bar_layout, 8);
        viewIdMap.put(DetailResources.ViewIds.tvParticularConfig, 9);
        viewIdMap.put(DetailResources.ViewIds.tvAllConfig, 10);
        viewIdMap.put(DetailResources.ViewIds.tvCarHighlight, 11);
        viewIdMap.put(DetailResources.ViewIds.ll_bottomContainer, 12);
        viewIdMap.put(DetailResources.ViewIds.fl_contentContainer, 13);
        viewIdMap.put(DetailResources.ViewIds.loading_view, 14);
    }

    /**
     * Views this class updates that the parent does not expose: the root (slot 0), the
     * configuration list container (slot 2) and the bottom layout (slot 6).
     */
    private final RelativeLayout titleRelativeLayout;
    private final LinearLayout configLinearLayout;
    private final RelativeLayout bottomRelativeLayout;
    /**
     * Bit layout: 1 is the status observable, 2 the no-network binding, 4 particularSelected, 8
     * clickHandler, 16 configDetail, 32 allConfigSelected and 64 full invalidation. Starting with
     * every bit set keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public ConfigDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 15, bindings, viewIdMap));
    }

    private ConfigDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count. Field 0 is the status observable and field 1 is the
        // included binding, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2, (FrameLayout) bindings[13],
                (NoWifiLayoutBinding) bindings[7], (LinearLayout) bindings[4],
                (FrameLayout) bindings[12], (LinearLayout) bindings[5],
                (LinearLayout) bindings[3], (LoadingView) bindings[14],
                (RelativeLayout) bindings[8], (ImageView) bindings[1],
                (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11]);

        // The tags of the views taken from the layout are reset after mapBindings has located
        // them. setRootTag then links the root view to this binding.
        this.particularLayout.setTag(null);
        this.highlightLayout.setTag(null);
        this.bottomContainer.setTag(null);
        titleRelativeLayout = (RelativeLayout) bindings[0];
        titleRelativeLayout.setTag(null);
        configLinearLayout = (LinearLayout) bindings[2];
        configLinearLayout.setTag(null);

        bottomRelativeLayout = (RelativeLayout) bindings[6];
        bottomRelativeLayout.setTag(null);
        this.backImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 64 instead of ORing it in. Every mask in executeBindings contains bit
            // 64, so the next pass rebinds all views.
            dirtyFlags = 64L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for its
        // views to refresh as well.
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because it asks another binding for its state. A pending change
        // in the include counts as pending here.
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setParticularSelected(boolean particularSelected) {
        this.particularSelected = particularSelected;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // notifyPropertyChanged informs any listeners on this binding. requestRebind then
        // schedules executeBindings, which reads the bit just set.
        notifyPropertyChanged(BR.particularSelected);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setConfigDetail(ConfigDetailStatus configDetail) {
        this.configDetail = configDetail;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.configDetail);
        super.requestRebind();
    }

    @Override
    public void setAllConfigSelected(boolean allConfigSelected) {
        this.allConfigSelected = allConfigSelected;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.allConfigSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Case 0 is the ObservableInt registered through updateRegistration in executeBindings,
        // and case 1 is the included binding. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1:
                return onNoWifiChanged((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(ObservableInt Status, int fieldId) {
        // Only a change reported under BR._all counts as a change to the integer. Any other field
        // id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoWifiChanged(NoWifiLayoutBinding NoWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock. Bits set by a setter
        // during this pass then wait for the next pass.
        long status = 0;
        synchronized (this) {
            status = dirtyFlags;
            dirtyFlags = 0;
        }

        // 配置人物标签选中状态
        boolean isParticularSelected = false;
        // TAB点击事件
        View.OnClickListener clickHandler = this.clickHandler;
        // 配置列表数据
        ConfigDetailStatus mDetailStatus = configDetail;
        // Visibility values use the View constants by number: 0 is VISIBLE and 8 is GONE.
        int allVisibility = 0;
        boolean isAllConfigSelected = allConfigSelected;


        int particularVisibility = 0;
        int statusVisibility = 0;
        int visibility = 0;

        // Mask 68 is bits 64 and 4. The particular tab flag is read only on a full pass or after
        // setParticularSelected, and the matching write below uses the same mask.
        if ((status & 68L) != 0) {

            isParticularSelected = particularSelected;

            if ((status & 68L) != 0) {
                if (isParticularSelected) {
                    status |= 16384L;
                } else {
                    status |= 8192L;
                }
            }
            // When the tab is selected the configuration list is shown (0); when it is not
            // selected the list is hidden (8).
            particularVisibility = isParticularSelected ? 0 : 8;
        }

        // Mask 81 is bits 64, 16 and 1, so this block runs on a full pass, after a new
        // configDetail, or when the observable status changes. For example, setConfigDetail alone
        // leaves 16: 16 & 81 = 16, so this block runs, while 16 & 68 = 0, so the tab block is
        // skipped.
        if ((status & 81L) != 0) {
            boolean isStatusOne = false;
            ObservableInt mStatus = null;
            StatusObservableModel statusObservableModel = null;
            int valueMStatus = 0;
            boolean isStatusTwo = false;

            // Walks from the model to statusModel to mStatus, stopping safely at a null. Any null
            // leaves the value at 0, which hides both the bottom layout and the no-network layout.
            if (mDetailStatus != null) {
                statusObservableModel = mDetailStatus.statusModel;
            }
            if (statusObservableModel != null) {
                mStatus = statusObservableModel.mStatus;
            }
            // Registers the current observable under local field 0, so a later set on it calls
            // onFieldChange. Passing null drops any earlier registration when the model or its
            // status is gone.
            updateRegistration(0, mStatus);


            if (mStatus != null) {
                valueMStatus = mStatus.get();
            }

            // Status 1 shows the bottom layout and status 2 shows the no-network layout. Any other
            // value hides both. For example, 2 gives statusVisibility 8 and visibility 0.
            if (valueMStatus == 1) {
                isStatusOne = true;
            }
            if (valueMStatus == 2) {
                isStatusTwo = true;
            }
            if ((status & 81L) != 0) {
                if (isStatusOne) {
                    status |= 4096L;
                } else {
                    status |= 2048L;
                }
            }
            if ((status & 81L) != 0) {
                if (isStatusTwo) {
                    status |= 256L;
                } else {
                    status |= 128L;
                }
            }
            statusVisibility = isStatusOne ? 0 : 8;
            visibility = isStatusTwo ? 0 : 8;
        }


        // Mask 96 is bits 64 and 32, set by a full pass or by setAllConfigSelected.
        if ((status & 96L) != 0) {

            if ((status & 96L) != 0) {
                if (isAllConfigSelected) {
                    status |= 1024L;
                } else {
                    status |= 512L;
                }
            }
            // isAllConfigSelected was read above without any mask check, but it only affects a
            // view when this mask matches.
            allVisibility = isAllConfigSelected ? 0 : 8;
        }

        // Uses the same mask as the status block, so these writes happen exactly when those
        // visibilities were computed.
        if ((81L & status) != 0) {
            this.noWifiLayout.getRoot().setVisibility(visibility);
            bottomRelativeLayout.setVisibility(statusVisibility);
        }

        // Mask 72 is bits 64 and 8. The same handler is attached to the include, the two tab
        // layouts, the bottom container and the back image, so a handler set here receives clicks
        // from all of them.
        if ((status & 72L) != 0) {
            this.noWifiLayout.setClickHandler(clickHandler);
            this.particularLayout.setOnClickListener(clickHandler);
            this.highlightLayout.setOnClickListener(clickHandler);
            this.bottomContainer.setOnClickListener(clickHandler);
            this.backImage.setOnClickListener(clickHandler);
        }

        if ((status & 96) != 0) {
            // highlightLayout follows allConfigSelected: it is shown when selected and gone
            // otherwise.
            this.highlightLayout.setVisibility(allVisibility);
        }
        if ((status & 68) != 0) {
            this.configLinearLayout.setVisibility(particularVisibility);
        }

        // Runs the included binding's pending pass after its click handler and root visibility
        // have been set above.
        executeBindingsOn(noWifiLayout);
    }
}
