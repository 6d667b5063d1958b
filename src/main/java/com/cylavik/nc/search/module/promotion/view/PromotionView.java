/*
 * Shows up to three promotion tiles in a fixed horizontal row. Data flows from the view model's
 * LiveData into onResourceChanged, which acts only on status 0. bindResource then checks counts,
 * puts a gift entry first when present, trims to three items and hands them to a multi-type
 * adapter whose two binders split items by their selected flag. The row starts hidden and becomes
 * visible only when a result passes those checks.
 */
package com.cylavik.nc.search.module.promotion.view;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.search.binding.RecommendBinding;
import com.cylavik.nc.search.module.promotion.adapter.LiveItemBinder;
import com.cylavik.nc.search.module.promotion.adapter.RedPacketItemBinder;
import com.cylavik.nc.search.module.promotion.viewmodel.PromotionViewModel2;
import com.cylavik.nc.search.repository.model.resource.ResourceModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.mvvm.components.BaseView;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索插卡 - 直播
 */

public class PromotionView extends BaseView<PromotionViewModel2> {
    public LifecycleOwner lifecycleOwner;

    private RecommendBinding binding;
    private MultiTypeAdapter<ResourceModel.LiveInfo> adapter;

    public PromotionView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        initBinding();
    }

    private void initBinding() {
        binding = RecommendBinding.inflate(LayoutInflater.from(context));
        initRecycler();
    }

    private void initRecycler() {
        // Scrolling is off because at most three tiles are bound, each sized to a third of the
        // width.
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new MultiTypeAdapter<>(context);
        adapter.registerItemViewType(new LiveItemBinder());
        adapter.registerItemViewType(new RedPacketItemBinder());

        binding.recyclerView.setAdapter(adapter);

        hideList();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        observeData();
    }

    private void observeData() {
        // Observed with the owner given at construction, so updates stop once that lifecycle is
        // destroyed.
        viewModel.getData().observe(lifecycleOwner, resource -> {
            onResourceChanged(resource);
        });
    }

    private void onResourceChanged(Resource resource) {
        if (resource == null) {
            return;
        }

        // status 0 means the data was loaded
        if (resource.status == 0) {
            ResourceModel model = (ResourceModel) resource.data;
            bindResource(model);
        }
    }

    private void bindResource(ResourceModel model) {
        if (model == null) {
            return;
        }

        if (CommonUtils.isEmpty(model.liveInfos)) {
            return;
        }

        ResourceModel.GiftBean gift = model.giftBean;
        List<ResourceModel.LiveInfo> liveInfos = model.liveInfos;

        // Both checks ensure three tiles: three live items alone, or the gift plus at least two; a
        // null gift with two live items returns here and the row keeps its previous visibility.
        if (gift == null && liveInfos.size() < 3) {
            return;
        }
        if (gift != null && liveInfos.size() < 2) {
            return;
        }

        showList();

        List<ResourceModel.LiveInfo> items = new ArrayList<>();

        if (gift != null) {
            // Wrapping the gift in a LiveInfo with selected set routes it to RedPacketItemBinder,
            // and adding it first puts it at position 0.
            ResourceModel.LiveInfo liveInfo = new ResourceModel.LiveInfo();
            liveInfo.imageCache = gift.picUrl;
            liveInfo.linkCache = gift.locateUrl;
            liveInfo.selected = true;
            items.add(liveInfo);
        }

        items.addAll(liveInfos);
        // A gift plus four live items gives five entries, trimmed to the gift and the first two
        // live items; the sublist is copied so items no longer views the longer list.
        if (items.size() > 3) {
            items = new ArrayList<>(items.subList(0, 3));
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void hideList() {
        binding.getRoot().setVisibility(View.GONE);
    }

    private void showList() {
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
