/*
 * Binds a search result row, tracking each input in its own bit of mDirtyFlags: 0x1 name, 0x2
 * visible, 0x4 picUrl and 0x8 a full rebind. Each setter sets its bit and requests a rebind.
 * executeBindings clears the flags and touches only the views whose input changed, so setting just
 * the name leaves the image alone. The row has no click handling.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.search.DataBindingIds;

public class SearchItemBindingImpl extends SearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout itemLayout;
    private long mDirtyFlags = -1L;

    public SearchItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout, the image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SearchItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] object) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) object[1]
                , (TextView) object[2]
        );
        this.itemLayout = (LinearLayout) object[0];
        this.itemLayout.setTag(null);
        this.picView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so it alone refreshes all three views.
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
    public void setName(@Nullable String name) {
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.name);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about this change under DataBindingIds.showIcon.
        notifyPropertyChanged(DataBindingIds.showIcon);
        super.requestRebind();
    }

    @Override
    public void setPicUrl(@Nullable String picUrl) {
        this.picUrl = picUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a setter that runs afterwards sets its bit
        // again and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.name;
        Boolean visible = this.visible;
        String picUrl = this.picUrl;
        int viewVisibility = 0;
        boolean visibleBoolean = false;

        // Mask 0xa is the visible bit or the full-rebind bit.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so setVisible(null) hides the image just
            // as false does.
            visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= visibleBoolean ? 0x20L : 0x10L;
            }
            viewVisibility = visibleBoolean ? View.VISIBLE : View.GONE;
        }
        // Mask 0xc means the URL changed or a full rebind; the image is reloaded even while it is
        // hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            FrescoBindingAdapter.loadImage(this.picView, picUrl);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.picView.setVisibility(viewVisibility);
        }
        // Mask 0x9 means name or full rebind. For example, flags 0x1 after setName skip both image
        // blocks and set only the text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

}
