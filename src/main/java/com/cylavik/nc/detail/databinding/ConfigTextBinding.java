/*
 * Binds a single TextView inside a LinearLayout to a string. setText stores the string in the
 * inherited text field and sets bit 0, while invalidateAll sets bit 1. executeBindings copies and
 * clears the flags under the lock. If either bit is set, it writes the stored string through
 * TextViewBindingAdapter, so a null string is written as well.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;

public class ConfigTextBinding extends ConfigTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // bit 0: text changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    private final TextView textView;

    public ConfigTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the TextView; neither is found by id, since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ConfigTextBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setText(String text) {
        // Bit 0 is set before the rebind is requested so that the scheduled pass sees the change;
        // notifyPropertyChanged tells observers of this binding about BR.text.
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags to 0 under the lock means that a setText arriving during the write is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;

    }
}
