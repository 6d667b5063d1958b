/*
 * Declares the view fields and bindable variables for a recommended-car item: a car image, a
 * container, a tag background image and two tag texts. It also declares a click listener, a car
 * model and two Boolean switches. The concrete subclass implements the four setters, which store
 * into these protected fields and trigger a rebind.
 */
package com.cylavik.nc.detail.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailItemRecommendBinding extends ViewDataBinding {
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.cylavik.nc.detail.network.model.DetailCarModel mCarModel;
    @Bindable
    protected java.lang.Boolean mShowLoanInfo;
    /**
     * Both switches are boxed Booleans and may be null; the subclass unboxes null as false.
     */
    @Bindable
    protected java.lang.Boolean mHasLoan;
    public final com.facebook.drawee.view.SimpleDraweeView carImage;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView tagTitleUp;
    public final com.facebook.drawee.view.SimpleDraweeView tagBackground;
    public final android.widget.TextView tagTitleDown;
    /**
     * _localFieldCount is the number of observable fields the binding watches; the concrete
     * subclass passes 0.
     */
    protected NcDetailItemRecommendBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView carImage, android.widget.RelativeLayout container, android.widget.TextView tagTitleUp, com.facebook.drawee.view.SimpleDraweeView tagBackground, android.widget.TextView tagTitleDown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carImage = carImage;
        this.container = container;
        this.tagTitleUp = tagTitleUp;
        this.tagBackground = tagBackground;
        this.tagTitleDown = tagTitleDown;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setCarModel(com.cylavik.nc.detail.network.model.DetailCarModel CarModel);
    public abstract void setShowLoanInfo(java.lang.Boolean ShowLoanInfo);
    public abstract void setHasLoan(java.lang.Boolean HasLoan);
}
