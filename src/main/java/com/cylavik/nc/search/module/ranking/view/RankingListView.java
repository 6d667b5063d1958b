/*
 * A vertical RecyclerView that lists the entries of one ranking board and is set up entirely in
 * code. Every constructor runs the same setup: the adapter, a 1px divider inset 16dp on both
 * sides, a linear layout and disabled nested scrolling. setRankingData swaps in a new entry list.
 */
package com.cylavik.nc.search.module.ranking.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.RecyclerViewDivider;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.module.ranking.adapter.RankingListAdapter;
import com.cylavik.nc.search.network.model.ranking.RankingModel;

import java.util.List;

public class RankingListView extends RecyclerView {

    private RankingListAdapter adapter;

    public RankingListView(Context context) {
        super(context);
        initView();
    }

    public RankingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        adapter = new RankingListAdapter(getContext());

        RecyclerViewDivider recyclerViewDivider = new RecyclerViewDivider(getContext(),
                0, 1,
                ContextCompat.getColor(getContext(), R.color.nc_core_color_fff5f5f5));
        recyclerViewDivider.setLeftOffset(DisplayUtil.dpToPx(16.0F));
        recyclerViewDivider.setRightOffset(DisplayUtil.dpToPx(16.0F));
        addItemDecoration(recyclerViewDivider);

        setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so this list does not scroll on its own; RankingAdapter gives it
        // a fixed height that fits the longest board.
        setNestedScrollingEnabled(false);
        setAdapter(adapter);
    }


    public void setRankingData(List<RankingModel.RankingItemBean> data) {
        // An empty or null list is ignored, so the entries shown before remain.
        if (Utils.isListEmpty(data)) {
            return;
        }
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

}
