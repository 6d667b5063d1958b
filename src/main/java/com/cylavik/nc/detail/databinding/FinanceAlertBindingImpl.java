/*
 * Makes a finance alert row clickable. One TrackedClickListener is attached to the root once, and
 * dispatch then hands the current AlertTextBean to the current AlertTextClickListener. The setters
 * only store values and mark dirty bits; no view content is bound from them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;

public class FinanceAlertBindingImpl extends FinanceAlertBinding2 implements TrackedClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts spacer = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the rb_text id to slot 1 so mapBindings finds the RadioButton by id. Only the root,
        // slot 0, comes from a binding tag and has its tag cleared.
        sViewsWithIds.put(DetailResources.ViewIds.rb_text, 1);
    }

    private long mDirtyFlags = -1L;
    /**
     * Fixed for the life of this binding, so it is attached only on a full invalidation.
     */
    private final View.OnClickListener mCallback;


    public FinanceAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, spacer, sViewsWithIds));
    }

    private FinanceAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RadioButton) bindings[1]
        );
        this.mRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one this binding creates, and dispatch handles every sourceId
        // the same way.
        mCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means alertText changed, 0x2 means listener changed and 0x4 means a
                // full invalidation. Only 0x4 has a mask in executeBindings.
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
    public void setAlertText(@Nullable FinanceDetailModel.AlertTextBean alertText) {
        this.mAlertText = alertText;
        synchronized(this) {
            // No mask in executeBindings includes 0x1 or 0x2, because dispatch reads the fields at
            // click time. The bits only keep hasPendingBindings true until the next pass clears
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertText);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable AlertTextClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
        FinanceDetailModel.AlertTextBean alertText = this.mAlertText;
        AlertTextClickListener listener = this.mListener;

        // Only a full invalidation, including the one from the constructor, attaches the click
        // listener to the root.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mRoot.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void dispatch(int sourceId ,  android.view.View callbackArg_0) {
        FinanceDetailModel.AlertTextBean mAlertTextObj = this.mAlertText;
        AlertTextClickListener mListenerObj = this.mListener;
        boolean mListenerLocalCallbackArg_0JavaLangObjectNull = false;

        // A click with no listener set is ignored. A null alertText is passed on as null to
        // onItemClick.
        mListenerLocalCallbackArg_0JavaLangObjectNull = (mListenerObj != null);
        if (mListenerLocalCallbackArg_0JavaLangObjectNull) {
            mListenerObj.onItemClick(mAlertTextObj);
        }
    }
}
