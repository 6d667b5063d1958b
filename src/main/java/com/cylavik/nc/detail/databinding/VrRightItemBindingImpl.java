/*
 * Binds a clickable item: a label shows the text property, and taps on the container go to the
 * click listener held at tap time. The setters mark bit 0x1 for text or 0x2 for the listener, and
 * invalidateAll marks 0x4. executeBindings reapplies the label for 0x1 or 0x4 and attaches the
 * click callback only for 0x4.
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

public class VrRightItemBindingImpl extends VrRightItemBinding implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        sIncludes = null;
        sViews = null;
    }
    private final LinearLayout container;
    private final TextView label;

    public VrRightItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no includes or id-only views. Slot 0 is the root container and slot 1 is the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViews));
    }
    private VrRightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // Created once, with this object and id 1, and attached to the container in
        // executeBindings.
        clickCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are: 0x1 text, 0x2 click listener, 0x4 full invalidate.
                mDirtyFlags = 0x4L;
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
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        String text = this.text;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate. dispatch reads clickListener on each tap, so a
            // new listener needs no reattach.
            this.container.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 means new text or a full invalidate. Example: setText("A") leaves 0x1, and 0x1 &
            // 0x5 is nonzero, so the label updates while the listener block is skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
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
