/*
 * Binds a reservation row made of a LinearLayout root, a RoundShadowLayout and two TextViews to a
 * ReservationModel and a View.OnClickListener. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits, clears them, and
 * pushes only the values whose bits are set. The model's buttonText goes to primaryText as plain
 * text, its title goes to secondaryText through setHtml, and the listener goes onto rootLayout.
 * mDirtyFlags is only read or written inside synchronized(this), so setters and the rebind pass
 * may run on different threads.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.reservation.model.ReservationModel;
import com.cylavik.nc.detail.widegt.RoundShadowLayout;

public class NcDetailFragmentReservationBindingImpl extends NcDetailFragmentReservationBinding {

    /**
     * No other layouts are included here, so the include table is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The shadow layout has an id but no bound expression, so mapBindings places it in slot 3
        // of the 4-slot array, after the bound views in slots 0 to 2.
        sViewsWithIds.put(R.id.sl_reservation, 3);
    }

    public NcDetailFragmentReservationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RoundShadowLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the views' tags
        // free for other use.
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 alone matches both masks in
                // executeBindings, so the next pass rebinds the texts and the listener.
                mDirtyFlags = 0x4L;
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
        // An unknown id falls through and returns false, which tells the caller the variable does
        // not belong to this layout.
        if (BR.model == variableId) {
            setModel((ReservationModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ReservationModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ReservationModel model = this.model;
        View.OnClickListener clickListener = this.clickListener;
        String buttonText = null;
        String title = null;

        // 0x5 is model or invalidate-all. For example, after only setModel the flags are 0x1: 0x1
        // & 0x5 is nonzero, so the texts rebind, while 0x1 & 0x6 is zero, so the listener is left
        // as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model both strings stay null and are still passed to the two text
                // views below.
                if (model != null) {
                    // read model.title
                    title = model.title;
                    // read model.buttonText
                    buttonText = model.buttonText;
                }
        }
        // 0x6 is clickListener or invalidate-all, and a null listener is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.primaryText, buttonText);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.secondaryText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
