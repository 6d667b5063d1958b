/*
 * Declares the views and the bindable car and click-listener variables of the shelf list row. Two
 * helpers let callers pass a CarSummary and an item-click listener. Both go through setVariable,
 * so the Impl's setters mark the row dirty and schedule a rebind.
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
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.list.BR;
import com.cylavik.nc.list.R;

public abstract class NcListItemCarShelfBinding extends ViewDataBinding {

    public final SimpleDraweeView image;
    public final LinearLayout infoLayout;
    public final RelativeLayout itemLayout;
    public final TextView guidePriceText;
    public final TextView subtitleText;
    public final TextView statusText;
    /** The older shelf row's "remind me" button. */
    public final TextView tvRemind;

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
        // Looked up by id on the root instead of from the binding slots; findViewById gives null
        // when the row has no such view.
        this.tvRemind = root.findViewById(R.id.tv_remind);
    }

    /**
     * The older shelf row's car: the list entry shown as this row's car, whose status follows the
     * entry's remind state.
     */
    public void setCar(CarSummary summary) {
        // A fresh Car on each call, holding only the fields copied below, so any Car field that is
        // not copied keeps its default.
        Car car = new Car();
        car.carId = summary.itemId;
        car.image = summary.image;
        car.title = summary.title;
        car.leftDesc = summary.leftDesc;
        car.guidingPrice = summary.guidingPrice;
        car.toUri = summary.toUri;
        // Copies the reference, so the row observes the summary's own remind state and updates
        // when that state changes, without another setCar.
        car.collectionState = summary.reminded;
        setVariable(BR.car, car);
    }

    /** The older shelf row's name of the click listener. */
    public void setOnItemClick(View.OnClickListener onItemClick) {
        setVariable(BR.clickListener, onItemClick);
    }
}
