/*
 * Declares the views of a gift-pack description row (two dividers, a container, an arrow, and
 * title, subtitle and desc texts) plus two bindable inputs: a subtitle string and a GiftPackModel.
 * A subclass passes the mapped views to this constructor and implements the two abstract setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;

public abstract class NcDetailItemPackageDescBinding extends ViewDataBinding {
    /**
     * The dividers and the arrow receive no bound values from the subclass; they are exposed only
     * so callers can reach them.
     */
    public final View bottomDivider;
    public final ConstraintLayout container;
    public final ImageView arrowIcon;
    public final TextView descText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View divider;
    /**
     * The subtitle is independent of the gift pack and rebinds on its own dirty bit.
     */
    @Bindable
    protected String mSubtitle;
    @Bindable
    protected InstalmentPlanDetailModel.GiftPackModel mGiftPack;

    protected NcDetailItemPackageDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomDivider
        , ConstraintLayout container
        , ImageView arrowIcon
        , TextView descText
        , TextView subtitleText
        , TextView titleText
        , View divider
    ) {
        // Stores every view once; the fields are final, so they keep pointing at the views mapped
        // at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.descText = descText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setSubtitle(String Subtitle);

    public abstract void setGiftPack(InstalmentPlanDetailModel.GiftPackModel GiftPack);

}
