/*
 * Binds a load-failure panel whose cancelButton forwards taps to the click listener held at tap
 * time. It observes nothing, so onFieldChange always returns false, and only the setter and
 * invalidateAll set dirty bits. The callback is attached once, on a full invalidate.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.listener.TrackedClickListener;

public class VrLoadFailedBindingImpl extends VrLoadFailedBinding implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        sIncludes = null;
        // The view with id tv_fail_msg has no binding expression but gets slot 2, which the
        // constructor passes as retryButton.
        sViews = new SparseIntArray();
        sViews.put(com.cylavik.nc.detail.R.id.tv_fail_msg, 2);
    }
    private final LinearLayout container;

    public VrLoadFailedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViews));
    }
    private VrLoadFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields. Slot 1 becomes cancelButton and slot 0 is the root
        // container.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        clickCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are: 0x1 click listener, 0x2 full invalidate.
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        View.OnClickListener clickListener = this.clickListener;

        // Attached only on a full invalidate. A changed listener needs no reattach, because
        // dispatch reads the field on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void dispatch(int _sourceId, android.view.View callbackArg_0) {
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);

        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    private final android.view.View.OnClickListener clickCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
