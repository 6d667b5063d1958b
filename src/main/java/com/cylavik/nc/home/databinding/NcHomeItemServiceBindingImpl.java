/*
 * Binds a service item to an image and attaches the click listener straight to that image. The
 * setters store their value, set bit 0x1 (service) or 0x2 (listener) under the lock and request a
 * rebind. executeBindings loads the image URI on 0x1 and reattaches the listener on 0x2. On a full
 * rebind (0x4) it does both and also sets the image width from ServiceUiUtils.getOneThirdWidth().
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.BR;

public class NcHomeItemServiceBindingImpl extends NcHomeItemServiceBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView1;

    public NcHomeItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the frame root and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcHomeItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.image.setTag(null);
        // The frame is held and its tag cleared, but no value is bound to it.
        this.mboundView1 = (android.widget.FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind, 0x1 a new service item and 0x2 a new listener.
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
        // BR.data goes to setService and BR.onClickListener to setClickListener. Any other id
        // returns false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setService((com.cylavik.nc.home.wlk.modulesecommerce.userservice.model.UserServiceModel.ServiceListBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(com.cylavik.nc.home.wlk.modulesecommerce.userservice.model.UserServiceModel.ServiceListBean Service) {
        this.mServiceItem = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 makes the next pass reattach the listener to the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while the lock is held lets a setter that runs during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modulesecommerce.userservice.model.UserServiceModel.ServiceListBean serviceItem = mServiceItem;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String serviceItemImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the URI null, and that null is passed to setImageUri.
                if (serviceItem != null) {
                    // read serviceItem.image
                    serviceItemImage = serviceItem.image;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The width is applied only on a full rebind, so a new service item does not recompute
            // it.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.image, com.cylavik.nc.home.wlk.modulesecommerce.userservice.view.ServiceUiUtils.getOneThirdWidth());
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, serviceItemImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Attached to the image, not the frame. A null listener replaces any earlier one.
            this.image.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
