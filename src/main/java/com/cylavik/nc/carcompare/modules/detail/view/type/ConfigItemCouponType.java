/*
 * Draws type-2 config rows that list coupons for each compared car. convert binds the item and its
 * beCompared counterpart, then fills two nested RecyclerViews with CarConfigCouponAdapter. Each
 * list's adapter is built on the first bind and reused with fresh items when the holder is
 * recycled.
 */
package com.cylavik.nc.carcompare.modules.detail.view.type;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemConfigCouponBinding;
import com.cylavik.nc.carcompare.modules.detail.view.adapter.CarConfigCouponAdapter;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 配置对比页面，优惠样式的item
 */
public class ConfigItemCouponType implements ItemViewType<CarCompareDetailModel.ConfigItemBean> {

    /**
     * Used to build the layout managers and coupon adapters for the nested lists.
     */
    private Context context;

    public ConfigItemCouponType(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_carcompare_item_config_coupon;
    }

    @Override
    public boolean isForViewType(CarCompareDetailModel.ConfigItemBean item, int position) {
        if (item == null) {
            return false;
        }
        // Type 2 is the coupon row.
        return item.type == 2;
    }

    @Override
    public void convert(ViewHolder holder, CarCompareDetailModel.ConfigItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        NcCarcompareItemConfigCouponBinding binding = (NcCarcompareItemConfigCouponBinding) holder.getBinding();
        binding.setConfigItem(item);
        binding.setSecondaryConfigItem(item.beCompared);
        // A recycled holder already has an adapter, so only its items are swapped; the layout
        // manager and adapter are created only on the first bind.
        if (binding.mFirstCouponList.getAdapter() == null) {
            binding.mFirstCouponList.setLayoutManager(new LinearLayoutManager(context));
            // Turns off nested scrolling so the inner coupon list does not scroll apart from the
            // outer comparison list.
            binding.mFirstCouponList.setNestedScrollingEnabled(false);
            binding.mFirstCouponList.setAdapter(new CarConfigCouponAdapter(context, item.coupons));
        } else {
            ((CarConfigCouponAdapter) binding.mFirstCouponList.getAdapter()).setItems(item.coupons);
            // A full refresh, because the new coupon list can differ in length and content from
            // the old one.
            binding.mFirstCouponList.getAdapter().notifyDataSetChanged();
        }

        // The second list is set up or refreshed only when there is a compared car to show.
        if (item.beCompared != null) {
            if (binding.mSecondCouponList.getAdapter() == null) {
                binding.mSecondCouponList.setLayoutManager(new LinearLayoutManager(context));
                binding.mSecondCouponList.setNestedScrollingEnabled(false);
                binding.mSecondCouponList.setAdapter(new CarConfigCouponAdapter(context, item.beCompared.coupons));
            } else {
                ((CarConfigCouponAdapter) binding.mSecondCouponList.getAdapter()).setItems(item.beCompared.coupons);
                binding.mSecondCouponList.getAdapter().notifyDataSetChanged();
            }
        }
        // Runs the pending bindings once, after both lists are set, so the row shows the new data
        // right away.
        holder.getBinding().executePendingBindings();
    }
}
