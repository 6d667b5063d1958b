/*
 * Renders one order button. setBtnItem stores the bean, raises dirty bit 0x1 and requests a
 * rebind, and executeBindings writes the bean's title into the button text. The root LinearLayout
 * is kept privately and only has its tag cleared. The button is the only view that receives data.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.network.model.OrderStatusInSaleModel;

public class NcMineItemInSaleButtonLayoutBindingImpl extends NcMineItemInSaleButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Bit 0x1 means a new bean and bit 0x2 a full refresh from invalidateAll. Starting with every
     * bit set keeps a rebind pending until the constructor narrows the value.
     */
    private long mDirtyFlags = -1L;

    public NcMineItemInSaleButtonLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NcMineItemInSaleButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only id handled. Any other id returns false and leaves the bean as it
        // was.
        if (BR.model == variableId) {
            setBtnItem((OrderStatusInSaleModel.VoData.BtnBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBtnItem(@Nullable OrderStatusInSaleModel.VoData.BtnBean BtnItem) {
        this.mBtnItem = BtnItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a bit raised during this pass is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String btnItemTitle = null;
        OrderStatusInSaleModel.VoData.BtnBean btnItem = mBtnItem;

        // A null bean leaves the title null, so the button text is cleared instead of keeping an
        // older title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (btnItem != null) {
                    // read btnItem.title
                    btnItemTitle = btnItem.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, btnItemTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
