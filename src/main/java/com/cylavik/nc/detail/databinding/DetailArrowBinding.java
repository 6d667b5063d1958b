/*
 * Binds a title bar that has an arrow. setTitle and setClickListener store their values in fields
 * inherited from ToolbarBinding, set a dirty bit and request a rebind. executeBindings writes the
 * title into titleView and, on a full rebind, attaches the click callback to the root layout. A
 * click is then forwarded by dispatch to whichever click listener is current.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;

public class DetailArrowBinding extends ToolbarBinding implements TrackedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_arrow has an id but no bound value. It is placed in slot 2, which the constructor
        // hands to the base class.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }

    @Nullable
    private final View.OnClickListener clickCallback;
    @NonNull
    private final RelativeLayout rootLayout;
    // 0x1 title, 0x2 click listener, 0x4 full rebind
    private long mDirtyFlags = -1;

    public DetailArrowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the title view, 2 is the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailArrowBinding(DataBindingComponent bindingComponent, @NonNull View root,
                               @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Built from this binding as its ClickCallback with source id 1. Assigned before
        // invalidateAll so the full rebind can attach it.
        clickCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both masks tested in executeBindings, 0x4 and 0x5.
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
        // Stored first, then bit 0x1 marks it, so the next pass rewrites titleView.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 0x2 is never tested in executeBindings. The new listener takes effect because
        // dispatch reads the field at click time.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleJava = title;
        View.OnClickListener clickListenerJava = clickListener;
        // The root layout's listener is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // The title is written when it changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleJava);
        }
    }

    /**
     * Passes the click to the current clickListener and skips it when null. sourceId is ignored.
     */
    @Override
    public final void dispatch(int sourceId, View view) {
        View.OnClickListener clickListenerJava = clickListener;
        boolean clickListenerJavaJavaLangObjectNull = (clickListenerJava) != (null);
        if (clickListenerJavaJavaLangObjectNull) {
            clickListenerJava.onClick(view);
        }
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
