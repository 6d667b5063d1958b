/*
 * Renders promotion rows (model type 1) with tracking, exposure reporting and a click that opens
 * the promotion's link. The full list must be passed in through setItems so convert can tell
 * whether a row ends a run of promotions. That flag drives the binding's visible variable.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemTypeDiscountBinding;
import com.cylavik.nc.detail.network.model.DiscountItemModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.discount.DetailDiscountDialogClickTrack;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class DiscountItemTypeView implements ItemViewType<DiscountItemModel> {

    /**
     * Positions passed to convert index into this list, so it has to match the rows being shown.
     */
    private List<DiscountItemModel> items;
    private Fragment fragment;

    public DiscountItemTypeView(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setItems(List<DiscountItemModel> items) {
        this.items = items;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_detail_item_type_discount;
    }

    @Override
    public boolean isForViewType(DiscountItemModel data, int position) {
        return data != null && 1 == data.type;
    }

    @Override
    public void convert(ViewHolder holder, DiscountItemModel model, int position) {
        if (holder == null || model == null || model.promotion == null) {
            return;
        }
        NcDetailItemTypeDiscountBinding binding = (NcDetailItemTypeDiscountBinding) holder.getBinding();
        DetailStatisticUtils.trackDetail(binding.container, model.promotion.mti);
        DetailListExposureInfoUtils.exposeWithModel(binding.container, "901545647176", PageKey.DETAIL.getPageKeyCode(), model.promotion.mti);
        binding.setPromotionBean(model.promotion);
        // Only the last promotion in a run of consecutive promotions gets visible set to true.
        binding.setVisible(isLastInGroup(position));
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.rl_root) {
                    onDiscountClick(model, v);
                }
            }
        });
        binding.executePendingBindings();
    }

    /**
     * 判断当前item是否是同类型数据的最后一个
     */
    private boolean isLastInGroup(int position) {
        // With no list, every row reports false.
        if (Utils.isListEmpty(items) || position < 0) {
            return false;
        }
        // Example: with types [2,1,1,3], position 1 is followed by type 1 and returns false, and
        // position 2 is followed by type 3 and returns true. The final position always returns
        // true.
        if (position >= items.size() - 1) {
            return true;
        }
        DiscountItemModel next = items.get(position + 1);
        return next == null || next.type != 1;
    }

    private void onDiscountClick(DiscountItemModel model, View v) {
        // Tracking fires before the null checks, so a click is recorded even when there is no
        // promotion or link.
        if (fragment != null) {
            new DetailDiscountDialogClickTrack(fragment, "促销活动区域").withView(v).commit();
        }
        if (model == null || model.promotion == null) {
            return;
        }
        if (!TextUtils.isEmpty(model.promotion.link)) {
            DirectManager.getInstance().openUri(model.promotion.link);
        }
    }
}
