/*
 * Shows one of two views of a full-price detail screen based on an integer status from a
 * StatusObservableModel, and forwards a title and a click listener into the included no-wifi
 * layout. Setters mark bits in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * registers the status ObservableInt under local id 1, and sets visibilities, listener and title
 * only where their bits are set. The included binding is invalidated, checked for pending work and
 * given the lifecycle owner along with this one, and its own bindings run at the end of each pass.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentFullPriceDetailBindingImpl extends NcDetailFragmentFullPriceDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in 0, a RelativeLayout in 1, the no-wifi include in 2, and four
        // id-only views in 3 to 6 that the superclass receives as fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"nc_detail_layout_no_wifi"},
            new int[] {2},
            new int[] {com.cylavik.nc.detail.R.layout.nc_detail_layout_no_wifi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_title_container, 3);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rv_content, 4);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.fl_bottom_bar, 5);
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.loading_view, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;

    public NcDetailFragmentFullPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentFullPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable ids: 0 handled as the no-wifi binding and 1 for the status
        // ObservableInt.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[2]
            , (common.core.widget.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This RelativeLayout is the view made visible when the status equals 1.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x20, which is part of every check mask in executeBindings, so
        // the first pass sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Without pending bits here, the result depends on whether the include still has work.
        if (noWifiBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false so the caller knows the layout does not declare them.
        boolean variableSet = true;
        if (BR.statusModel == variableId) {
            setStatusModel((com.cylavik.nc.core.databinding.StatusObservableModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusModel(com.cylavik.nc.core.databinding.StatusObservableModel StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized(this) {
            // 0x4 is part of mask 0x26, so a new model, or null, makes the next pass re-read the
            // status and re-register id 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusModel);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x8 is only in mask 0x28, so a title change alone just updates the include's title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x10 is only in mask 0x30, so a listener change alone just passes the listener on to
            // the include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noWifiBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoWifiBinding((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
            case 1 :
                return onChangeStatusModelStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoWifiBinding(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding NoWifiBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusModelStatus(androidx.databinding.ObservableInt StatusModelStatus, int fieldId) {
        // A status set arrives as BR._all and marks 0x2, which is in mask 0x26, so both
        // visibilities are computed again.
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
            // Taking and clearing the flags under the lock lets a change arriving during this pass
            // schedule another one instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusModelStatusGetValueInt2 = false;
        java.lang.String title = mTitle;
        com.cylavik.nc.core.databinding.StatusObservableModel statusModel = mStatusModel;
        boolean statusModelStatusGetValueInt1 = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        int statusModelStatusGetValueInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt statusModelStatus = null;
        int statusModelStatusGetValueInt2ViewVISIBLEViewGONE = 0;
        int statusModelStatusGetValueInt = 0;

        // 0x26 is the status field, the model and the full-rebind bit.
        if ((dirtyFlags & 0x26) != 0) {


                if (statusModel != null) {
                    // read statusModel.status
                    statusModelStatus = statusModel.mStatus;
                }
                // Registering under id 1 sends later status sets back through onFieldChange case
                // 1; with a null model nothing is observed there.
                updateRegistration(1, statusModelStatus);


                // With no model or field the status stays 0, which matches neither 1 nor 2.
                if (statusModelStatus != null) {
                    // read statusModel.status.get()
                    statusModelStatusGetValueInt = statusModelStatus.get();
                }


                // read statusModelStatusGetValueInt == 1
                statusModelStatusGetValueInt1 = (statusModelStatusGetValueInt) == (1);
                // read statusModelStatusGetValueInt == 2
                statusModelStatusGetValueInt2 = statusModelStatusGetValueInt == 2;
            if((dirtyFlags & 0x26) != 0) {
                if(statusModelStatusGetValueInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x26) != 0) {
                if(statusModelStatusGetValueInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read statusModelStatusGetValueInt1 ? View.VISIBLE : View.GONE
                statusModelStatusGetValueInt1ViewVISIBLEViewGONE = ((statusModelStatusGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read statusModelStatusGetValueInt2 ? View.VISIBLE : View.GONE
                statusModelStatusGetValueInt2ViewVISIBLEViewGONE = ((statusModelStatusGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x26) != 0) {
            // Example: status 1 shows mboundView1 and hides the no-wifi root; status 2 does the
            // reverse; any other value, including 0 from a missing model, hides both.
            this.noWifiBinding.getRoot().setVisibility(statusModelStatusGetValueInt2ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(statusModelStatusGetValueInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30) != 0) {
            this.noWifiBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28) != 0) {
            this.noWifiBinding.setTitle(title);
        }
        // Runs after the listener and title were handed over, so the include applies them in the
        // same pass.
        executeBindingsOn(noWifiBinding);
    }
    // dirty flag: 0x1 noWifiBinding, 0x2 statusModel.status, 0x4 statusModel, 0x8 title,
    // 0x10 clickListener, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
