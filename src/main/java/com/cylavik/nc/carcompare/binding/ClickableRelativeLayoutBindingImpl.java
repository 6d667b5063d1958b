/*
 * Routes clicks on the RelativeLayout through one final listener object, mCallback, which is
 * attached during the initial pass. mCallback is built with this binding as its
 * CallbackClickListener.ClickCallback, and onItemClick looks up the current clickListener at the
 * moment it is called. Because of this, changing the listener through the base class's
 * setClickListener needs no rebind. The only dirty bit that executeBindings tests is 0x2, which
 * invalidateAll sets from the constructor.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.carcompare.callback.CallbackClickListener;

public class ClickableRelativeLayoutBindingImpl extends ClickableRelativeLayoutBinding
        implements CallbackClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // 0x2: initial binding
    private long mDirtyFlags = -1L;

    private final FrameLayout frameLayout;

    private final View.OnClickListener mCallback;

    public ClickableRelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the FrameLayout root and index 1 is the RelativeLayout that
        // receives clicks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableRelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1]);
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll schedules the first pass, which attaches it. The 1 is the id
        // passed along, and onItemClick ignores that argument.
        mCallback = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Only the initial-binding bit triggers this, so the layout gets mCallback once and later
        // passes leave that listener in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }

    // forwards clicks from mCallback to the current clickListener
    @Override
    public final void onItemClick(int args, View listener) {
        View.OnClickListener clickListener = this.clickListener;
        boolean javaLangObjectNull;
        // A null clickListener turns the click into a no-op.
        javaLangObjectNull = (clickListener != null);
        if (javaLangObjectNull) {
            clickListener.onClick(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
