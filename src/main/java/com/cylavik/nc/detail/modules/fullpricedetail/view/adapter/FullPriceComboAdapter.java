/*
 * Renders each combo bean as a card whose nested three-column grid shows the combo's content items
 * through a MultiComboAdapter, which caps the grid at six cells. Tapping the card opens a
 * ComboDialog of type 2 for the combo's id on the current top activity, then commits a click
 * tracking event.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.ItemFullPriceComboBinding;
import com.cylavik.nc.detail.modules.combo.dialog.ComboDialog;
import com.cylavik.nc.detail.network.model.FullPriceDataModel;
import com.cylavik.nc.detail.statistic.track.fullprice.ComboClickTrack;
import com.cylavik.nc.detail.weex.component.view.ContentImageItemView;
import com.cylavik.nc.detail.weex.component.view.ContentTagItemView;
import com.cylavik.nc.detail.weex.component.view.ContentTextItemView;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.view.activity.BaseActivity;

/**
 * @desc 套餐adapter
 */
public class FullPriceComboAdapter extends SingleTypeAdapter<FullPriceDataModel.ComboBean> {
    public FullPriceComboAdapter(Context context) {
        super(context, R.layout.nc_detail_item_full_price_combo);
    }

    @Override
    protected void convert(ViewHolder holder, FullPriceDataModel.ComboBean objT, final int position) {
        if (holder == null || holder.getBinding() == null || objT == null) {
            return;
        }

        ItemFullPriceComboBinding binding = (ItemFullPriceComboBinding) holder.getBinding();
        binding.setItem(objT);

        //初始化套餐内容
        if (objT.detail != null && objT.detail.combo != null && !Utils.isEmpty(objT.detail.combo.mContentList)) {
            // Three columns combined with MultiComboAdapter's six-item cap give at most two rows
            // of content cells.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(manager);
            // Nested scrolling is off so the inner grid does not scroll by itself inside the outer
            // list.
            binding.recyclerView.setNestedScrollingEnabled(false);
            MultiComboAdapter adapter = new MultiComboAdapter(mContext);
            // Each content item is drawn by whichever of the image, text or tag delegates matches
            // it.
            adapter.addItemViewDelegate(new ContentImageItemView());
            adapter.addItemViewDelegate(new ContentTextItemView());
            adapter.addItemViewDelegate(new ContentTagItemView());

            adapter.setData(objT.detail.combo.mContentList);
            binding.recyclerView.setAdapter(adapter);
        }

        binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点
                String id = "";
                // Without combo details the dialog still opens, with an empty id.
                if (objT.detail != null && objT.detail.combo != null) {
                    id = objT.detail.combo.mId;
                }
                // The dialog is built on the activity on top at click time, not on this adapter's
                // context.
                new ComboDialog.Builder(BaseActivity.getTopActivity())
                        .setType(2).setId(id).build().show();
                new ComboClickTrack().asyncCommit();
            }
        });

        // Applies the new bindings at once so the recycled card shows this bean's data right away.
        holder.getBinding().executePendingBindings();
    }
}
