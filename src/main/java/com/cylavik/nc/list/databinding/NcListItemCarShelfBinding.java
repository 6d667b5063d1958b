package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.Car;

/**
 * Base type for a car list item whose layout switches on car.collectionState. No setters are
 * declared here, so car and listener are set via setVariable or on the Impl.
 */
public abstract class NcListItemCarShelfBinding extends ViewDataBinding {

    public final SimpleDraweeView image;
    public final LinearLayout infoLayout;
    public final RelativeLayout itemLayout;
    public final TextView guidePriceText;
    public final TextView subtitleText;
    public final TextView statusText;

    @Bindable
    protected Car mCar;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcListItemCarShelfBinding(Object dataBindingComponent, View root, int localFieldCount
            , SimpleDraweeView image
            , LinearLayout infoLayout
            , RelativeLayout itemLayout
            , TextView guidePriceText
            , TextView subtitleText
            , TextView statusText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.image = image;
        this.infoLayout = infoLayout;
        this.itemLayout = itemLayout;
        this.guidePriceText = guidePriceText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
}
