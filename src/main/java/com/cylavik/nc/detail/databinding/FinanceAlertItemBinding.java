/*
 * Binds one alert row: the row container gets a click handler, and each click hands the current
 * alert entry to the current listener. Because dispatch reads mItem and mListener only when a
 * click happens, changing either through its setter needs no view update. executeBindings acts
 * only on the full-invalidation bit 0x8, while setItem sets 0x1 and setListener sets 0x4.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;

public class FinanceAlertItemBinding extends FinanceAlertItemBaseBinding implements TrackedClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the tv_text view in slot 1 of the bindings array; the root takes slot 0.
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback;

    public FinanceAlertItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FinanceAlertItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed, so no observable field is tied to this binding.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        mRoot.setTag(null);
        setRootTag(root);
        // One handler is built once, with this binding as the callback and id 1; dispatch receives
        // that id back as originalPos.
        mCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setItem(FinanceDetailModel.AlertTextBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(AlertTextClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinanceDetailModel.AlertTextBean item = this.mItem;
        AlertTextClickListener listener = this.mListener;
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidation attaches the handler, and the constructor causes that, so
            // later setItem or setListener calls do not reattach it.
            this.mRoot.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void dispatch(int originalPos, android.view.View v) {

        final FinanceDetailModel.AlertTextBean mItem = this.mItem;

        final AlertTextClickListener mListener = this.mListener;

        boolean listenerItemClickMItemNull = false;

        // With no listener the click is dropped; a null item is still passed through to
        // onItemClick.
        listenerItemClickMItemNull = (mListener) != (null);
        if (listenerItemClickMItemNull) {


            mListener.onItemClick(mItem);
        }
    }
}
