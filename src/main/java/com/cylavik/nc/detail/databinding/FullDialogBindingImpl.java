/*
 * Shows or hides the dialog's content text according to the bound FullDialogModel.Body. setBody
 * stores the body, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the bits. When either bit is set, it reads body.content and
 * sets contentText to GONE if the content is null or empty and to VISIBLE otherwise. The container
 * view is mapped but receives no bound values.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.network.model.FullDialogModel;

public class FullDialogBindingImpl extends FullDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    public FullDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the container and index 1 the content text; no views are looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FullDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.cylavik.nc.detail.widegt.WrapTextView) bindings[1]
        );
        this.container.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask that executeBindings checks, so a full refresh
            // reapplies the visibility.
            mDirtyFlags = 2;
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
        this.mBody = body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that bits set during the pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.FullDialogModel.Body body = mBody;

        java.lang.String bodyContent = null;
        boolean androidTextTextUtilsIsEmptyBodyContent = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null body leaves bodyContent null, and TextUtils.isEmpty treats null as empty,
                // so the text is hidden. For example, content null or "" gives GONE, while "ok"
                // gives VISIBLE.
                if (body != null) {
                    // read body.content
                    bodyContent = body.content;
                }


                // read TextUtils.isEmpty(body.content)
                androidTextTextUtilsIsEmptyBodyContent = android.text.TextUtils.isEmpty(bodyContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyBodyContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentText.setVisibility(androidTextTextUtilsIsEmptyBodyContent ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
