/*
 * Marks a car card as checked when its isInCompare flag is set. The row's view type is the checked
 * layout's resource id, and convert binds nothing, so that layout alone draws the row.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class CarCheckedType implements ItemViewType<CarCompareDetailModel.CardBean> {

    @Override
    public int getViewType() {
         return R.layout.nc_carcompare_item_car_checked;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.CardBean cardBean, int position) {
        // This test is the exact opposite of CarUnCheckedType's, so each card matches one of the
        // two types.
        return cardBean.isInCompare;
    }

    @Override
    public void convert(ViewHolder holder, CarCompareDetailModel.CardBean card, int position) {
    }
}
