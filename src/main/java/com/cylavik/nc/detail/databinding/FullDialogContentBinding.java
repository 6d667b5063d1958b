/*
 * Shows a dialog body's text content in a JustifyTextView inside a FrameLayout. setBody stores the
 * body, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. When either bit is set,
 * executeBindings reads body.content once and sets both the text and the visibility of the view.
 * No observables are registered, so later changes inside the same Body object appear only after
 * setBody or invalidateAll is called again.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FullDialogModel;

public class FullDialogContentBinding extends BaseFullDialogContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final com.cylavik.nc.detail.widegt.JustifyTextView mContentView;

    public FullDialogContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped from tags alone, because this layout has no includes and no id-only
        // views: slot 0 is the root and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FullDialogContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field ids are needed because nothing observable is read from the body.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.rootView.setTag(null);
        this.mContentView = (com.cylavik.nc.detail.widegt.JustifyTextView) bindings[1];
        this.mContentView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Bits are read and cleared together under the lock, so a setBody during this pass
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullDialogModel.Body body = this.body;
        String bodyContent = null;
        int bodyContentIsEmptyViewGone = 0;
        boolean bodyContentIsEmpty = false;

        // For example, content null or "" gives GONE and an empty text, while content "abc" gives
        // VISIBLE and the text "abc". A null body behaves like null content.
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

        if ((dirtyFlags & 0x3L) != 0) {

            this.mContentView.setVisibility(bodyContentIsEmptyViewGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, bodyContent);
        }
    }
}
