/*
 * Multi-type adapter for combo content items that reports at most six items, so a three-column
 * grid shows two rows at most.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class MultiComboAdapter extends MultiTypeAdapter<FinanceDetailModel.ContentItemBean> {
    public MultiComboAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Example: 8 items report 6, and 4 items report 4.
        int itemCount = super.getItemCount();
        // 套餐产品组件内合并单元格最多显示两行
        return itemCount > 6 ? 6 : itemCount;
    }
}
