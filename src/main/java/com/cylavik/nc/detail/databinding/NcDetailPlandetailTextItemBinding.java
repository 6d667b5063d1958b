/*
 * Base binding for a selectable plan-detail text row. It exposes the container and the radio
 * button, and holds two bindable variables: the alert text and the click listener. A subclass
 * provides both setters, so that a click can hand the alert text to the listener.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailPlandetailTextItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.LinearLayout container;
    // variables
    @Bindable
    protected com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean mAlertText;
    public final android.widget.RadioButton radioButton;
    @Bindable
    protected com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener mClickListener;

    /**
     * The subclass passes in views it has already found; this constructor only stores them.
     */
    protected NcDetailPlandetailTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.radioButton = radioButton;
    }
    public abstract void setAlertText(com.cylavik.nc.detail.network.model.FinanceDetailModel.AlertTextBean AlertText);

    public abstract void setClickListener(com.cylavik.nc.detail.subpage.financedetail.FinanceFooterItemClickListener ClickListener);
}
