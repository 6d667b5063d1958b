/*
 * Binds one ranking entry row inside a board. It attaches tracking data and reports an exposure on
 * each bind, shows a 1-based rank number in a custom font, colours the first three ranks
 * differently from the rest, and opens the entry's link on click.
 */
package com.cylavik.nc.search.module.ranking.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.TypeFaceUtils;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchLayoutRankingItemListViewBinding;
import com.cylavik.nc.search.network.model.ranking.RankingModel;
import com.cylavik.nc.search.statistic.RankingClickTrack;
import com.cylavik.nc.search.statistic.RankingShowTrack;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class RankingListAdapter extends SingleTypeAdapter<RankingModel.RankingItemBean> {
    public RankingListAdapter(Context context) {
        super(context, R.layout.nc_search_layout_ranking_item_list_view);
    }

    @Override
    protected void convert(ViewHolder holder, RankingModel.RankingItemBean item, int position) {
        if (holder == null || item == null) {
            return;
        }
        // 设置tag
        holder.setTag(item);
        NcSearchLayoutRankingItemListViewBinding binding = (NcSearchLayoutRankingItemListViewBinding) holder.getBinding();
        SearchStatisticUtils.bindMti(binding.getRoot(), item.mtiModel);
        new RankingShowTrack().putViewMti(binding.getRoot()).commit();
        binding.setItem(item);
        // The font is loaded on every bind. If loading returns null, the rank keeps its default
        // typeface.
        Typeface typeface = TypeFaceUtils.loadTypeface(holder.getContext(), "DIN-Medium.otf");
        if (typeface != null) {
            binding.indexText.setTypeface(typeface);
        }
        // The rank comes from the adapter position, not from the item, so it follows list order:
        // position 0 shows 1.
        binding.indexText.setText(String.valueOf(position + 1));
        // Positions 0, 1 and 2 (ranks 1 to 3) get the first colour; rank 4 onward gets the second.
        if (position < 3) {
            binding.indexText.setTextColor(ResourceUtil.getColor(R.color.nc_core_color_ffff552d));
        } else {
            binding.indexText.setTextColor(ResourceUtil.getColor(R.color.nc_core_color_ffacb0c4));
        }
        binding.getRoot().setOnClickListener(view -> onItemClick(item, binding, view));
        binding.executePendingBindings();
    }

    private static void onItemClick(RankingModel.RankingItemBean item, NcSearchLayoutRankingItemListViewBinding binding, View view) {
        // Navigation happens before the click event is committed.
        DirectManager.getInstance().openUri(item.link);
        new RankingClickTrack().putViewMti(binding.getRoot()).commit();
    }
}
