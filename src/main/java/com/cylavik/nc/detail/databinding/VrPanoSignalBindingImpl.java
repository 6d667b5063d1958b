/*
 * Binds one image view to an animation resource that loadingFlag switches. Setting the flag marks
 * bit 0x1 and requests a rebind. executeBindings then passes the resource name and the flag to
 * DrawableBindingAdapter.setAnimationResource. Nothing is observed, so onFieldChange always
 * returns false.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.DrawableBindingAdapter;
import com.cylavik.nc.detail.BR;

public class VrPanoSignalBindingImpl extends VrPanoSignalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        sIncludes = null;
        sViews = null;
    }

    public VrPanoSignalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The image is the root view and the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViews));
    }
    private VrPanoSignalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are: 0x1 loading flag, 0x2 full invalidate.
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
    public void setLoadingFlag(boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingFlag);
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
            mDirtyFlags = 0;
        }
        boolean loadingFlag = this.loadingFlag;

        // 0x3 covers both bits, so the adapter is called after the first bind and after every
        // setLoadingFlag call, even when the value is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            DrawableBindingAdapter.setAnimationResource(this.image, "nc_detail_vr_anim_vr", loadingFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
