/*
 * Marks a car card as unchecked when its isInCompare flag is clear. The row's view type is the
 * unchecked layout's resource id, and convert binds nothing, so the layout alone draws it.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class CarUnCheckedType implements ItemViewType<CarCompareDetailModel.CardBean> {

    @Override
    public int getViewType() {
         return R.layout.nc_carcompare_item_car_unchecked;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.CardBean cardBean, int position) {
        // This is the inverse of CarCheckedType's test, so a card never matches both types.
        return !cardBean.isInCompare;
    }

    @Override
    public void convert(ViewHolder holder, CarCompareDetailModel.CardBean card, int position) {

    }
}
