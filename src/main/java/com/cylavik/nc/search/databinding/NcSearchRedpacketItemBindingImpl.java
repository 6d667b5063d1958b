/*
 * Loads an image URL into the red-packet item's image and routes taps on its container to a
 * replaceable listener. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, attaches the callback on passes with 0x4, and
 * reloads the image on passes with 0x1 or 0x4. Taps go from the callback with id 1 to
 * onViewClicked, which forwards them to the listener current at that moment.
 */
package com.cylavik.nc.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.search.BR;

public class NcSearchRedpacketItemBindingImpl extends NcSearchRedpacketItemBinding implements com.cylavik.nc.search.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the two bound views fill slots 0 and 1 of a 2-slot array.
        sViewsWithIds = null;
    }
    // variables
    private final View.OnClickListener mCallback1;

    public NcSearchRedpacketItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcSearchRedpacketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cylavik.nc.core.widget.RoundLinearLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.container.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cylavik.nc.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags hold 0x4, so the first pass attaches the callback
                // and loads the image, with a null URL if setImageUrl has not been called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.g and BR.c and returns false for any other id; a value of the wrong type
        // fails its cast.
        if (BR.g == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.c == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.g);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // executeBindings never tests 0x2; onViewClicked reads the new listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.c);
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
            // Clearing under the lock keeps any bit a setter sets during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, flags 0x1 from setImageUrl pass the 0x5 check but not the 0x4 check, so
            // only the image reloads.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, imageUrl);
        }
    }
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull = false;
        // A single read keeps the null check and the call on one listener; a null listener turns
        // the tap into a no-op.
        View.OnClickListener clickListener = mClickListener;


        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): initial binding of the click listener
    flag mapping end*/
}
