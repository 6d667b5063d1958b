/*
 * Binds a feed red packet to a single cover image. setRedPacket marks bit 0x1 and invalidateAll
 * marks 0x2. executeBindings clears the bits under the lock and, if either is set, loads the
 * packet's image into the cover and applies the packet's aspect ratio. The constructor clears the
 * cover's tag and invalidates, so the cover is configured on the first pass even with no packet.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.HomeBR;

public class RedPacketBinding extends RedPacketBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    public RedPacketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RedPacketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[0]
        );
        this.cover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit and 0x1 the red packet bit, and together they form the 0x3
            // mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setRedPacket(FeedItemModel.FeedRedPacket RedPacket) {
        this.redPacket = RedPacket;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HomeBR.redPacket);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null red packet, a null image URL and a ratio of 0 are still passed to the cover,
        // because 0x3 includes the invalidate bit.
        float redPacketAspectRatio = 0;
        com.cylavik.nc.core.network.model.FeedItemModel.FeedRedPacket RedPacket = this.redPacket;
        java.lang.String redPacketImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (RedPacket != null) {
                // getAspectRatio is called during the pass, so its value is taken from the object
                // as it is when binding runs, not when the setter was called.
                redPacketAspectRatio = RedPacket.getAspectRatio();
                redPacketImg = RedPacket.img;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            FrescoBindingAdapter.loadImage(this.cover, redPacketImg);
            FrescoBindingAdapter.setAspectRatio(this.cover, redPacketAspectRatio);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = null;
    }
}
