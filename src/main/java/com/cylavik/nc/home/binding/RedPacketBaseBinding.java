/*
 * Abstract base for a red packet banner binding that exposes one cover image. It holds the bound
 * red packet and declares setRedPacket for a subclass to implement by storing the value and
 * rebinding.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.FeedItemModel;

public abstract class RedPacketBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView cover;

    protected FeedItemModel.FeedRedPacket redPacket;

    protected RedPacketBaseBinding(Object bindingComponent, View root,
                                   int localFieldCount, SimpleDraweeView cover) {
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
    }

    public abstract void setRedPacket(FeedItemModel.FeedRedPacket redPacket);
}
