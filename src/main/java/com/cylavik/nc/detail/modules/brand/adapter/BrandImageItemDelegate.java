/*
 * Binds image-type brand entries to the brand image item layout for a delegate-based RecyclerView
 * adapter. The item's layout id serves as its view type. isForViewType accepts a non-null bean of
 * type 1, and onBindItem hands that bean to the data binding.
 */
package com.cylavik.nc.detail.modules.brand.adapter;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.NcDetailBrandItemImgBinding;
import com.cylavik.nc.detail.network.model.BrandListBean;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class BrandImageItemDelegate implements ItemViewDelegate<BrandListBean> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_brand_item_img;
    }

    @Override
    public boolean isForViewType(BrandListBean item, int position) {
        if(item== null){
            return false;
        }

        // Type 1 is the value BrandProvider.buildBrandList gives image entries, and type 2 belongs
        // to BrandTextItemDelegate.
        return item.getType() == 1;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, BrandListBean item, int position) {
        // The cast assumes this layout inflates NcDetailBrandItemImgBinding (BrandListBindingImpl binds it under that base).
        if(holder != null && item != null){
            holder.setTag(item);
            ((NcDetailBrandItemImgBinding) holder.getBinding()).setBrand(item);
            // Evaluates the binding immediately so the view shows this item's data when it is laid
            // out, instead of waiting for the next frame.
            holder.getBinding().executePendingBindings();
        }
    }
}
