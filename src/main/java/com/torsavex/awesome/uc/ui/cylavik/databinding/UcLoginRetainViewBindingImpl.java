/*
 * Binds the retain view layout, whose one live binding sends clicks on the cancel and continue
 * views to the listener in mOnClickListener. Two click callbacks are attached once, on the full
 * rebind that invalidateAll sets up. They read the listener only when clicked, so a later
 * setOnClickListener takes effect without rewiring any view. No observable is watched.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavex.awesome.uc.ui.cylavik.BR;
import com.torsavex.awesome.uc.ui.cylavik.R;

public class UcLoginRetainViewBindingImpl extends UcLoginRetainViewBinding implements com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message view is found by id, into slot 3. The root and the two clickable views
        // are found by tag, into slots 0 to 2.
        sViewsWithIds.put(R.id.message, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UcLoginRetainViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UcLoginRetainViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener(this, 1);
        // Callback ids 1 and 2 are the sourceIds that _internalCallbackOnClick matches for cancel
        // and continue.
        mCallback4 = new com.torsavex.awesome.uc.ui.cylavik.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit; setOnClickListener sets 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than onClickListener and message.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1 and asks for a rebind, but executeBindings acts only on 0x4. The views keep their
     * callbacks, and the new listener is picked up at click time.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock the setters use; only a full rebind
        // (0x4) attaches the callbacks.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback3);
            this.tvContinue.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both callbacks forward the clicked view to the current mOnClickListener, which tells
        // cancel from continue by that view. A null listener drops the click.
        android.view.View.OnClickListener temp;
        switch(sourceId) {
            case 1: {
                temp = mOnClickListener;
                if (temp != null) {
                    temp.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                temp = mOnClickListener;
                if (temp != null) {
                    temp.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
