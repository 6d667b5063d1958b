/*
 * Data binding for a rating item layout whose root TextView shows a rating item's desc and takes a
 * click listener. Each setter stores its value, sets a dirty bit under the lock and requests a
 * rebind. executeBindings then takes and clears the bits and updates only the parts of the view
 * whose bits are set. setVariable maps BR variable IDs to the typed setters.
 */
package com.cylavik.nc.im.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.BR;

public class NcImItemLayoutRatingBindingImpl extends NcImItemLayoutRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // The root is the title view; the binding writes to it as view 0.
    @NonNull
    private final TextView mboundView0;

    public NcImItemLayoutRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 means mapBindings collects a single view, the root at index 0; there are
        // no included layouts or views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NcImItemLayoutRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so that the first executeBindings applies both the text and
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "null" flag in the mapping below. Both masks in executeBindings (0x6
                // and 0x5) contain it, so a full invalidation reapplies the text and the listener
                // together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs fall through and return false, which tells the caller this binding did not
        // accept the variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.ratingItem == variableId) {
            setRatingItem((com.cylavik.nc.im.model.IMRatingModel.RatingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setRatingItem(@Nullable com.cylavik.nc.im.model.IMRatingModel.RatingItem RatingItem) {
        this.mRatingItem = RatingItem;
        synchronized(this) {
            // Bit 0x2 marks ratingItem as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratingItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so no field change
        // applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter called during
            // execution sets fresh bits that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.im.model.IMRatingModel.RatingItem ratingItem = mRatingItem;
        java.lang.String ratingItemDesc = null;


        // 0x6 covers ratingItem (0x2) or a full invalidation (0x4). After only setClickListener
        // the flags are 0x1, so the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves desc as null, which clears the text.
                if (ratingItem != null) {
                    // read ratingItem.desc
                    ratingItemDesc = ratingItem.desc;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ratingItemDesc);
        }
        // 0x5 covers clickListener (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): ratingItem
        flag 2 (0x4L): null
    flag mapping end*/
}
