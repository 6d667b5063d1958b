/*
 * Declares the view references and bindable variables for a comparison card: a card bean that
 * supplies the texts, a Boolean that controls image visibility, and a click handler. The views are
 * fixed at construction. The three setters are left to a subclass, which marks dirty bits,
 * rebinds, and reads these protected fields in executeBindings.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class CarCompareCardBinding extends ViewDataBinding {
    protected CarCompareDetailModel.CardBean cardBean;
    protected Boolean visible;
    protected View.OnClickListener clickHandler;
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView detailTitleView;
    public final TextView orderTitleView;
    public final TextView titleView;
    /**
     * The views arrive already resolved by the subclass's mapBindings call and are stored as final
     * references without null checks.
     */
    protected CarCompareCardBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout container
            , ImageView image
            , TextView detailTitleView
            , TextView orderTitleView
            , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.detailTitleView = detailTitleView;
        this.orderTitleView = orderTitleView;
        this.titleView = titleView;
    }
    public abstract void setCardBean(CarCompareDetailModel.CardBean cardBean);
    public abstract void setVisible(Boolean visible);
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
