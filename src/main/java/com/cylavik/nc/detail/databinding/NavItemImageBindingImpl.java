/*
 * Binds a navigation BasicInfoBean into an image: its content string goes to
 * FrescoBindingAdapter.loadImage on a SimpleDraweeView. The item is kept in the mItem field
 * inherited from NavItemRootBinding. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and
 * executeBindings loads the image when either bit is set. The container is a private field here
 * because the root base class holds no views.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.ConfigNavgationModel;

/**
 * DataBinding
 */
public class NavItemImageBindingImpl extends NavItemRootBinding {


    // views for binding
    private final FrameLayout container;
    private final SimpleDraweeView imageView;

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // bits of the pending changes
    private long dirtyFlags = -1L;
    public NavItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NavItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the FrameLayout root and slot 1 the image view; both are taken here because
        // the superclass constructor receives no views.
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass calls loadImage with null content before any item
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setItem(ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Changes are announced under BR.navItem, the same id the text variants use.
        notifyPropertyChanged(BR.navItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock keeps a concurrent setItem for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String mItemContent = null;
        com.cylavik.nc.detail.network.model.ConfigNavgationModel.ConfigNavgationItemBean.BasicInfoBean mItem = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the content null, and it is passed straight to loadImage;
                // unlike the text variants there is no empty check.
                if (mItem != null) {
                    // read mItem.content
                    mItemContent = mItem.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content string of the item is used as the image source.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.imageView, mItemContent);
        }
    }
}
