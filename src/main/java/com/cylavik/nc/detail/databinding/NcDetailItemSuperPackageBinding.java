/*
 * Declares the views and bindable inputs for one package row. The views are a spacer, a container
 * and a row layout, the name, price and description texts, a DelTextView holding a second price,
 * and a tag text. The inputs are a click listener and a package entry. A concrete subclass
 * implements both setters, storing into mClickListener and mPackageBean; the constructor only
 * keeps the view references it receives.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailItemSuperPackageBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.cylavik.nc.detail.network.model.FullPricePlanModel.PackageListBean mPackageBean;
    public final android.view.View spacer;
    public final android.widget.LinearLayout packageContainer;
    public final android.widget.RelativeLayout packageRow;
    public final android.widget.TextView packageName;
    public final android.widget.TextView packagePrice;
    public final android.widget.TextView packageDesc;
    public final com.cylavik.nc.core.widget.DelTextView packageDelPrice;
    public final android.widget.TextView packageTag;
    protected NcDetailItemSuperPackageBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View spacer, android.widget.LinearLayout packageContainer, android.widget.RelativeLayout packageRow, android.widget.TextView packageName, android.widget.TextView packagePrice, android.widget.TextView packageDesc, com.cylavik.nc.core.widget.DelTextView packageDelPrice, android.widget.TextView packageTag
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
        // observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.packageContainer = packageContainer;
        this.packageRow = packageRow;
        this.packageName = packageName;
        this.packagePrice = packagePrice;
        this.packageDesc = packageDesc;
        this.packageDelPrice = packageDelPrice;
        this.packageTag = packageTag;
    }
    /**
     * Both setters are abstract; the values reach the views only when the subclass's rebind runs.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setPackageBean(com.cylavik.nc.detail.network.model.FullPricePlanModel.PackageListBean PackageBean);
}
