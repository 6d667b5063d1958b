/*
 * Abstract base for the finance dialog footer binding: it holds the view state, the alert click
 * listener and the footer container that subclasses bind, and offers factory methods that inflate
 * the footer layout.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.subpage.financedetail.AlertTextClickListener;
import com.cylavik.nc.detail.subpage.financedetail.state.FinanceDetailViewState;

public abstract class FinanceDialogFooterBinding extends ViewDataBinding {

    protected FinanceDetailViewState mViewModel;
    protected AlertTextClickListener mListener;

    public final LinearLayout mFooterContainer;

    protected FinanceDialogFooterBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout footerContainer) {
        super(bindingComponent, root, localFieldCount);
        mFooterContainer = footerContainer;
    }

    public abstract void setViewModel(FinanceDetailViewState viewModel);
    public abstract void setListener(AlertTextClickListener listener);

    public static FinanceDialogFooterBinding inflate(LayoutInflater inflater) {
        // Uses the data binding library's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinanceDialogFooterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself; the result is cast to this base type, whichever concrete binding the layout maps
        // to.
        return (FinanceDialogFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_finance_dialog_footer, null, false, bindingComponent);
    }
}
