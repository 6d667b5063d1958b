/*
 * Implements the retention dialog binding. Each setter stores its value, sets one dirty bit and
 * requests a rebind, and executeBindings pushes only the changed values into the title, message
 * and two button views. No observables are registered, so onFieldChange never marks anything, and
 * only setter calls or invalidateAll cause updates. One click listener serves both buttons and
 * receives the clicked view to tell them apart.
 */
package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.login.BR;

public class NcLoginRetentionDialogBindingImpl extends NcLoginRetentionDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found through binding tags, none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;

    public NcLoginRetentionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root frame, title, message, cancel button and confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcLoginRetentionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40, which every apply mask in executeBindings includes, so all
     * views refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.showCancel == variableId) {
            // The Object is unboxed to boolean, so null throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setShowCancel((boolean) variable);
        }
        else if (BR.confirmText == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (BR.cancelText == variableId) {
            setCancelText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one flag from the mapping at the end of the class and triggers a rebind
     * even when the value is unchanged.
     */
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setShowCancel(boolean ShowCancel) {
        this.mShowCancel = ShowCancel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCancel);
        super.requestRebind();
    }
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.confirmText);
        super.requestRebind();
    }
    public void setCancelText(@Nullable java.lang.String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cancelText);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing to handle because this binding registers no observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running mid-pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Message = mMessage;
        boolean ShowCancel = mShowCancel;
        java.lang.String ConfirmText = mConfirmText;
        java.lang.String CancelText = mCancelText;
        java.lang.String Title = mTitle;
        android.view.View.OnClickListener ClickListener = mClickListener;
        // Keeps 0 (VISIBLE) when showCancel is not dirty, but it is applied only under the same
        // 0x42 mask.
        int showCancelVISIBLEGONE = 0;

        // E.g. setShowCancel(false) sets 0x2, so the cancel button becomes GONE while its text and
        // listener stay as they were.
        if ((dirtyFlags & 0x42L) != 0) {

                    if(ShowCancel) {
                            // read ShowCancel ? View.VISIBLE : View.GONE
                        showCancelVISIBLEGONE = android.view.View.VISIBLE;
                            // read ShowCancel ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            // read ShowCancel ? View.VISIBLE : View.GONE
                        showCancelVISIBLEGONE = android.view.View.GONE;
                            // read ShowCancel ? View.VISIBLE : View.GONE
                        dirtyFlags |= 0x80L;
                    }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, Message);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, CancelText);
        }
        // 0x60 gives both buttons the same listener, or removes it from both when null was set.
        if ((dirtyFlags & 0x60L) != 0) {
            this.cancelButton.setOnClickListener(ClickListener);
            this.confirmButton.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.cancelButton.setVisibility(showCancelVISIBLEGONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, ConfirmText);
        }
    }
    /**
     * Though declared after the methods, it is initialised before the constructor body runs, whose
     * invalidateAll then narrows it to 0x40.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Message
        flag 1 (0x2L): ShowCancel
        flag 2 (0x4L): ConfirmText
        flag 3 (0x8L): CancelText
        flag 4 (0x10L): Title
        flag 5 (0x20L): ClickListener
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): ShowCancel ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ShowCancel ? View.VISIBLE : View.GONE
    flag mapping end*/
}
