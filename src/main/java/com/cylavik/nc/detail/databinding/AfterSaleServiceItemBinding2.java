/*
 * Binds one after-sale service item: the container's left margin follows position, its right
 * margin follows type, and the image is loaded from the item's iconUrl. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 is item, 0x2 type, 0x4
 * position and 0x8 a full refresh, so every mask tested includes 0x8.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.ViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.AfterSaleServiceItemModel;

public class AfterSaleServiceItemBinding2 extends AfterSaleServiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final SimpleDraweeView image;
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags;

    // Constructor
    public AfterSaleServiceItemBinding2(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings collects the layout's views into a 2-slot array, the container at 0 and the
        // image at 1; there are no included layouts or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AfterSaleServiceItemBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count is 0 because nothing observable is registered here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]);
        // initialize fields
        this.mDirtyFlags = -1L;
        // view level binding
        this.container.setTag(null);
        this.image = (SimpleDraweeView) bindings[1];
        this.image.setTag(null);
        // setRootTag
        setRootTag(root);
        // invalidate
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x8 rather than adding to them, and every mask in
            // executeBindings contains 0x8, so the next pass rewrites both margins and the image.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(final AfterSaleServiceItemModel item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setType(final int type) {
        mType = type;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setPosition(final int position) {
        mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String mItemIconUrl;
        final AfterSaleServiceItemModel item = mItem;
        final int type = mType;
        final int position = mPosition;
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.iconUrl
                mItemIconUrl = item.iconUrl;
            } else {
                mItemIconUrl = null;
            }
        } else {
            mItemIconUrl = null;
        }

        // Example: setPosition(3) sets 0x4; 0x4 & 0xc is nonzero, so the left margin becomes 3,
        // while 0x4 & 0x9 is zero, so the image is not reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setLeftMargin(this.container, position);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.setRightMargin(this.container, type);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            FrescoBindingAdapter.loadImage(this.image, mItemIconUrl);
        }
    }
}
