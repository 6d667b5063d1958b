/*
 * Shows live entries in a three-column grid and, after the first load, updates only the changed
 * cells. The first non-empty list is copied straight into the adapter; later lists go through an
 * asynchronous diff in HomeCacheManager, and applyDiffResult dispatches the changes and then swaps
 * the contents of the same dataList the adapter holds.
 */
package com.cylavik.nc.home.agent.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.live.model.HomeLiveModel;
import com.cylavik.nc.home.agent.live.model.LiveModel;
import com.cylavik.nc.home.cache.HomeCacheManager;
import com.cylavik.nc.home.databinding.NcHomeLayoutHomeLiveViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播适配器Layout，当数据变更时只更新变化的item
 */
public class LiveView extends BaseFrameLayout<HomeLiveModel> {
    private NcHomeLayoutHomeLiveViewBinding binding;

    private List<LiveModel.DataBean> dataList = new ArrayList<>(); // 当前列表数据

    private LiveItemAdapter adapter;

    private final int diffDelay;

    public LiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        diffDelay = 400;
        initRecyclerView();
    }

    public LiveView(Context context) {
        this(context, null);
    }

    public LiveView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    protected void initRecyclerView() {
        binding = NcHomeLayoutHomeLiveViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        adapter = new LiveItemAdapter(getContext(), R.layout.nc_home_item_home_live_layout);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Six holders are created up front and parked in a pool capped at six for the item layout,
        // so the grid's cells exist before the first layout.
        RecyclerView.RecycledViewPool recycledPool = new RecyclerView.RecycledViewPool();
        // 能放六个item，最大值
        recycledPool.setMaxRecycledViews(R.layout.nc_home_item_home_live_layout, 6);
        for (int i = 0; i < 6; i++) {
            recycledPool.putRecycledView(adapter.createViewHolder(binding.recyclerView, R.layout.nc_home_item_home_live_layout));
        }
        binding.recyclerView.setRecycledViewPool(recycledPool);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new LiveRecyclerViewDecoration());
    }

    @Override
    public void setItemData(HomeLiveModel data) {
        if (data == null) {
            return;
        }
        // 首次直接赋值
        if (Utils.isEmpty(dataList)) {
            dataList = new ArrayList<>(data.getLiveItems());
            adapter.setItems(dataList);
            adapter.notifyDataSetChanged();
        } else {
            HomeCacheManager.getInstance().calculateListDiffAsync(dataList,
                    data.getLiveItems(), 400, diffResult -> applyDiffResult(data, diffResult));
        }
    }

    private void applyDiffResult(HomeLiveModel data, DiffUtil.DiffResult diffResult) {
        // Updates are dispatched before the list is swapped; dataList is the adapter's own list,
        // so clearing and refilling it changes the adapter's data in place.
        diffResult.dispatchUpdatesTo(adapter);
        dataList.clear();
        dataList.addAll(data.getLiveItems());
        adapter.setItems(dataList);
    }
}
