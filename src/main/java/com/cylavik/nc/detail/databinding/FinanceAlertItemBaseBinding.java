/*
 * Abstract base for a single alert row binding: it holds the row's alert entry and click listener
 * and exposes the row container and its text view. Subclasses decide when setItem and setListener
 * lead to view updates.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;

public abstract class FinanceAlertItemBaseBinding extends ViewDataBinding {

    protected FinanceDetailModel.AlertTextBean mItem;
    protected AlertTextClickListener mListener;

    public final LinearLayout mRoot;
    public final TextView mAlertText;

    protected FinanceAlertItemBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout root2, TextView alertText) {
        super(bindingComponent, root, localFieldCount);
        mRoot = root2;
        mAlertText = alertText;
    }

    public abstract void setItem(FinanceDetailModel.AlertTextBean item);
    public abstract void setListener(AlertTextClickListener listener);
}
