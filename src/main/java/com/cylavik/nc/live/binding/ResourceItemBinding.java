/*
 * Declares the binding holder for a resource item: a fixed avatar image view and a LiveSelection
 * model that a subclass renders through setModel.
 */
package com.cylavik.nc.live.binding;

import com.cylavik.nc.live.modules.live.state.LiveSelection;

public abstract class ResourceItemBinding extends android.databinding.ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    /**
     * Only setModel changes this field in the shown code, and the implementation reads it during
     * each binding pass.
     */
    protected LiveSelection model;

    protected ResourceItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
    public abstract void setModel(LiveSelection model);
}
