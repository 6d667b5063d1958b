/*
 * Row delegate for config items of type 4, which show a left and a right button for the two
 * compared cars. Binding installs a click handler that builds a URL from the tapped side's link,
 * appends a source marker and a finance id, records the car id and opens the URL as a command.
 * getFinanceId resolves the finance id and, as a side effect, stores the car id parsed from the
 * link in the carId field, which handleButtonClick then reports.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.binding.ConfigItemBinding;
import com.cylavik.nc.carcompare.modules.detail.financecompare.CarCompareDetailViewModel;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.carcompare.track.CarCompareDetailCarIdTapTrack;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 特殊布局中的按钮item
 */
public class ConfigButtonType implements ItemViewDelegate<CarCompareDetailModel.ConfigItemBean> {


    /**
     * Provides the card map keyed by car id, used to find a car's currently selected finance id.
     */
    private CarCompareDetailViewModel presenter;

    /**
     * Written by getFinanceId and read right after by handleButtonClick; it is reset at every
     * click.
     */
    private String carId;


    public ConfigButtonType(CarCompareDetailViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType() {
        return CarCompareIds.Layout2.nc_carcompare_item_config_button;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if(item == null){
            return false;
        }
        return item.type == 4;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if(holder == null || item == null){
            return;
        }
        holder.setTag(item);
        ConfigItemBinding binding = (ConfigItemBinding) holder.getBinding();
        binding.setConfigItem(item);
        binding.setNextConfigItem(item.beCompared);
        // The lambda captures this row's item, so the handler works on the item bound here and
        // receives the tapped view.
        binding.setClickHandler(handler ->
                handleButtonClick(item, handler)
        );
        holder.getBinding().executePendingBindings();
    }

    private void handleButtonClick(CarCompareDetailModel.ConfigItemBean item, View v) {
        String url = "";
        // Cleared so a click that matches neither button, or a right tap with no beCompared,
        // tracks null instead of a car from an earlier click.
        carId = null;
        if (v.getId() == CarCompareIds.IdRes.tv_compare_left_button) {
            // The suffix starts with "&", so it extends a link that already carries a query part.
            url = item.link + "&from=car_compare_detail&financeId=" + getFinanceId(item);
        } else if (v.getId() == CarCompareIds.IdRes.tv_compare_right_button) {
            // Without a compared item the URL stays empty.
            if (item.beCompared != null) {
                url = item.beCompared.link + "&from=car_compare_detail&financeId=" + getFinanceId(item.beCompared);
            }
        }
        // Runs after getFinanceId, so carId holds the id parsed from the tapped side's link, or
        // null.
        new CarCompareDetailCarIdTapTrack(carId).asyncCommit();
        DirectManager.getInstance().openApiCommand("", url);
    }

    /**
     * Falls back to item.financeId when the link has no carId, the card map has no entry for it,
     * the entry has no card, or the card's currentFinanceId is empty; otherwise returns
     * currentFinanceId.
     */
    public String getFinanceId(CarCompareDetailModel.ConfigItemBean item) {
        Bundle bundle = new Bundle();
        String defaultFinanceId = item.financeId;
        OpenApiUtils.parseOpenApiPath(item.link, bundle);
        // Side effect read by handleButtonClick for tracking.
        carId = bundle.getString("carId");
        if (TextUtils.isEmpty(carId)) {
            return defaultFinanceId;
        }
        CarCompareDetailModel.ListBean listBean = presenter.getCardMap().get(carId);
        if (listBean == null) {
            return defaultFinanceId;
        }
        CarCompareDetailModel.CardBean cardBean = listBean.card;
        if (cardBean == null) {
            return defaultFinanceId;
        }
        return TextUtils.isEmpty(cardBean.currentFinanceId) ? defaultFinanceId : cardBean.currentFinanceId;
    }

}
