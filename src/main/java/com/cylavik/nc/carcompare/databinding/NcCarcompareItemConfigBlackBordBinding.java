package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.widget.DelTextView;

/**
 * Base binding of nc_carcompare_item_config_black_bord: a price row of the two cars, with the struck-through charges.
 */
public abstract class NcCarcompareItemConfigBlackBordBinding extends ViewDataBinding {
    public final Guideline gCenter;
    public final DelTextView tvItemCharge;
    public final DelTextView tvOtherCharge;
    public final TextView tvPriceContentItemTypeOne;
    public final TextView tvPriceContentItemTypeZero;
    public final TextView tvPriceTitleItem;
    public final TextView tvPriceContentOtherTypeOne;
    public final TextView tvPriceContentOtherTypeZero;
    public final TextView tvPriceTitleOther;
    public final View vCenter;

    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mItem;

    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mOtherItem;

    protected NcCarcompareItemConfigBlackBordBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline gCenter,
            DelTextView tvItemCharge,
            DelTextView tvOtherCharge,
            TextView tvPriceContentItemTypeOne,
            TextView tvPriceContentItemTypeZero,
            TextView tvPriceTitleItem,
            TextView tvPriceContentOtherTypeOne,
            TextView tvPriceContentOtherTypeZero,
            TextView tvPriceTitleOther,
            View vCenter) {
        super(bindingComponent, root, localFieldCount);
        this.gCenter = gCenter;
        this.tvItemCharge = tvItemCharge;
        this.tvOtherCharge = tvOtherCharge;
        this.tvPriceContentItemTypeOne = tvPriceContentItemTypeOne;
        this.tvPriceContentItemTypeZero = tvPriceContentItemTypeZero;
        this.tvPriceTitleItem = tvPriceTitleItem;
        this.tvPriceContentOtherTypeOne = tvPriceContentOtherTypeOne;
        this.tvPriceContentOtherTypeZero = tvPriceContentOtherTypeZero;
        this.tvPriceTitleOther = tvPriceTitleOther;
        this.vCenter = vCenter;
    }

    public abstract void setItem(CarCompareDetailModel.ConfigItemBean item);

    public abstract void setOtherItem(CarCompareDetailModel.ConfigItemBean otherItem);
}
