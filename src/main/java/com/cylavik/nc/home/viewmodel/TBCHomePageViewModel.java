/*
 * Sets up the home page list for this variant on top of HomePageViewModel. It wraps the list
 * adapter so a bottom logo footer follows the items, and names the repository classes to load. It
 * feeds the results of six repositories, looked up by string key, into the shared
 * netResultObserver. The first items come from the banner, kongkim and quickselect repositories
 * only. When the "tofu" result arrives, it also restarts the shared countdown timer.
 */
package com.cylavik.nc.home.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.adapter.HomePageAdapter;
import com.cylavik.nc.home.agent.banner.BannerRepository;
import com.cylavik.nc.home.agent.buyershare.BuyerShareRepository;
import com.cylavik.nc.home.agent.kingkong.KongKimRepository;
import com.cylavik.nc.home.agent.newcar.NewCarRepository;
import com.cylavik.nc.home.agent.quickselect.QuickSelectRepository;
import com.cylavik.nc.home.agent.tofu.ToFuRepository;
import com.cylavik.nc.home.widget.CountDownTimerHelper;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;

import java.util.ArrayList;
import java.util.List;

public class TBCHomePageViewModel extends HomePageViewModel {
    @Override
    public RecyclerView.Adapter createAdapter(HomePageAdapter adapter, Context context) {
        // Callers must attach the returned wrapper, not the raw adapter, so that the footer is
        // placed after the adapter's own items.
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        // With a null parent, LayoutInflater ignores the root layout_* attributes of the footer
        // layout, so the wrapper decides how the footer is sized.
        View footer = LayoutInflater.from(context)
                .inflate(R.layout.nc_home_layout_home_bottom_logo, null);
        wrapper.addFooterView(footer);
        return wrapper;
    }

    @Override
    public Class<? extends BaseRepository<NetResult>>[] getRepositoryClasses() {
        // Java cannot create a generic array, so a raw Class array is returned through an
        // unchecked conversion.
        return new Class[] {
                BannerRepository.class,
                KongKimRepository.class,
                QuickSelectRepository.class,
                ToFuRepository.class,
                BuyerShareRepository.class,
                NewCarRepository.class
        };
    }

    @Override
    public void clearErrorMessage() {
        super.clearErrorMessage();
        // After the base class clears the error, only the "tofu" repository is loaded again; the
        // other repositories keep their current data.
        getRepository("tofu").onLoad();
    }

    @Override
    protected void observeResult(LifecycleOwner owner) {
        super.observeResult(owner);
        getNetResult("banner").observe(owner, netResultObserver);
        getNetResult("kongkim").observe(owner, netResultObserver);
        getNetResult("quickselect").observe(owner, netResultObserver);
        getNetResult("newcar").observe(owner, netResultObserver);
        getNetResult("buyershare").observe(owner, netResultObserver);
        // The tofu result still goes through the shared observer first. Then the shared timer's
        // elapsed count resets to zero, so every CountdownView that calls setTimeLeft afterwards
        // subtracts from a fresh count.
        getNetResult("tofu").observe(owner, netResult -> {
            netResultObserver.onChanged(netResult);
            //tofu 数据返回后重新开始共享倒计时
            CountDownTimerHelper.getInstance().start();
        });
    }

    @Override
    public List<BaseHomeItemModel> getInitialItems() {
        // Items are added in a fixed order: banner, then kongkim, then quickselect. Any list that
        // Utils.isListEmpty reports as empty is skipped, so an empty repository adds nothing to
        // the result.
        List<BaseHomeItemModel> list = new ArrayList<>();
        List<BaseHomeItemModel> bannerList = getRepository("banner").getHomeItems();
        List<BaseHomeItemModel> kongKimList = getRepository("kongkim").getHomeItems();
        List<BaseHomeItemModel> quickSelectList = getRepository("quickselect").getHomeItems();

        if (!Utils.isListEmpty(bannerList)) {
            list.addAll(bannerList);
        }
        if (!Utils.isListEmpty(kongKimList)) {
            list.addAll(kongKimList);
        }
        if (!Utils.isListEmpty(quickSelectList)) {
            list.addAll(quickSelectList);
        }
        return list;
    }
}
