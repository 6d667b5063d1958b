/*
 * Binds the compare-list footer, whose FrameLayout root wraps a RelativeLayout container. The
 * constructor maps both views from tags, creates one callback with source id 1, and marks the
 * binding dirty; executeBindings then attaches that callback to the container. setOnClickListener
 * only swaps the stored listener and sets bit 0x1, which executeBindings does not test. Listener
 * changes therefore take effect through the callback without rebinding the view.
 */
package com.cylavik.nc.carcompare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;

/**
 * Clicks go through onClickCallback. That method reads the current listener when the
 * click happens, not when the view was bound.
 */
public class NcCarcompareFooterCarcompareListBindingImpl extends NcCarcompareFooterCarcompareListBinding implements com.cylavik.nc.carcompare.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root FrameLayout is private here because the base class exposes only the footer
     * container.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Attached to the container, this forwards each click back to onClickCallback with source id
     * 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public NcCarcompareFooterCarcompareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcCarcompareFooterCarcompareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.footerContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback exists before invalidateAll schedules the first pass that attaches it.
        mCallback1 = new com.cylavik.nc.carcompare.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings reattach the callback.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 records the change, but no binding step depends on it; the callback picks up
            // the new listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Only a full invalidate reattaches the callback. For example, flags of 0x1 after a
        // listener change give 0x1 & 0x2 == 0, so the container keeps the same callback object.
        if ((dirtyFlags & 0x2L) != 0) {
            this.footerContainer.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClickCallback(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time; sourceId is not consulted because this binding creates
        // only one callback.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        // With no listener set, the click is dropped.
        if (onClickListenerJavaLangObjectNull) {

            onClickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
