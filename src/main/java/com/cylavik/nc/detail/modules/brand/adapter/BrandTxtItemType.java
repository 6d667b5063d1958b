/*
 * Row type for brand items whose type is 2: it supplies the text row layout and binds the item
 * into it.
 */
package com.cylavik.nc.detail.modules.brand.adapter;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailBrandItemTxtBinding;
import com.cylavik.nc.detail.network.model.BrandListBean;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 品牌介绍描述型类型
 */
public class BrandTxtItemType implements ItemViewType<BrandListBean> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_brand_item_txt;
    }

    /**
     * A null item never matches; otherwise only type 2 is claimed, leaving type 1 to the image row
     * type.
     */
    @Override
    public boolean isForViewType(BrandListBean item, int position) {
        if (item == null) {
            return false;
        }
        return item.getType() == 2;
    }

    /**
     * The item is stored as the row tag and bound. Pending bindings run at once, so a recycled row
     * shows this item, not the previous one.
     */
    @Override
    public void convert(ViewHolder holder, BrandListBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        holder.setTag(item);
        ((NcDetailBrandItemTxtBinding) holder.getBinding()).setBrand(item);
        holder.getBinding().executePendingBindings();
    }
}
