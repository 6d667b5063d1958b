/*
 * Binds a PermissionItem's icon, description and sub-description to a row. setItem marks bit 0x1
 * and requests a rebind. executeBindings snapshots the flags and rewrites all three views
 * together.
 */
package com.cylavik.nc.permission.binding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.cylavik.nc.permission.BR;
import com.cylavik.nc.permission.model.PermissionItem;

/**
 * Dirty bits: 0x1 item, 0x2 full rebind requested by invalidateAll().
 */
public class PermissionIconItemBindingImpl extends PermissionIconItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all four slots come from tagged views: 0 root, 1 icon, 2
        // desc, 3 subDesc.
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private final TextView descView;

    private final TextView subDescView;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public PermissionIconItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }

    private PermissionIconItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root_, Object[] types) {
        super(bindingComponent, root_, 0, (SimpleDraweeView) types[1]);
        this.rootLayout = (LinearLayout) types[0];
        this.rootLayout.setTag(null);
        this.descView = (TextView) types[2];
        this.descView.setTag(null);
        this.subDescView = (TextView) types[3];
        this.subDescView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setItem(PermissionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear under the lock keeps a setItem call made during binding from
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        PermissionItem Item = mItem;
        // item.desc
        String ItemDesc = null;
        // item.subDesc
        String ItemSubDesc = null;
        // item.icon
        String ItemIcon = null;

        // 0x3 matches an item change or a full rebind; a null item clears both texts and gives the
        // image loader a null icon.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.desc
                ItemDesc = Item.desc;
                // read item.subDesc
                ItemSubDesc = Item.subDesc;
                // read item.icon
                ItemIcon = Item.icon;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descView, ItemDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subDescView, ItemSubDesc);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.iconView, ItemIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

}
