/*
 * Binds the instalment plan page to its view model's status value and forwards the click listener
 * to the included no-wifi layout. The status is an ObservableInt reached through
 * viewModel.statusModel.mStatus. executeBindings registers on it, so a later set() schedules a
 * rebind without any setter being called. Status 0 shows the content area, 1 the empty layout and
 * 2 the no-wifi layout, and each hides the other two. Bits are 0x1 status change, 0x2 no-wifi
 * binding change, 0x4 clickListener, 0x8 viewModel and 0x10 full invalidation.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.R;
import com.cylavik.nc.detail.BR;

public class NcDetailFragmentInstalmentPlandetailBindingImpl extends NcDetailFragmentInstalmentPlandetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The root, slot 0, includes the no-wifi layout into slot 3, and slots 4 to 8
        // are filled by id. Slots 1 and 2, the content area and the empty layout, come from
        // binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_no_wifi"},
            new int[] {3},
            new int[] {R.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        // The ids are qualified with the detail package's R because the unqualified R imported
        // here is the core package's.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_title_bar_layout, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_bottom_bar, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_content, 6);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_online_float_container, 7);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public NcDetailFragmentInstalmentPlandetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentInstalmentPlandetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: field 0 is the status ObservableInt and field 1 the no-wifi
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (common.core.widget.LoadingView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.emptyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the child as well means the first pass also fully rebinds the no-wifi
        // layout.
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is owed if either this binding or the no-wifi binding still has dirty bits.
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 test, so a new listener goes to the no-wifi layout
            // without recomputing any visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19 mask, so a new view model makes the next pass re-read its
            // status and move the status registration to its ObservableInt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The no-wifi binding gets the same owner, so both observe with the same lifecycle.
        noWifiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 changes come from the registered ObservableInt; ObservableInt.set
                // notifies with BR._all, which onStatusChange accepts.
                return onStatusChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onNoWifiChange((com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChange(androidx.databinding.ObservableInt Status, int fieldId) {
        // Returning true after setting bit 0x1 makes the runtime schedule a pass; notifications
        // for other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChange(com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding NoWifi, int fieldId) {
        // A whole-object change from the no-wifi binding sets bit 0x2 and asks for a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so setters and status changes racing with this pass
            // keep their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cylavik.nc.detail.subpage.instalmentplandetail.viewmodel.InstalmentPlanDetailViewModel viewModel = this.viewModel;
        int statusModelMStatusGet0 = 0;
        int statusModelMStatusGet00View = 0;
        int statusModelMStatusGet00View1 = 0;
        boolean statusModelMStatusGet01 = false;
        int statusModelMStatusGet00View0 = 0;
        boolean statusModelMStatusGet02 = false;
        androidx.databinding.ObservableInt statusModelMStatus = null;
        boolean statusModelMStatusGet00 = false;
        com.cylavik.nc.core.databinding.StatusObservableModel viewModelStatusModel = null;

        // Runs for a status change, a new view model or full invalidation (0x1, 0x8 or 0x10).
        if ((dirtyFlags & 0x19L) != 0) {


                // Each link of viewModel.statusModel.mStatus is null-checked. A null anywhere
                // leaves the status at its default 0, which shows the content area.
                if (viewModel != null) {
                    // read viewModel.statusModel
                    viewModelStatusModel = viewModel.statusModel;
                }


                if (viewModelStatusModel != null) {
                    // read viewModel.statusModel.mStatus
                    statusModelMStatus = viewModelStatusModel.mStatus;
                }
            // Called even when the value is null: it drops the listener on any ObservableInt
            // registered earlier and, for a non-null value, attaches one to the new instance. Only
            // the current status object can therefore cause rebinds.
            updateRegistration(0, statusModelMStatus);


                if (statusModelMStatus != null) {
                    // read viewModel.statusModel.mStatus.get()
                    statusModelMStatusGet0 = statusModelMStatus.get();
                }


                // read viewModel.statusModel.mStatus.get() == 1
                statusModelMStatusGet00 = (statusModelMStatusGet0) == (1);
                // read viewModel.statusModel.mStatus.get() == 2
                statusModelMStatusGet01 = (statusModelMStatusGet0) == (2);
                // read viewModel.statusModel.mStatus.get() == 0
                statusModelMStatusGet02 = (statusModelMStatusGet0) == (0);
            if((dirtyFlags & 0x19L) != 0) {
                if(statusModelMStatusGet00) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(statusModelMStatusGet01) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(statusModelMStatusGet02) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.statusModel.mStatus.get() == 1 ? VISIBLE : GONE
                statusModelMStatusGet00View1 = ((statusModelMStatusGet00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.statusModel.mStatus.get() == 2 ? VISIBLE : GONE
                statusModelMStatusGet00View = ((statusModelMStatusGet01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.statusModel.mStatus.get() == 0 ? VISIBLE : GONE
                statusModelMStatusGet00View0 = ((statusModelMStatusGet02) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: status 2 makes the no-wifi root VISIBLE and both the empty layout and the
        // content area GONE. A value outside 0 to 2, such as 3, hides all three.
        if ((dirtyFlags & 0x19L) != 0) {

            this.noWifiBinding.getRoot().setVisibility(statusModelMStatusGet00View);
            this.emptyLayout.setVisibility(statusModelMStatusGet00View1);
            this.mboundView1.setVisibility(statusModelMStatusGet00View0);
        }
        // The listener reaches the no-wifi layout only when its own bit or the full-invalidation
        // bit is set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.noWifiBinding.setClickListener(clickListener);
        }
        // Runs the child's pending work inside this pass, so a listener just handed down is
        // applied in the same pass as the visibility change.
        executeBindingsOn(noWifiBinding);
    }
    /**
     * Every bit starts set; invalidateAll in the constructor overwrites the mask with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
