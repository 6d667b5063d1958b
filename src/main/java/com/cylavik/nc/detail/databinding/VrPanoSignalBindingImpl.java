package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.MyBindingAdapter;
import com.cylavik.nc.detail.BR;

/**
 * No observables (local field count 0). Dirty bits: 0x1 loadingFlag, 0x2 full rebind.
 */
public class VrPanoSignalBindingImpl extends VrPanoSignalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        sIncludes = null;
        sViews = null;
    }

    public VrPanoSignalBindingImpl(android.databinding.e bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 1, sIncludes, sViews));
    }
    private VrPanoSignalBindingImpl(android.databinding.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[0]
            );
        this.image.setTag(null);
        a(root);
        d();
    }

    @Override
    public void d() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public boolean e() {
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
        super.g();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingFlag = this.loadingFlag;

        // 0x3 covers both bits. The animation, named by the fixed string, is re-applied on a flag
        // change or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            MyBindingAdapter.setAnimationResource(this.image, "nc_detail_vr_anim_vr", loadingFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
