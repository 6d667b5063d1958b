/*
 * Binds one footer row so that a tap on its container reports the row's alert bean to the footer
 * item click listener. The constructor creates a single click callback bound to this object with
 * source id 1. executeBindings attaches it to the container only on a full rebind, and the
 * callback reads the current bean and listener when the tap happens, so later setter calls take
 * effect without attaching it again. No view content is written and no observable is registered,
 * so onFieldChange always returns false.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailFinanceDialogFooterItemBindingImpl extends NcDetailFinanceDialogFooterItemBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Looks up the text view by id and places it at index 1 of the bindings array.
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    private final android.view.View.OnClickListener mCallback0;

    public NcDetailFinanceDialogFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 view slots: index 0 is the root container and index 1 the text view found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailFinanceDialogFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable registration slots, so no change callback ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId on a click. There is only one callback, so the handler does
        // not check it.
        mCallback0 = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only bit that executeBindings tests.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.alertTextBean == variableId) {
            setAlertTextBean((com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertTextBean(com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean AlertTextBean) {
        this.mAlertTextBean = AlertTextBean;
        synchronized(this) {
            // Bit 0x1 is outside the 0x8 mask, so the rebind that follows writes nothing. The new
            // bean is read when the next tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertTextBean);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setItemClickListener(com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is also outside the 0x8 mask. The click handler picks up the new listener by
            // reading mItemClickListener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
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
        com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean alertTextBean = mAlertTextBean;
        com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener itemClickListener = mItemClickListener;

        // Only a full rebind attaches the callback. Bean or listener changes leave it in place,
        // because the callback reads those fields itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // alertTextBean
        com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean alertTextBean = mAlertTextBean;
        // itemClickListener
        com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;

        // A null listener turns the tap into a no-op. A null bean is still passed through to a
        // non-null listener.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(alertTextBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertTextBean
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
