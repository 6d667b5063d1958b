/*
 * Binds each ranking board to one cell of the horizontal ranking row. Each bind sets up header
 * click tracking and navigation, reports exposure tracking, and hands the board's entry list to an
 * inner list view. All cells get the same height, taken from the longest entry list among the
 * adapter's items, so boards of different lengths line up.
 */
package com.cylavik.nc.search.module.ranking.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchLayoutRankingItemViewBinding;
import com.cylavik.nc.search.network.model.ranking.RankingModel;
import com.cylavik.nc.search.statistic.RankingClickTrack;
import com.cylavik.nc.search.statistic.RankingShowTrack;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class RankingAdapter extends SingleTypeAdapter<RankingModel.RankingListBean> {

    // 最大条数
    private int maxListSize = 0;

    public RankingAdapter(Context context) {
        super(context, R.layout.nc_search_layout_ranking_item_view);
    }

    /**
     * 获取最大条数
     */
    private void hasItemViewTypes() {
        maxListSize = 0;
        for (RankingModel.RankingListBean item : items) {
            if (!Utils.isListEmpty(item.list)) {
                maxListSize = Math.max(maxListSize, item.list.size());
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, RankingModel.RankingListBean item, int position) {
        // The maximum is recomputed only when position 0 is bound, so new items take effect once
        // the first cell is bound again.
        if (position == 0) {
            hasItemViewTypes();
        }
        // Boards with no entries are not bound, so they get no listeners and no height.
        if (holder == null || item == null || Utils.isListEmpty(item.list)) {
            return;
        }
        // 设置tag
        holder.setTag(item);
        NcSearchLayoutRankingItemViewBinding rowBinding = (NcSearchLayoutRankingItemViewBinding) holder.getBinding();
        rowBinding.setList(item);
        if (item.header != null) {
            SearchStatisticUtils.bindMti(rowBinding.container, item.header.mtiModel);
            rowBinding.container.setOnClickListener(view -> onHeaderClick(rowBinding, item, view));
        }
        // 绑定mti
        SearchStatisticUtils.bindMti(rowBinding.rankingList, item.mtiModel);
        new RankingShowTrack().putViewMti(rowBinding.rankingList).commit();
        rowBinding.rankingList.setRankingData(item.list);
        // 动态设置高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rowBinding.rankingList.getLayoutParams();
        // Each entry row counts as 39dp. If the longest board has 10 entries, every list gets
        // 390dp, and shorter boards leave empty space below.
        layoutParams.height = maxListSize * DisplayUtil.dpToPx(39.0F);
        rowBinding.rankingList.setLayoutParams(layoutParams);
        rowBinding.executePendingBindings();
    }

    /**
     * Commits the click event before opening the header link through DirectManager.
     */
    private static void onHeaderClick(NcSearchLayoutRankingItemViewBinding rowBinding, RankingModel.RankingListBean item, View view) {
        // 统计
        new RankingClickTrack().putViewMti(rowBinding.container).commit();
        DirectManager.getInstance().openUri(item.header.link);
    }
}
