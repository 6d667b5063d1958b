/*
 * Declares the views and the items variable of a finance component that lays out up to three
 * content cells, which the implementing class fills from the list. Besides the five views handed
 * in by the constructor, indicatorView is fetched from the root by id, so it is set even though no
 * binding slot holds it.
 */
package com.cylavik.nc.detail.databinding;

import com.cylavik.nc.detail.R;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

public abstract class NcDetailFinanceCommonComponentBinding extends ViewDataBinding {

    /** Looked up by id: the view that the callers read under this name. */
    @androidx.annotation.Nullable
    public final android.view.View indicatorView;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rlCenter;
    public final android.widget.RelativeLayout rlDetails;
    public final android.widget.RelativeLayout rlLeft;
    public final android.widget.RelativeLayout rlRight;
    // variables
    @Bindable
    protected java.util.List<FinanceDetailImproveModel.ContentItem> mItems;

    protected NcDetailFinanceCommonComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.RelativeLayout rlCenter
        , android.widget.RelativeLayout rlDetails
        , android.widget.RelativeLayout rlLeft
        , android.widget.RelativeLayout rlRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById returns null when the root's tree has no view with this id, which is why
        // the field is marked Nullable and callers must check it.
        this.indicatorView = _root.findViewById(R.id.indicator_view);
        this.rootLayout = rootLayout;
        this.rlCenter = rlCenter;
        this.rlDetails = rlDetails;
        this.rlLeft = rlLeft;
        this.rlRight = rlRight;
    }
    public abstract void setItems(java.util.List<FinanceDetailImproveModel.ContentItem> Items);
}
