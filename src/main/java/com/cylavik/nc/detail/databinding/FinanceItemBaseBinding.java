/*
 * Abstract base for a finance item row binding: it holds a click listener, the item and a selected
 * flag for subclasses, and exposes a header child binding and the row's root layout.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public abstract class FinanceItemBaseBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    protected FinanceDetailImproveModel.FinanceItem mItem;
    /**
     * Boxed, so unlike a primitive flag it can be null.
     */
    protected Boolean mSelected;

    public final FinanceDetailBinding mHeader;
    public final RelativeLayout mRoot;

    protected FinanceItemBaseBinding(Object bindingComponent, View root, int localFieldCount, FinanceDetailBinding header, RelativeLayout root2) {
        super(bindingComponent, root, localFieldCount);
        mHeader = header;
        // Registering the header as a contained binding makes rebind requests from the header go
        // through this binding.
        setContainedBinding(mHeader);
        mRoot = root2;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setItem(FinanceDetailImproveModel.FinanceItem item);
    public abstract void setSelected(Boolean selected);
}
