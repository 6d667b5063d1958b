/*
 * Drives the shelf-reminder layout from a ShelfRemindViewModel's integer status and a click
 * listener. Status 0 shows the remind section, 1 shows the success section and 2 shows the
 * no-network panel; any other value hides all three. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the lock,
 * recomputes the three visibilities when the status, the model or the "all" bit is set, and hands
 * the listener to the nested no-network binding.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.shelfremind.viewmodel.ShelfRemindViewModel;

import common.core.widget.LoadingView;

public class CarShelfRemindContentBinding extends CarShelfRemindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, the two unnamed RelativeLayouts 1 and 2 (found through layout tags,
        // not ids), the include at 3 and the id-tagged views at 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] { "nc_core_layout_no_wifi"},
            new int[] {3},
            new int[] {CoreResourceIds.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.ll_success_remind, 4);
        sViewsWithIds.put(R2.id.ll_browse_car, 5);
        sViewsWithIds.put(R2.id.txt_browse, 6);
        sViewsWithIds.put(R2.id.consult_car_recycler_view, 7);
        sViewsWithIds.put(R2.id.loading_view, 8);
        sViewsWithIds.put(R2.id.title_bar, 9);
    }
    // views
    private final RelativeLayout rootLayout;
    private final RelativeLayout remindLayout;
    private final RelativeLayout successLayout;

    public CarShelfRemindContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private CarShelfRemindContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields: 0 is the status ObservableInt and 1 is the no-network binding,
        // matching the switch in onFieldChange.
        super(bindingComponent, view, 2
                , (RecyclerView) bindings[7]
                , (NcCoreLayoutNoWifiBinding) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LoadingView) bindings[8]
                , (FrameLayout) bindings[9]
                , (TextView) bindings[6]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The remind and success sections are private: only this binding changes their visibility.
        this.remindLayout = (RelativeLayout) bindings[1];
        this.remindLayout.setTag(null);
        this.successLayout = (RelativeLayout) bindings[2];
        this.successLayout.setTag(null);
        setRootTag(view);
        // Called after all fields are set because it touches the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the "all" bit, present in both masks 0x15 and 0x18, so the first
                // pass applies every visibility and the listener.
                mDirtyFlags = 0x10L;
        }
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Pending while either this binding's flags or the nested no-network binding have
                // unapplied work.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeShelfModelStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeNoWifiBinding((NcCoreLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShelfModelStatus(ObservableInt shelfModelStatus, int fieldId) {
        // Only whole-object notifications (ListBR._all) mark bit 0x1; other property ids are
        // ignored.
        if (fieldId == ListBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiBinding(NcCoreLayoutNoWifiBinding NoWifiBinding, int fieldId) {
        if (fieldId == ListBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setShelfModel(ShelfRemindViewModel shelfModel) {
        this.shelfModel = shelfModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0x15, so a new model triggers a full status re-read and
            // re-registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ListBR.shelfModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x8 is in mask 0x18, which only re-sends the listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ListBR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting under the lock lets changes during this pass schedule a fresh
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        ObservableInt shelfModelStatus = null;
        boolean shelfModelStatusGetValueEquals1 = false;
        boolean shelfModelStatusGetValueEquals0 = false;
        ShelfRemindViewModel shelfModel = this.shelfModel;
        boolean shelfModelStatusGetValueEquals2 = false;
        View.OnClickListener clickListener = this.clickListener;
        StatusObservableModel shelfModelStatus_1 = null;
        int shelfModelStatusGetValue = 0;
        int shelfModelStatusGetValueEquals0_ViewVISIBLEViewINVISIBLE = 0;
        int shelfModelStatusGetValueEquals1_ViewVISIBLEViewGONE = 0;
        int shelfModelStatusGetValue_ViewVISIBLEViewGONE = 0;

        // 0x15 combines status (0x1), model (0x4) and all (0x10).
        if ((dirtyFlags & 0x15L) != 0) {
            // read shelfModel.status
            shelfModelStatus_1 = ((shelfModel) != (null)) ? shelfModel.status : null;


            // read shelfModel.status.mStatus
            shelfModelStatus = ((shelfModelStatus_1) != (null)) ? shelfModelStatus_1.mStatus : null;
            // Moves observer slot 0 to the current ObservableInt, or clears it if the chain is
            // null, so later set() calls reach onChangeShelfModelStatus.
            updateRegistration(0, shelfModelStatus);


            // read shelfModel.status.mStatus.get()
            shelfModelStatusGetValue = ((shelfModelStatus) != (null)) ? shelfModelStatus.get() : 0;


            // read (shelfModel.status.mStatus.get()) == (1)
            shelfModelStatusGetValueEquals1 = shelfModelStatusGetValue == 1;
            // read (shelfModel.status.mStatus.get()) == (2)
            shelfModelStatusGetValueEquals2 = shelfModelStatusGetValue == 2;
            // read (shelfModel.status.mStatus.get()) == (0)
            shelfModelStatusGetValueEquals0 = shelfModelStatusGetValue == 0;
            // The branch bits from 0x20 to 0x400 are written only into the local copy, one pair
            // per comparison.
            if((dirtyFlags & 0x15L) != 0) {
                if(shelfModelStatusGetValueEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(shelfModelStatusGetValueEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(shelfModelStatusGetValueEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read ((shelfModel.status.mStatus.get()) == (2)) ? View.VISIBLE : View.GONE
            shelfModelStatusGetValue_ViewVISIBLEViewGONE = ((shelfModelStatusGetValueEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read ((shelfModel.status.mStatus.get()) == (1)) ? View.VISIBLE : View.GONE
            shelfModelStatusGetValueEquals1_ViewVISIBLEViewGONE = ((shelfModelStatusGetValueEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read ((shelfModel.status.mStatus.get()) == (0)) ? View.VISIBLE : View.INVISIBLE
            shelfModelStatusGetValueEquals0_ViewVISIBLEViewINVISIBLE = ((shelfModelStatusGetValueEquals0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs before the visibility block, but the two blocks write different properties, so
            // their order does not change the result.
            this.noWifiBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.noWifiBinding.getRoot().setVisibility(shelfModelStatusGetValue_ViewVISIBLEViewGONE);
            this.remindLayout.setVisibility(shelfModelStatusGetValueEquals0_ViewVISIBLEViewINVISIBLE);
            this.successLayout.setVisibility(shelfModelStatusGetValueEquals1_ViewVISIBLEViewGONE);
        }
        // Lets the nested binding apply the listener it was just given in this same pass.
        executeBindingsOn(noWifiBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
