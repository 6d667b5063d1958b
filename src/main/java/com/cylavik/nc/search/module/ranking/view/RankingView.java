/*
 * Shows the ranking module as a horizontal list of ranking boards fed by the view model's
 * LiveData. The layout is inflated and hidden at construction. Once onInitExecute subscribes to
 * the view model, each successful resource has its boards with no entries removed and is bound to
 * the layout and adapter, and then the view is made visible. Null resources, non-zero statuses and
 * data with no remaining boards leave the view as it was.
 */
package com.cylavik.nc.search.module.ranking.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.search.databinding.NcSearchLayoutRankingViewBinding;
import com.cylavik.nc.search.module.ranking.adapter.RankingAdapter;
import com.cylavik.nc.search.module.ranking.adapter.RankingViewDecoration;
import com.cylavik.nc.search.module.ranking.viewmodel.RankingViewModel;
import com.cylavik.nc.search.network.model.ranking.RankingModel;

import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

import java.util.Iterator;

/**
 * @desc 榜单展示模块
 */
public class RankingView extends BaseView<RankingViewModel> {

    private NcSearchLayoutRankingViewBinding binding;

    private LifecycleOwner lifecycleOwner;

    private RankingAdapter adapter;

    public RankingView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        // Kept for observeViewModel, which subscribes with it.
        this.lifecycleOwner = lifecycleOwner;
        initBinding();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    private void initBinding() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = NcSearchLayoutRankingViewBinding.inflate(layoutInflater);
        // 设置RecyclerView
        setupRecyclerView();
        // 默认隐藏
        setVisible(false);
    }

    /**
     * 设置列表
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Boards scroll sideways, and RankingViewDecoration spaces each cell by 16dp.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rankingList.setLayoutManager(layoutManager);

        // 条目间距
        RankingViewDecoration viewDecoration = new RankingViewDecoration(DisplayUtil.dpToPx(16.0F));
        binding.rankingList.addItemDecoration(viewDecoration);

        adapter = new RankingAdapter(context);
        binding.rankingList.setAdapter(adapter);
        binding.rankingList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        observeViewModel();
    }

    private void observeViewModel() {
        viewModel.getLiveData().observe(lifecycleOwner, this::handleResource);
    }

    private void handleResource(Resource resource) {
        // Only status 0 is treated as usable data; any other status is dropped without changing
        // what is shown.
        if (resource == null || resource.status != 0) {
            return;
        }

        RankingModel rankingModel = (RankingModel) resource.data;
        showRankingData(rankingModel);
    }

    /**
     * 展示数据
     * @param data 数据
     */
    private void showRankingData(RankingModel data) {
        if (data == null) {
            return;
        }
        // 移出数据为空的榜单
        removeEmptyLists(data);
        // Checked after pruning: a model whose boards all had empty entry lists ends up with an
        // empty list and is not shown.
        if (Utils.isListEmpty(data.list)) {
            return;
        }
        // 显示
        binding.setRanking(data);
        // 显示列表
        adapter.setItems(data.list);
        // The whole row is rebound, which also makes RankingAdapter recompute its shared height
        // when position 0 is bound.
        adapter.notifyDataSetChanged();

        setVisible(true);
    }

    /**
     * 移出数据为空的榜单
     * @param rankingModel 数据
     */
    private void removeEmptyLists(RankingModel rankingModel) {
        if (Utils.isListEmpty(rankingModel.list)) {
            return;
        }
        // 遍历榜单列表
        Iterator<RankingModel.RankingListBean> iterator = rankingModel.list.iterator();
        while (iterator.hasNext()) {
            RankingModel.RankingListBean list = iterator.next();
            if (Utils.isListEmpty(list.list)) {
                iterator.remove();
            }
        }
    }

    private void setVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden module takes up no space.
        binding.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
