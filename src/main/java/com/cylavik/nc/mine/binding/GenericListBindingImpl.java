/*
 * Turns the presenter's status value into visibility for the content area and the no-wifi include,
 * and forwards the click listener to that include. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits,
 * recomputes only the parts whose bits are set, and finally runs the include's own bindings.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NoWifiLayoutBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.record.b.GenericListState;

import common.core.widget.LoadingView;

public class GenericListBindingImpl extends GenericListBinding {

    /**
     * Seven slots: 0 is the root status layout, 1 the content layout, 2 the no-wifi include under
     * the root, and 3 to 6 the title bar, line, recycler view and loading view found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"nc_core_layout_no_wifi"}, new int[] {2}, new int[] {CoreResourceIds.CoreLayoutIds.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.title_bar_layout, 3);
        sViewsWithIds.put(R2.id.line, 4);
        sViewsWithIds.put(R2.id.recycler_view, 5);
        sViewsWithIds.put(R2.id.loading_view, 6);
    }
    private final RelativeLayout statusLayout;
    private final RelativeLayout contentLayout;
    /**
     * Bits: 0x1 status value changed, 0x2 no-wifi include changed, 0x4 presenter set, 0x8 click
     * listener set, 0x20 full invalidation; the constructor's invalidateAll replaces the all-ones
     * start value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public GenericListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GenericListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the presenter's status ObservableInt and 1 is the no-wifi
        // include, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (NoWifiLayoutBinding) bindings[2]
                , (View) bindings[4]
                , (LoadingView) bindings[6]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[3]
        );
        this.statusLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.statusLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in both masks that executeBindings tests, 0x25 and 0x28, so the next pass
            // recomputes visibility and reapplies the click listener.
            mDirtyFlags = 0x20L;
        }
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
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(GenericListState Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }


    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setModel(GenericListModel Model) {
        // Only stores the model; executeBindings never reads this field, so no dirty bit is set.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((ObservableInt) object, fieldId);
            case 1 :
                return onNoWifiChanged((NoWifiLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1; returning true makes the base class
     * schedule a rebind, while false leaves the binding as it is.
     */
    private boolean onStatusChanged(ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoWifiChanged(NoWifiLayoutBinding NoWifi, int fieldId) {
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
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterStatusMIsLoadingOneMIsErrorTwo = false;
        int presenterStatusMStatusGet = 0;
        java.lang.Boolean presenterStatusMIsLoadingOne = null;
        ObservableInt presenterStatusMStatus = null;
        GenericListState presenter = this.presenter;
        StatusObservableModel presenterStatus = null;
        View.OnClickListener clickListener = this.clickListener;
        int viewModelStatusGetInt1ViewREMOVEViewVISIBLE = 0;
        int viewModelStatusGetInt0ViewVISIBLEViewREMOVE = 0;

        // 0x25 covers status change, new presenter and full invalidation; for example setPresenter
        // sets 0x4, and 0x4 & 0x25 is non-zero, so the status is read again.
        if ((dirtyFlags & 0x25L) != 0) {

                if (presenter != null) {
                    presenterStatus = presenter.status;
                }


                if (presenterStatus != null) {
                    presenterStatusMStatus = presenterStatus.mStatus;
                }
            // Registers the current ObservableInt as local field 0, replacing any earlier
            // registration; this is null when the presenter or its status is missing.
            updateRegistration(0, presenterStatusMStatus);


            if (presenterStatusMStatus != null) {
                presenterStatusMStatusGet = presenterStatusMStatus.get();
            }


            presenterStatusMIsLoadingOne = (presenterStatusMStatusGet) == (1);
            presenterStatusMIsLoadingOneMIsErrorTwo = (presenterStatusMStatusGet) == (2);
            if((dirtyFlags & 0x25L) != 0) {
                if(presenterStatusMIsLoadingOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(presenterStatusMIsLoadingOneMIsErrorTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // status 1 shows the content, status 2 shows the no-wifi layout
            viewModelStatusGetInt1ViewREMOVEViewVISIBLE = ((presenterStatusMIsLoadingOne) ? (View.VISIBLE) : (View.GONE));

            // Example: status 2 makes the no-wifi root VISIBLE and the content GONE; status 0,
            // which is also the value when there is no observable, hides both, and the loading
            // view is never touched here.
            viewModelStatusGetInt0ViewVISIBLEViewREMOVE = ((presenterStatusMIsLoadingOneMIsErrorTwo) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.noWifiBinding.getRoot().setVisibility(viewModelStatusGetInt0ViewVISIBLEViewREMOVE);
            this.contentLayout.setVisibility(viewModelStatusGetInt1ViewREMOVEViewVISIBLE);
        }
        // 0x28 means click listener set or full invalidation, so a presenter change alone does not
        // reset the include's click handler.
        if ((dirtyFlags & 0x28L) != 0) {

            this.noWifiBinding.setClickHandler(clickListener);
        }
        // Runs after setClickHandler so the include applies the new handler and its own pending
        // bindings in this same pass.
        executeBindingsOn(noWifiBinding);
    }
}
