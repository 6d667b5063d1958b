/*
 * Binds type-4 config rows, which carry one button for each compared car, and turns a tap into a
 * link command sent through DirectManager. convert gives the binding the item and its beCompared
 * counterpart, and one listener goes to openLink. openLink picks the left or the right item by
 * view id, builds the URL with a finance id, records a click track and opens the URL. getFinanceId
 * reads the carId from the item's link and prefers the finance scheme the view model holds for
 * that car. getFinanceId also writes the carId field that the tracker reads, so it has to run
 * before the track is made.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigButtonBinding;
import com.cylavik.nc.carcompare.modules.detail.viewmodel.CarCompareDetailViewModel;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.carcompare.statistic.SwitchFinanceSchemeClickTrack;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置对比页面，按钮样式的item
 */
public class CarConfigLInkType implements ItemViewType<CarCompareDetailModel.ConfigItemBean> {

    /**
     * Gives the carId-to-list map used to look up the finance scheme a car was given during
     * comparison.
     */
    private CarCompareDetailViewModel viewModel;
    // 车源id
    private String carId;

    public CarConfigLInkType(CarCompareDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_carcompare_item_config_button;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if (item == null) {
            return false;
        }
        // Of the codes 0 to 5, type 4 is the button row; codes 0, 1, 2, 3 and 5 go to the other
        // config item types.
        return item.type == 4;
    }

    @Override
    public void convert(ViewHolder holder, final CarCompareDetailModel.ConfigItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcCarcompareItemConfigButtonBinding binding = (NcCarcompareItemConfigButtonBinding) holder.getBinding();
        binding.setItem(item);
        binding.setOtherItem(item.beCompared);
        // A single lambda handles both sides; openLink tells the left and right buttons apart by
        // view id.
        binding.setClickListener(view -> CarConfigLInkType.this.openLink(item, view));
        // Flushes the bindings at once so the row shows this item's values in this frame and not
        // those of a recycled item.
        holder.getBinding().executePendingBindings();
    }

    /**
     * 切换金融方案
     */
    private void openLink(CarCompareDetailModel.ConfigItemBean item, final View view) {
        // Stays empty when the tapped view is neither button, or when the right button has no
        // compared item.
        String url = "";
        // 左侧按钮
        if (view.getId() == R.id.tv_compare_left_button) {
            // The parameters are joined with '&', so the link should already carry a query. For
            // example, link "x?carId=7" and finance id "f2" give
            // "x?carId=7&from=car_compare_detail&financeId=f2".
            url = item.link + "&" + "from=car_compare_detail&financeId=" + getFinanceId(item);
            // 右侧按钮
        } else if (view.getId() == R.id.tv_compare_right_button && item.beCompared != null) {
            // The right button uses the compared item's own link and finance id, so that lookup
            // follows the second car.
            url = item.beCompared.link + "&" + "from=car_compare_detail&financeId=" + getFinanceId(item.beCompared);
        }
        // 统计，切换金融方案
        new SwitchFinanceSchemeClickTrack(carId).commit();
        DirectManager.getInstance().openApiCommand("", url);
    }

    /**
     * 切换车型，切换后选择金融方案，使用的金融方案应该是此车型在对比时选择的金融方案，如果没选择过，使用切换车型的金融方案
     *
     * @param configItemBean 配置item
     * @return 金融方案id
     */
    public String getFinanceId(CarCompareDetailModel.ConfigItemBean configItemBean) {
        // Scratch bundle that parseOpenApiPath fills with the link's parameters; only carId is
        // read back from it.
        Bundle bundle = new Bundle();

        // 切换车型，切换后选择金融方案，默认使用的金融方案
        String financeId = configItemBean.financeId;
        String openList = configItemBean.link;

        // 解析车源id
        OpenApiUtils.parseOpenApiPath(openList, bundle);
        // Assigned on every call, even when the link has no carId, so the tracker in openLink then
        // gets null or empty.
        carId = bundle.getString("carId");

        // 车源id不存在，返回金融方案
        if (TextUtils.isEmpty(carId)) {
            // With no car to look up, the item's own finance id is used unchanged.
            return financeId;
        }

        // 用切换的车源id，查看是否切换车型时使用过此车型
        CarCompareDetailModel.ListBean listBean = viewModel.getListByCarId().get(carId);

        // 找不到切换车型时此车型是否选择金融方案
        if (listBean == null) {
            return financeId;
        }

        // A list entry without a card gives no chosen scheme, so the check below falls back.
        CarCompareDetailModel.CardBean card = listBean.card;

        if (card == null) {
            return financeId;
        }

        // 存在切换车型之后，此车型选择的金融方案
        if (!TextUtils.isEmpty(card.currentFinanceId)) {
            // 覆盖切换车型的金融方案
            financeId = card.currentFinanceId;
        }
        // For example, item financeId "a" with card currentFinanceId "b" gives "b"; an empty
        // currentFinanceId keeps "a".
        return financeId;
    }

}
