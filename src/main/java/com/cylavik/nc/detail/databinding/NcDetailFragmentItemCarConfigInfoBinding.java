/*
 * Holds the state bound to a car configuration item: a basic-info model and a click listener as
 * bindable fields, plus direct references to the title text view and the configuration list. A
 * subclass implements the setter and copies the model's values into these views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;

public abstract class NcDetailFragmentItemCarConfigInfoBinding extends ViewDataBinding {

    @Bindable
    protected CarConfigInfoModel.BasicInfo mBasicInfo;
    @Bindable
    protected View.OnClickListener mClickListener;

    public final RecyclerView rvConfig;
    public final TextView titleView;

    protected NcDetailFragmentItemCarConfigInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       RecyclerView rvConfig, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvConfig = rvConfig;
        this.titleView = titleView;
    }

    /**
     * The basic info is the only value with an abstract setter here; the listener is reached
     * through the subclass.
     */
    public abstract void setBasicInfo(CarConfigInfoModel.BasicInfo basicInfo);
}
