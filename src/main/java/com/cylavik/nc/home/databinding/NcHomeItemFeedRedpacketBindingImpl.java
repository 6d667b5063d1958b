/*
 * Binds a feed red packet to a single image view. setFeedRedPacket marks bit 0x1 and schedules a
 * rebind. executeBindings then passes the packet's img and aspect ratio to the image adapter. The
 * image view is also the root of the layout, at binding index 0.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import com.cylavik.nc.home.BR;

public class NcHomeItemFeedRedpacketBindingImpl extends NcHomeItemFeedRedpacketBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public NcHomeItemFeedRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is one bound view and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NcHomeItemFeedRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the catch-all bit is 0x2, since this layout has only one variable; the bind
                // mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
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
        if (BR.feedRedPacket == variableId) {
            setFeedRedPacket((com.cylavik.nc.core.network.model.FeedItemModel.FeedRedPacket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedRedPacket(com.cylavik.nc.core.network.model.FeedItemModel.FeedRedPacket FeedRedPacket) {
        this.mFeedRedPacket = FeedRedPacket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedRedPacket);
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the dirty mask under the lock before reading the packet.
            mDirtyFlags = 0;
        }
        // These are the defaults used when the packet is null: a 0f ratio and a null img, which
        // are still written to the view.
        float feedRedPacketAspectRatioFloat = 0f;
        java.lang.String feedRedPacketImg = null;
        com.cylavik.nc.core.network.model.FeedItemModel.FeedRedPacket feedRedPacket = mFeedRedPacket;

        if ((dirtyFlags & 0x3L) != 0) {



                // getAspectRatio is a method call rather than a field read, so it runs on every
                // pass where 0x3 is set and the packet is non-null.
                if (feedRedPacket != null) {
                    // read feedRedPacket.AspectRatio
                    feedRedPacketAspectRatioFloat = feedRedPacket.getAspectRatio();
                    // read feedRedPacket.img
                    feedRedPacketImg = feedRedPacket.img;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both writes run under the same condition, so the image uri and the ratio always come
            // from the same packet.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, feedRedPacketImg);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setAspectRatio(this.imageView, feedRedPacketAspectRatioFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedRedPacket
        flag 1 (0x2L): null
    flag mapping end*/
}
