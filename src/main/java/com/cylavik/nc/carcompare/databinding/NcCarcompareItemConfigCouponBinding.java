package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

/**
 * Base binding of nc_carcompare_item_config_coupon: the coupons of the two cars side by side.
 */
public abstract class NcCarcompareItemConfigCouponBinding extends ViewDataBinding {
    public final Guideline gCenter;
    public final RecyclerView mFirstCouponList;
    public final RecyclerView mSecondCouponList;
    public final TextView mFirstCouponHint;
    public final TextView mFirstTitle;
    public final TextView mSecondCouponHint;
    public final TextView mSecondTitle;
    public final View vCenter;

    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mConfigItem;

    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mSecondaryConfigItem;

    protected NcCarcompareItemConfigCouponBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline gCenter,
            RecyclerView mFirstCouponList,
            RecyclerView mSecondCouponList,
            TextView mFirstCouponHint,
            TextView mFirstTitle,
            TextView mSecondCouponHint,
            TextView mSecondTitle,
            View vCenter) {
        super(bindingComponent, root, localFieldCount);
        this.gCenter = gCenter;
        this.mFirstCouponList = mFirstCouponList;
        this.mSecondCouponList = mSecondCouponList;
        this.mFirstCouponHint = mFirstCouponHint;
        this.mFirstTitle = mFirstTitle;
        this.mSecondCouponHint = mSecondCouponHint;
        this.mSecondTitle = mSecondTitle;
        this.vCenter = vCenter;
    }

    public abstract void setConfigItem(CarCompareDetailModel.ConfigItemBean configItem);

    public abstract void setSecondaryConfigItem(CarCompareDetailModel.ConfigItemBean secondaryConfigItem);
}
