/*
 * Row type for brand items whose type is 1: it supplies the image row layout and binds the item
 * into it.
 */
package com.cylavik.nc.detail.modules.brand.adapter;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailBrandItemImgBinding;
import com.cylavik.nc.detail.network.model.BrandListBean;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 品牌介绍图片类型
 */
public class BrandImgItemType implements ItemViewType<BrandListBean> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_brand_item_img;
    }

    /**
     * A null item never matches; otherwise only type 1 is claimed, leaving type 2 to the text row
     * type.
     */
    @Override
    public boolean isForViewType(BrandListBean item, int position) {
        if (item == null) {
            return false;
        }
        return item.getType() == 1;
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
        ((NcDetailBrandItemImgBinding) holder.getBinding()).setBrand(item);
        holder.getBinding().executePendingBindings();
    }
}
