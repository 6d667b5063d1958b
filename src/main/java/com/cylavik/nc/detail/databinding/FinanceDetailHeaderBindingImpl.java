/*
 * Implements the header binding: the setters store the title or click listener, set a dirty bit
 * and ask for a rebind, and executeBindings later pushes the marked values into the icon. The bits
 * are 0x1 for the title, 0x2 for the listener and 0x4 for a full invalidation. The icon's click
 * listener is a TrackedClickListener that calls back into dispatch, which reads the click listener
 * current at click time, so swapping the listener needs no view update.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.listener.TrackedClickListener;

public class FinanceDetailHeaderBindingImpl extends FinanceDetailHeaderBinding
        implements TrackedClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout rootLayout;

    private final View.OnClickListener callback;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1;

    public FinanceDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FinanceDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,

                (SimpleDraweeView) bindings[1]);

        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Created after the super constructor so it can take this binding as its ClickCallback,
        // along with the value 1; the first binding pass attaches it to the icon.
        callback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs during binding sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;

        View.OnClickListener clickListener = this.clickListener;
        // The icon's listener is attached only on a full pass, because it is the fixed callback
        // and never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconView.setOnClickListener(callback);
        }
        // Mask 0x5 reloads the image when the title was set or on a full pass; a listener change
        // alone, flags 0x2, leaves the icon untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            FrescoBindingAdapter.loadImage(this.iconView, title);
        }
    }

    @Override
    public final void dispatch(int position, View v) {
        View.OnClickListener clickListener = this.clickListener;
        boolean clickListenerJavaLangObjectNull = (clickListener) != null;
        // A null listener makes the click a no-op; the position argument is not inspected.
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(v);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
