/*
 * Shows an image in a SimpleDraweeView inside a FrameLayout, driven by a dialog body's content
 * string. setBody stores the body and marks bit 0x1, and invalidateAll marks 0x2. executeBindings
 * reads the content once and uses it both for the view's visibility and as the argument to
 * FrescoBindingAdapter.loadImage. Nothing inside the body is observed, so changes to it appear
 * only after setBody or invalidateAll.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FullDialogModel;

public class FullDialogImageBinding extends BaseFullDialogImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mFrameLayout;
    private final com.facebook.drawee.view.SimpleDraweeView mImageView;

    public FullDialogImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two tagged views are mapped: slot 0 is the FrameLayout root and slot 1 is the image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FullDialogImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        this.mImageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mImageView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone re-runs the whole binding because the only mask tested, 0x3, includes it.
            mDirtyFlags = 0x2L;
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
    public void setBody(FullDialogModel.Body body) {
        this.body = body;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBody racing this pass raises a bit for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullDialogModel.Body body = this.body;
        String bodyContent = null;
        int bodyContentIsEmptyViewGone = 0;
        boolean bodyContentIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            if (body != null) {
                // read body.content
                bodyContent = body.content;
            }


            // read body.content.isEmpty()
            bodyContentIsEmpty = android.text.TextUtils.isEmpty(bodyContent);
            if ((dirtyFlags & 0x3L) != 0) {
                if (bodyContentIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            bodyContentIsEmptyViewGone = bodyContentIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // For example, content null or "" hides the image view with GONE, but the empty value is
        // still passed to loadImage; content "x" makes the view VISIBLE and loads "x".
        if ((dirtyFlags & 0x3L) != 0) {

            this.mImageView.setVisibility(bodyContentIsEmptyViewGone);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.mImageView, bodyContent);
        }
    }
}
