/*
 * Binds a Generic model's image URL to one image view and forwards clicks on that view to a
 * listener that can be set. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock. It reloads the image when the model
 * bit or the full-invalidate bit is set, and it attaches the click callback only on a full
 * invalidation. Because the callback looks up the current listener at click time, replacing the
 * listener needs no rebind.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.generated.callback.OnClickListener;
import com.cylavik.nc.home.wlk.modules.ranklist.model.Generic;

public class NcHomeItemHomeAgentTofu41TempLayoutBindingImpl extends NcHomeItemHomeAgentTofu41TempLayoutBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NcHomeItemHomeAgentTofu41TempLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the container root and index 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentTofu41TempLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.container.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only bit 0x4. Since 0x4 & 0x5 is nonzero, the first pass both loads the image and
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full refresh replaces the all-ones start
                // value and any partial bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than genericModel and clickListener. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.genericModel == variableId) {
            setGenericModel((Generic) variable);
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
    public void setGenericModel(@Nullable Generic GenericModel) {
        this.mGenericModel = GenericModel;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5, so the next pass reloads the image URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.genericModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings. Clicks read mClickListener
            // directly, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so that a setter racing with this pass
        // leaves its bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modules.ranklist.model.Generic genericModel = mGenericModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String genericModelImage = null;

        // When genericModel is null, the URL stays null and null is passed on to the image
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            if (genericModel != null) {
                // read genericModel.image
                genericModelImage = genericModel.image;
            }
        }
        // The callback object is final and set once. A later setClickListener call changes only
        // the field the callback reads.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, genericModelImage);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, a click does nothing instead of failing.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genericModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
