/*
 * Abstract base for a brand-select row that holds an image view and a name view and keeps the
 * CarSeries bound to them. The concrete binding implements setCarSeries and fills both views from
 * that series.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.network.model.CarSeriesModel;

public abstract class NcListLayoutBrandSelectItemBinding extends ViewDataBinding {
    public final SimpleDraweeView imageView;

    public final TextView nameView;

    @Bindable
    protected CarSeriesModel.CarSeries mCarSeries;

    protected NcListLayoutBrandSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView imageView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
    }

    /**
     * NcListLayoutBrandSelectItemBindingImpl stores the series and schedules a rebind instead of
     * updating the views at once.
     */
    public abstract void setCarSeries(CarSeriesModel.CarSeries CarSeries);

    public static NcListLayoutBrandSelectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcListLayoutBrandSelectItemBinding bind(View view,
        Object bindingComponent) {
        // Binds a row view that is already inflated against nc_list_layout_brand_select_item; the
        // one-argument overload passes the default component.
        return (NcListLayoutBrandSelectItemBinding)bind(bindingComponent, view, R.layout.nc_list_layout_brand_select_item);
    }
}
