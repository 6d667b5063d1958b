/*
 * Declares a data binding base class for a finance alert row that holds a nullable AlertTextBean
 * and an AlertTextClickListener. It exposes the row's LinearLayout root and a RadioButton.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;

public abstract class FinanceAlertBinding2 extends ViewDataBinding {
    protected FinanceAlertBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout mRoot
            , RadioButton rbText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
        this.rbText = rbText;
    }
    public abstract void setAlertText(@Nullable FinanceDetailModel.AlertTextBean alertText);
    public abstract void setListener(@Nullable AlertTextClickListener listener);

    /**
     * Subclasses read both fields at click time, so they may still be null when the row is
     * clicked.
     */
    @Nullable
    protected FinanceDetailModel.AlertTextBean mAlertText;
    @Nullable
    protected AlertTextClickListener mListener;
    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final RadioButton rbText;
}
