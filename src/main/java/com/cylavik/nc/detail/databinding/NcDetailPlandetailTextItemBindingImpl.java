/*
 * Turns taps on a plan-detail text row into a call to the listener with the row's alert text. The
 * constructor creates one click callback with id 1, and the first executeBindings attaches it to
 * the container. The setters only store their variable and set bit 0x1 or 0x2, and neither bit
 * changes any view. On each click, _internalCallbackOnClick reads the current listener and alert
 * text, so values set after binding still take effect.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailPlandetailTextItemBindingImpl extends NcDetailPlandetailTextItemBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rb_text has no binding expression, so it is found by its id and placed in slot 1.
        sViewsWithIds.put(com.cylavik.nc.detail.R.id.rb_text, 1);
    }
    // listeners
    private final android.view.View.OnClickListener mContainerClickCallback;

    public NcDetailPlandetailTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailPlandetailTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            );
        // The radio button was found by id, so it has no binding tag to clear.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClickCallback = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit that executeBindings checks.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.alertText == variableId) {
            setAlertText((com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertText(com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean AlertText) {
        this.mAlertText = AlertText;
        synchronized(this) {
            // The bit is recorded, but no view depends on the alert text; it is read only at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.alertText);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // As with the alert text, the listener is read only when the container is tapped.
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
        // localize variables for thread safety
        com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean alertText = mAlertText;
        com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener clickListener = mClickListener;
        // The click callback is attached only on a full refresh. Changes to the alert text or
        // listener need no view update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mContainerClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener clickListener = mClickListener;
        boolean hasClickListener = false;
        com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean alertText = mAlertText;



        // With no listener the tap does nothing. A null alert text is still passed on to the
        // listener.
        hasClickListener = (clickListener) != (null);
        if (hasClickListener) {


            clickListener.onItemClick(alertText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
