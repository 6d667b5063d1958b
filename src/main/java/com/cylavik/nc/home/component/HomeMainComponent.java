/*
 * Home page form of HomeComponent. It registers six repositories, wraps the feed in a
 * WrapperAdapter with a bottom logo footer, and routes every repository result through the shared
 * result observer. After each tofu result, the countdown ticker restarts, and resetting the error
 * title restarts the tofu repository. Before data arrives, the pending items of banner, kongkim
 * and quickselect form the local preview.
 */
package com.cylavik.nc.home.component;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.HomeResources;
import com.cylavik.nc.home.adapter.FeedAdapter;
import com.cylavik.nc.home.agent.banner.BannerRepository;
import com.cylavik.nc.home.agent.buyershare.BuyerShareRepository;
import com.cylavik.nc.home.agent.kingkong.KongKimRepository;
import com.cylavik.nc.home.agent.newcar.NewCarRepository;
import com.cylavik.nc.home.agent.quickselect.QuickSelectRepository;
import com.cylavik.nc.home.agent.tofu.ToFuRepository;
import com.cylavik.nc.home.widget.CountdownTicker;

import common.core.adapter.recyclerview.WrapperAdapter;
import common.core.mvvm.viewmodel.BaseViewModel;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.LoadResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页组件,注册首页各数据层
 */
public class HomeMainComponent extends HomeComponent {

    @Override
    public RecyclerView.Adapter createAdapter(FeedAdapter adapter, Context context) {
        WrapperAdapter wrapperAdapter = new WrapperAdapter(adapter);
        // The footer view is inflated without a parent.
        wrapperAdapter.addFooterView(LayoutInflater.from(context).inflate(HomeResources.LayoutIds.nc_home_layout_home_bottom_logo, null));
        return wrapperAdapter;
    }

    @Override
    public Class<? extends BaseViewModel<LoadResult>>[] getRepositoryClasses() {
        // The order here sets the order of items in the full list, because RepositoryManager keeps
        // insertion order. The keys become banner, kongkim, quickselect, tofu, buyershare and
        // newcar.
        return new Class[]{
                BannerRepository.class,
                KongKimRepository.class,
                QuickSelectRepository.class,
                ToFuRepository.class,
                BuyerShareRepository.class,
                NewCarRepository.class
        };
    }

    @Override
    public void resetBottomLayerTitle() {
        super.resetBottomLayerTitle();

        // After the title is cleared, only the tofu repository is started again.
        getRepositoryOf("tofu").start();
    }

    @Override
    protected void bindRepositories(LifecycleOwner lifecycleOwner) {
        super.bindRepositories(lifecycleOwner);
        // Each key must match the lowercased class name without Repository; otherwise getLiveData
        // throws IllegalArgumentException.
        getLiveData("banner").a(lifecycleOwner, resultObserver);
        getLiveData("kongkim").a(lifecycleOwner, resultObserver);
        getLiveData("quickselect").a(lifecycleOwner, resultObserver);
        getLiveData("newcar").a(lifecycleOwner, resultObserver);
        getLiveData("buyershare").a(lifecycleOwner, resultObserver);
        // 豆腐块结果分发后重新开始倒计时
        getLiveData("tofu").a(lifecycleOwner, result -> onToFuResult(result));
    }

    /**
     * Forwards the result first so the combined state updates, then restarts the countdown.
     */
    private void onToFuResult(LoadResult result) {
        resultObserver.onChanged(result);
        CountdownTicker.getInstance().restart();
    }

    @Override
    public List<ListItem> getBottomLayerItems() {
        // Joins pending items in the fixed order banner, kongkim, quickselect and skips empty
        // lists. If all three are empty, the result is an empty list, so showInitialItems shows
        // nothing.
        List<ListItem> bottomLayerList = new ArrayList<>();
        List<ListItem> bannerList = getRepositoryOf("banner").getPendingItems();
        List<ListItem> kingKongList = getRepositoryOf("kongkim").getPendingItems();
        List<ListItem> quickSelectList = getRepositoryOf("quickselect").getPendingItems();
        if (!CommonUtils.isEmpty(bannerList)) {
            bottomLayerList.addAll(bannerList);
        }
        if (!CommonUtils.isEmpty(kingKongList)) {
            bottomLayerList.addAll(kingKongList);
        }
        if (!CommonUtils.isEmpty(quickSelectList)) {
            bottomLayerList.addAll(quickSelectList);
        }
        return bottomLayerList;
    }
}
