/*
 * Declares the holder for a finance detail section. It holds a content container, four item rows
 * and an arrow view, plus a bindable list of content items. The constructor receives each view
 * once and keeps it final. setContentItems is left to a subclass, which applies the list to these
 * views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.network.model.FinanceDetailImproveModel;

import java.util.List;

public abstract class FinanceDetailBinding extends android.databinding.ViewDataBinding {

    public final LinearLayout contentLayout;

    public final RelativeLayout firstItemLayout;

    public final RelativeLayout secondItemLayout;

    public final RelativeLayout thirdItemLayout;

    public final RelativeLayout fourthItemLayout;

    public final View arrowView;

    /**
     * The list as last set. Nothing in this class ties its size to the four row fields.
     */
    protected List<FinanceDetailImproveModel.ContentItem> contentItems;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable fields a
     * subclass may watch.
     */
    protected FinanceDetailBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , RelativeLayout firstItemLayout
        , RelativeLayout secondItemLayout
        , RelativeLayout thirdItemLayout
        , RelativeLayout fourthItemLayout
        , View arrowView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.fourthItemLayout = fourthItemLayout;
        this.arrowView = arrowView;
    }
    public abstract void setContentItems(List<FinanceDetailImproveModel.ContentItem> contentItems);

}
