/*
 * Binds a single boolean to a banner layout. setVisible stores the flag and marks a dirty bit, and
 * the base class schedules a rebind; executeBindings later reads and clears the bits under the
 * object lock and shows or hides the right image. The constructor maps the three views of the
 * layout, wires them into the base fields and invalidates everything so the first pass runs.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class BannerBindingImpl extends BannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final FrameLayout rootLayout;

    // dirty flags: 0x1 visible, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 2 of the bindings array and is exposed as leftImage.
        // No expression is bound to it, so unlike the other two views its tag is not cleared.
        sViewsWithIds.put(DetailResources.ViewIds.iv_banner_img, 2);
    }

    public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root FrameLayout, 1 the bound right image and 2 the id-mapped left
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        this.rightImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.visible);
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
        boolean visible = mVisible;
        int visibleRightImageAndroidViewViewVISIBLEVisible = 0;

        // Mask 3 covers visible (0x1) and invalidate-all (0x2). For example, setVisible(false)
        // leaves the flags at 1, 1 & 3 is nonzero, and the right image is set to GONE.
        if ((dirtyFlags & 3L) != 0) {



                // read visible ? View.VISIBLE : View.GONE
                visibleRightImageAndroidViewViewVISIBLEVisible = visible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {

            this.rightImage.setVisibility(visibleRightImageAndroidViewViewVISIBLEVisible);
        }
    }
}
