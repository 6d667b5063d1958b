/*
 * Limits a multi-type list of finance content items to at most six rows.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view.adapter;

import android.content.Context;

import com.cylavik.nc.detail.network.model.FinanceDetailModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;

public class MultiComboAdapter extends MultiTypeAdapter<FinanceDetailModel.ContentItemBean> {

    public MultiComboAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // For example, nine items report six rows and five items report five.
        int count = super.getItemCount();
        return count > 6 ? 6 : count;
    }
}
