/*
 * Abstract base for a binding that shows a list of content items in custom finance text views
 * inside a finance layout view. It keeps the item list for subclasses and exposes the main text
 * view and the layout view, leaving it to subclasses to turn setItems into view updates.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;
import com.cylavik.nc.detail.widegt.FinanceLayoutView;
import com.cylavik.nc.detail.widegt.FinanceTextView;

import java.util.List;

public abstract class FinanceImproveBaseBinding extends ViewDataBinding {

    protected List<FinanceDetailImproveModel.ContentItem> mItems;

    public final FinanceTextView mTextView;
    public final FinanceLayoutView mLayoutView;

    protected FinanceImproveBaseBinding(Object bindingComponent, View root, int localFieldCount, FinanceTextView textView, FinanceLayoutView layoutView) {
        super(bindingComponent, root, localFieldCount);
        mTextView = textView;
        mLayoutView = layoutView;
    }

    public abstract void setItems(List<FinanceDetailImproveModel.ContentItem> items);
}
