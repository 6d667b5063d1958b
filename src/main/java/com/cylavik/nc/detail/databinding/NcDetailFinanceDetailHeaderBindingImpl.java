/*
 * Binds an image URL and a click listener to a header whose only data view is a clickable image.
 * The image gets one fixed click callback, mCallback6, attached on a full bind; at click time it
 * looks up the current mClickListener and forwards the click, so later listener changes take
 * effect without touching the view. Bits are 0x1 for the URL, 0x2 for the listener and 0x4 for a
 * full refresh, and executeBindings reloads the image under mask 0x5 but has no work for bit 0x2
 * alone.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailFinanceDetailHeaderBindingImpl extends NcDetailFinanceDetailHeaderBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public NcDetailFinanceDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks in executeBindings, so it both attaches the click callback
                // and reloads the image.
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
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.clickListener == variableId) {
            // Variable id clickListener maps to setClickListener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x2 alone, so a listener change binds nothing; the
            // callback reads the new value on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Only a full refresh attaches the callback; as a fixed object it never needs reattaching
        // when the listener changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.image.setOnClickListener(mCallback6);
        }
        // Example: setImageUrl sets 0x1 and 0x1 & 0x5 is nonzero, so the image reloads;
        // setClickListener sets 0x2 and 0x2 & 0x5 is 0, so it does not.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, imageUrl);
        }
    }

    // forwards clicks on the image to the bound listener, if any
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListener1 = false;
        // Read once into a local so the null check and the call use the same listener; sourceId is
        // not consulted because the image is the only source, and with no listener a click does
        // nothing.
        android.view.View.OnClickListener clickListener = mClickListener;


        clickListener1 = (clickListener) != (null);
        if (clickListener1) {


            clickListener.onClick(callbackArg_0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
