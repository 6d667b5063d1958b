/*
 * Concrete binding for the single-image item, using dirty bits 0x1 for picUrl, 0x2 for the click
 * listener and 0x4 for a full rebind. executeBindings reloads the image when 0x1 or 0x4 is set and
 * installs a ClickCallback on roundLayout only on a full rebind. onItemClick forwards clicks to
 * the current listener, so a listener change needs no view update.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.RoundLinearLayout;
import com.cylavik.nc.search.DataBindingIds;
import com.cylavik.nc.search.callback.click.ClickCallback;

public class RedpacketItemBindingImpl extends RedpacketItemBinding implements ClickCallback.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public RedpacketItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RedpacketItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] object) {
        // Slot 0 is the root view of the layout, used as roundLayout; slot 1 is the image.
        super(bindingComponent, root, 0
                , (RoundLinearLayout) object[0]
                , (SimpleDraweeView) object[1]
        );
        this.roundLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is needed, because both checks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
    public void setPicUrl(@Nullable String picUrl) {
        this.picUrl = picUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.picUrl);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, so only the field changes and the next
            // click uses it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.onClickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String picUrl = this.picUrl;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x4L) != 0) {
            // Installed once per full rebind; the listener itself is looked up at click time.
            this.roundLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means a new picUrl or a full rebind. With flags 0x2 alone, from
            // setClickListener, the image is not reloaded.
            FrescoBindingAdapter.loadImage(this.imageView, picUrl);
        }
    }

    @Override
    public final void onItemClick(int position, View clickView) {
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerNull = clickListener != null;
        // A null listener makes the click a no-op.
        if (clickListenerNull) {

            clickListener.onClick(clickView);
        }
    }

}
