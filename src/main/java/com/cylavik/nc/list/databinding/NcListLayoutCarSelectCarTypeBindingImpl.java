/*
 * Shows or hides the car-type panel from a RightBrandViewHolder and routes clicks on its action
 * view to a listener that can be swapped. The holder's loaded ObservableBoolean controls the
 * root's visibility, and the int inside its status model controls the status layout's. Both are
 * registered as local fields 1 and 0. Their changes, like the setters, only set bits in
 * mDirtyFlags until executeBindings reads and clears them. The action view gets one fixed
 * callback, and that callback looks up mClickListener at click time.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public class NcListLayoutCarSelectCarTypeBindingImpl extends NcListLayoutCarSelectCarTypeBinding implements com.cylavik.nc.list.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their binding indexes
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4, the recycler and the placeholder, carry no expressions and are found by
        // id; slots 0 to 2 are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.placeholder_view, 4);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is created once in the constructor with source id 1, and it forwards clicks to
     * onItemClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback6;

    public NcListLayoutCarSelectCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, hold the root and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcListLayoutCarSelectCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable fields: slot 0 is the status int and slot 1 the loaded flag.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLayout.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // The callback lasts for the life of the binding, so replacing the click listener never
        // requires setting it on the view again.
        mCallback6 = new com.cylavik.nc.list.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit and the only one in the mask that attaches
                // actionView's callback.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id BR.viewHolder maps to setBrandViewHolder, so the layout variable name and
        // the Java setter name differ.
        if (BR.viewHolder == variableId) {
            setBrandViewHolder((com.cylavik.nc.list.brandselect.component.pojo.RightBrandViewHolder) variable);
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
    public void setBrandViewHolder(com.cylavik.nc.list.brandselect.component.pojo.RightBrandViewHolder BrandViewHolder) {
        this.mBrandViewHolder = BrandViewHolder;
        synchronized(this) {
            // Bit 0x4 belongs to both 0x15 and 0x16, so a new holder re-reads both loaded and
            // status.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; the new listener takes effect through
            // onItemClick, which reads this field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the status int and slot 1 the loaded flag; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onLoadedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStatusChanged(androidx.databinding.ObservableInt ViewHolderCstatusModelMStatus, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit; other field ids cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadedChanged(androidx.databinding.ObservableBoolean ViewHolderCloaded, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int brandViewHolderCstatusModelStatusBrandViewHolderCstatusModelMStatusGetInt = 0;
        int brandViewHolderCloadedJavaLangObjectVISIBLEViewGONE = 0;
        View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.list.brandselect.component.pojo.RightBrandViewHolder brandViewHolder = mBrandViewHolder;
        boolean brandViewHolderCloadedGet = false;
        boolean brandViewHolderCstatusModelStatusInt2 = false;
        int brandViewHolderCstatusModelStatusInt2ViewVISIBLEViewGONE = 0;

        // Mask 0x17 covers status, loaded, holder and full refresh, but not the click-listener bit
        // 0x8.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    ObservableBoolean brandViewHolderLoaded = null;
                    if (brandViewHolder != null) {
                        brandViewHolderLoaded = brandViewHolder.loaded;
                    }
                    // Registering even a null observable drops the earlier one in slot 1, so a
                    // replaced holder's flag stops triggering rebinds.
                    updateRegistration(1, brandViewHolderLoaded);
                    if (brandViewHolderLoaded != null) {
                        // With no holder or no loaded flag the value stays false, and the whole
                        // panel becomes GONE.
                        brandViewHolderCloadedGet = brandViewHolderLoaded.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(brandViewHolderCloadedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    brandViewHolderCloadedJavaLangObjectVISIBLEViewGONE = ((brandViewHolderCloadedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    ObservableInt brandViewHolderStatus = null;
                    if (brandViewHolder != null) {
                        // Both the holder and its status model are null-checked; if either is
                        // missing, the status stays 0.
                        StatusObservableModel BrandViewHolderCstatusModel = brandViewHolder.status;
                        if (BrandViewHolderCstatusModel != null) {
                            brandViewHolderStatus = BrandViewHolderCstatusModel.mStatus;
                        }
                    }
                    updateRegistration(0, brandViewHolderStatus);
                    if (brandViewHolderStatus != null) {
                        brandViewHolderCstatusModelStatusBrandViewHolderCstatusModelMStatusGetInt = brandViewHolderStatus.get();
                    }


                    // Example: status 2 gives true and VISIBLE; status 0 or 1, or a missing model,
                    // gives false and GONE.
                    brandViewHolderCstatusModelStatusInt2 = brandViewHolderCstatusModelStatusBrandViewHolderCstatusModelMStatusGetInt == 2;
                if((dirtyFlags & 0x15L) != 0) {
                    if(brandViewHolderCstatusModelStatusInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // the status layout is only shown while the status equals 2
                    brandViewHolderCstatusModelStatusInt2ViewVISIBLEViewGONE = brandViewHolderCstatusModelStatusInt2 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The root follows loaded, so the whole panel, recycler included, stays hidden until
            // loaded turns true.
            this.mboundView0.setVisibility(brandViewHolderCloadedJavaLangObjectVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.statusLayout.setVisibility(brandViewHolderCstatusModelStatusInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback is attached only on full refresh because mCallback6 never changes.
            this.actionView.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        android.view.View.OnClickListener clickListener = mClickListener;


        // sourceId is not checked because actionView is the only view using this callback; a null
        // listener makes the click do nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
    // bits of the bindings that still have to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
