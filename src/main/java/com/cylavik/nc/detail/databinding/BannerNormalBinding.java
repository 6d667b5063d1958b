/*
 * Declares what the normal banner binding shares with its implementation: the five views taken
 * from the layout, plus a model, a click handler and a presenter. Each setter in the
 * implementation stores one of these values and marks it for rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modules.bannernormal.holder.BannerNormalHolder;
import com.cylavik.nc.detail.network.model.BannerNormalModel;

public abstract class BannerNormalBinding extends ViewDataBinding {

    protected BannerNormalModel mModel;
    protected View.OnClickListener mClickHandler;
    protected BannerNormalHolder mPresenter;

    public final ConstraintLayout container;
    public final SimpleDraweeView image;
    public final TextView chargingTitle;
    public final TextView subTitle;
    public final TextView title;

    protected BannerNormalBinding(final Object bindingComponent, final View root, final int localFieldCount
                ,final ConstraintLayout container, final SimpleDraweeView image, final TextView chargingTitle, final TextView subTitle, final TextView title) {
        // localFieldCount tells the base class how many observable slots to track;
        // BannerNormalBindingImpl passes 4.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.chargingTitle = chargingTitle;
        this.subTitle = subTitle;
        this.title = title;
    }

    // bind methods
    public abstract void setModel(final BannerNormalModel model);

    public abstract void setClickHandler(final View.OnClickListener clickHandler);

    public abstract void setPresenter(final BannerNormalHolder presenter);

}
