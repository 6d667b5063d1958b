/*
 * Keeps the brand selection layout's no-network panel and title bar in step with a
 * BrandSelectState and a click listener. Views and included bindings are resolved once into an
 * 8-slot array. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies only the updates
 * their masks select. The no-network panel is visible only while brandModel.status.mStatus is 2.
 * The three nested bindings are invalidated, polled and executed together with this one.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.core.CoreResourceIds;
import com.cylavik.nc.core.databinding.ContentStatusBinding;
import com.cylavik.nc.core.databinding.NcCoreLayoutNoWifiBinding;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.core.widget.stickylistheaders.StickyListHeadersListView;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.brandselect.model.BrandSelectState;

public class BrandSelectFragmentBinding extends BrandSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the includes fill slots 1 to 3 (slide bar, title bar, no-network)
        // and the id-tagged views fill 4 to 7, which is why mapBindings is asked for 8 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] { "nc_core_dialog_slidebar_layout", "nc_core_layout_title_bar", "nc_core_layout_no_wifi"},
            new int[] {1, 2, 3},
            new int[] {CoreResourceIds.layout.nc_core_dialog_slidebar_layout, CoreResourceIds.layout.nc_core_layout_title_bar, CoreResourceIds.layout.nc_core_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.id.list_brand, 4);
        sViewsWithIds.put(R2.id.sidebar, 5);
        sViewsWithIds.put(R2.id.car_type_right, 6);
        sViewsWithIds.put(R2.id.divider_line, 7);
    }
    // views
    private final RelativeLayout rootLayout;

    public BrandSelectFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns views and included bindings at the
        // indices set up in the static tables.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private BrandSelectFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 4 matches the four observable sources numbered in onFieldChange.
        super(bindingComponent, view, 4
                , (FrameLayout) bindings[6]
                , (ContentStatusBinding) bindings[1]
                , (View) bindings[7]
                , (NcCoreLayoutNoWifiBinding) bindings[3]
                , (StickyListHeadersListView) bindings[4]
                , (SideBar) bindings[5]
                , (NcCoreLayoutTitleBarBinding) bindings[2]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every field is assigned, because it touches all three nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the "all" bit and is part of both masks used in executeBindings
                // (0x51 and 0x60), so the first pass applies both the status visibility and the
                // click listeners.
                mDirtyFlags = 0x40L;
        }
        slideBarBinding.invalidateAll();
        titleBarBinding.invalidateAll();
        noWifiBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reports pending work if this binding's own flags are non-zero or if any nested
                // binding still has unapplied changes.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (slideBarBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 is the model's status ObservableInt, 1 the title bar, 2 the
        // no-network binding, 3 the slide bar. Returning true tells the base class a rebind is
        // needed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBrandModelStatus((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleBarBinding((NcCoreLayoutTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeNoWifiBinding((NcCoreLayoutNoWifiBinding) object, fieldId);
            case 3 :
                return onChangeSlideBarBinding((ContentStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlideBarBinding(ContentStatusBinding SlideBarBinding, int fieldId) {
        // Only a whole-object change (ListBR._all) counts; any other property id is ignored and
        // returns false.
        if (fieldId == ListBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(NcCoreLayoutTitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == ListBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoWifiBinding(NcCoreLayoutNoWifiBinding NoWifiBinding, int fieldId) {
        if (fieldId == ListBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 is in mask 0x51, so a new status value alone is enough to recompute the panel
     * visibility.
     */
    private boolean onChangeBrandModelStatus(ObservableInt brandModelStatus, int fieldId) {
        if (fieldId == ListBR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBrandModel(BrandSelectState brandModel) {
        this.brandModel = brandModel;
        synchronized(this) {
            // Bit 0x10 is in mask 0x51, so replacing the model recomputes visibility and moves the
            // status observer to the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ListBR.brandModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 0x20 is in mask 0x60, which only re-sends the listener to the nested bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ListBR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a change arriving during this pass
            // sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt brandModelStatus = null;
        BrandSelectState brandModel = this.brandModel;
        int brandModelStatusGetValue = 0;
        StatusObservableModel brandModelStatus_1 = null;
        boolean brandModelStatusGetValueEquals2 = false;
        View.OnClickListener clickListener = this.clickListener;
        int brandModelStatusGetValue_ViewVISIBLEViewGONE = 0;

        // 0x51 combines the status (0x1), model (0x10) and all (0x40) bits.
        if ((dirtyFlags & 0x51L) != 0) {
            // read brandModel.status
            brandModelStatus_1 = ((brandModel) != (null)) ? brandModel.status : null;


            // read brandModel.status.mStatus
            brandModelStatus = ((brandModelStatus_1) != (null)) ? brandModelStatus_1.mStatus : null;
            // Re-points observer slot 0 at the current ObservableInt, or clears it when the chain
            // is null, so later set() calls reach onChangeBrandModelStatus.
            updateRegistration(0, brandModelStatus);


            // read brandModel.status.mStatus.get()
            brandModelStatusGetValue = ((brandModelStatus) != (null)) ? brandModelStatus.get() : 0;


            // read (brandModel.status.mStatus.get()) == (2)
            brandModelStatusGetValueEquals2 = brandModelStatusGetValue == 2;
            // Bit 0x100 records the status==2 branch and bit 0x80 the other branch; both are set
            // only in the local copy.
            if((dirtyFlags & 0x51L) != 0) {
                if(brandModelStatusGetValueEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read (brandModel.status.mStatus.get()) == (2) ? View.VISIBLE : View.GONE
            brandModelStatusGetValue_ViewVISIBLEViewGONE = ((brandModelStatusGetValueEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.noWifiBinding.getRoot().setVisibility(brandModelStatusGetValue_ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both nested bindings receive the same listener, including null when none has been
            // set.
            this.noWifiBinding.setClickListener(clickListener);
            this.titleBarBinding.setClickListener(clickListener);
        }
        // Nested bindings run after this binding has pushed its values, so they apply the listener
        // just set in the same pass.
        executeBindingsOn(slideBarBinding);
        executeBindingsOn(titleBarBinding);
        executeBindingsOn(noWifiBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
