/*
 * Binds each search-history SCBean to one row of the history list layout through data binding;
 * HistoryView uses it for the city-type list.
 */
package com.cylavik.nc.search.module.history.view;

import android.content.Context;

import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchItemHistoryBinding;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class HistoryAdapter extends SingleTypeAdapter<SCBean> {

    public HistoryAdapter(Context context) {
        super(context, R.layout.nc_search_item_history);
    }

    @Override
    protected void convert(ViewHolder holder, SCBean item, int position) {
        // HistoryView's click listener reads the clicked view's tag and acts only when it is an
        // SCBean.
        holder.setTag(item);
        NcSearchItemHistoryBinding binding = (NcSearchItemHistoryBinding) holder.getBinding();
        binding.setHistoryItem(item);
        holder.getBinding().executePendingBindings();
    }
}
