/*
 * Binds text-type brand entries to the brand text item layout through BrandItemBinding, following
 * the same pattern as the image delegate.
 */
package com.cylavik.nc.detail.modules.brand.adapter;

import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.BrandItemBinding;
import com.cylavik.nc.detail.network.model.BrandListBean;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class BrandTextItemDelegate implements ItemViewDelegate<BrandListBean> {
    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_brand_item_txt;
    }

    @Override
    public boolean isForViewType(BrandListBean item, int position) {
        if(item== null){
            return false;
        }
        // Only type 2 matches, so image entries of type 1 and a null item are rejected here.
        return item.getType() == 2;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, BrandListBean item, int position) {
        if(holder != null && item != null){
            holder.setTag(item);
            ((BrandItemBinding)holder.getBinding()).setBrandList(item);
            holder.getBinding().executePendingBindings();
        }
    }
}
