/*
 * Declares the views and the two bindable variables, a car and a click listener, of the
 * direct-consult list row. The Impl subclass supplies the mapped views to the constructor and
 * implements the setters.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.Car;

public abstract class NcListItemCarDirectConsultBinding extends ViewDataBinding {

    public final SimpleDraweeView image;
    public final LinearLayout infoLayout;
    public final RelativeLayout consultLayout;
    public final TextView guidePriceText;
    public final TextView subtitleText;
    public final TextView callText;

    /**
     * Read afresh on each rebind to fill the row's image, texts, price and badge.
     */
    @Bindable
    protected Car mCar;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcListItemCarDirectConsultBinding(Object dataBindingComponent, View root, int localFieldCount
            , SimpleDraweeView image
            , LinearLayout infoLayout
            , RelativeLayout consultLayout
            , TextView guidePriceText
            , TextView subtitleText
            , TextView callText
    ) {
        // The field count given by the subclass sets how many observables the binding can watch;
        // the Impl passes zero.
        super(dataBindingComponent, root, localFieldCount);
        this.image = image;
        this.infoLayout = infoLayout;
        this.consultLayout = consultLayout;
        this.guidePriceText = guidePriceText;
        this.subtitleText = subtitleText;
        this.callText = callText;
    }

    public abstract void setCar(Car car);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
