/*
 * Home view model backed by a single WLKHomeRepository, which getNetItems fetches under the key
 * "wlkhome". It splices freshly loaded feed pages into the adapter list and enables load-more when
 * the list ends in a feed item. It also decides whether a tap hits the banner's close area and
 * records the close day so the banner stays hidden until the next day. The inherited loadFromCache
 * flag, set by the fragment, picks between the two close-time keys.
 */
package com.cylavik.nc.home.wlk;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.adapter.HomePageAdapter;
import com.cylavik.nc.home.viewmodel.HomePageViewModel;
import com.cylavik.nc.home.wlk.model.Misc;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;
import com.cylavik.nc.home.wlk.net.WLKHomeRepository;
import com.cylavik.nc.home.wlk.statistic.FeedCeilingClickTrack;
import com.cylavik.nc.home.wlk.statistic.FeedCeilingCloseClickTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WLKHomePageViewModel extends HomePageViewModel {

    /**
     * The close area is measured in the image's own pixels: x below 32dp and y strictly between
     * 9dp and 41dp, with no left bound beyond the view's edge.
     */
    private float closeAreaRight = DisplayUtil.dpToPx(32f);

    private float closeAreaTop = DisplayUtil.dpToPx(9f);

    private float closeAreaBottom = DisplayUtil.dpToPx(41f);

    private final String cellCloseTimeKey = "cell_close_time";
    private final String cellErwangCloseTimeKey = "cell_erwang_close_time";

    @Override
    public Class<? extends BaseRepository<NetResult>>[] getRepositoryClasses() {
        return new Class[]{WLKHomeRepository.class};
    }

    @Override
    public RecyclerView.Adapter createAdapter(HomePageAdapter adapter, Context context) {
        return null;
    }

    @Override
    public List<BaseHomeItemModel> getInitialItems() {
        return getNetItems().getHomeItems();
    }

    @Override
    protected void observeResult(LifecycleOwner owner) {
        super.observeResult(owner);
        getNetResult("wlkhome").observe(owner, netResultObserver);

        // Each feed result from the repository is merged into the current list by handleNetResult.
        getNetItems().getFeedResultLiveData().observe(owner, netResult -> handleNetResult(netResult));
    }

    /**
     * Failed results, or an empty list on either side, leave the adapter untouched.
     */
    private void handleNetResult(NetResult netResult) {
        if (netResult.code != 0) {
            return;
        }

        List<BaseHomeItemModel> allItems = adapter.getItems();
        List<BaseHomeItemModel> feedItems = ((WLKHomeRepository) getRepository("wlkhome")).getFeedItems();
        if (Utils.isListEmpty(allItems) || Utils.isListEmpty(feedItems)) {
            return;
        }

        // 更新feed数据

        // 查找最后一个feed
        int feedOrder = 0;
        // Scans from the end to find the last item whose interface order is 1.
        for (int i = allItems.size() - 1; i >= 0; i--) {
            if (allItems.get(i).getNetInterfaceOrder() == 1) {
                feedOrder = i;
                break;
            }
        }

        // A match at index 0, or no match, leaves feedOrder at 0 and changes nothing. Example:
        // items with orders [0,1,1,2,2] put the last match at 2, so the new list is the feed items
        // plus the items at 3 and 4, and items 0 to 2 are dropped.
        if (feedOrder != 0) {
            List<BaseHomeItemModel> targetItems = new ArrayList<>();
            // The tail is copied into a new list because subList is a view of allItems and would
            // be invalidated by the clear below.
            List<BaseHomeItemModel> remainItems = new ArrayList<>(allItems.subList(feedOrder + 1, allItems.size()));
            targetItems.addAll(feedItems);
            targetItems.addAll(remainItems);

            allItems.clear();
            showItems(targetItems, 3);
        }
    }

    /**
     * Only stores the measured height under "real_height" for other code to read.
     */
    public void handleErrorCode(int realHeight) {
        SharePreferenceManager.getInstance().putInt2("real_height", realHeight);
    }

    public void onCeilingClick(Fragment fragment, View view, Misc.Ceiling ceiling) {
        if (ceiling != null) {
            DirectManager.getInstance().openUri(ceiling.getLink());
            // Opens the banner link, then commits a click track built from the view's Mti data. A
            // null ceiling does nothing.
            new FeedCeilingClickTrack(fragment, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).commit();
        }
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (adapter != null && adapter.hasItemViewTypes() != null) {
            adapter.hasItemViewTypes().setEnableLoadmore(loadMoreEnabled);
        }
    }

    /**
     * True only when the adapter exists, has items and its last item is a FeedModel; the fragment
     * uses this as the load-more switch.
     */
    public boolean getSplashActId () {
        boolean isLoadMore = false;
        if (adapter != null) {
            List<BaseHomeItemModel> homeItemModels = adapter.getItems();
            if (!Utils.isListEmpty(homeItemModels)) {
                BaseHomeItemModel homeItemModel = homeItemModels.get(homeItemModels.size() - 1);
                if (homeItemModel instanceof FeedModel) {
                    isLoadMore = true;
                }
            }
        }
        return isLoadMore;
    }

    public Disposable requestPage(int page) {
        return getNetItems().loadFeedPage(page);
    }

    public void loadDefaultData() {
        getNetItems().refreshFeed();
    }

    public WLKHomeRepository getNetItems() {
        return (WLKHomeRepository) getRepository("wlkhome");
    }

    public boolean tryCloseCeiling(float x, float y, Fragment fragment) {
        // Example: a tap at x=20dp, y=30dp closes the banner; y=5dp or x=40dp does not.
        boolean close = x < closeAreaRight && y > closeAreaTop && y < closeAreaBottom;
        if (close) {
            new FeedCeilingCloseClickTrack(fragment).commit();
            SharePreferenceManager.getInstance().putLong2(loadFromCache ? cellErwangCloseTimeKey : cellCloseTimeKey, refreshExposure());
        }
        return close;
    }

    /**
     * Returns local midnight of today in milliseconds by formatting the date as yyyy-MM-dd and
     * parsing it back; returns 0 if the parse fails.
     */
    private long refreshExposure() {
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        long todayMillis = 0;
        try {
            String todayStr = simpleDateFormat.format(today);
            todayMillis = simpleDateFormat.parse(todayStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return todayMillis;
    }

    public boolean isNetReady() {
        Date today = Calendar.getInstance().getTime();
        long lastCloseCellTime = SharePreferenceManager.getInstance().getLongOrDefault(loadFromCache ? cellErwangCloseTimeKey
                : cellCloseTimeKey, 0L);

        // 1000*60*60*24 is 86,400,000 ms. The stored value is the close day's midnight, so a
        // banner closed at 15:00 reappears just after the next midnight. Never having closed it
        // means the default of 0, which returns true.
        return today.getTime() - lastCloseCellTime > 1000 * 60 * 60 * 24;
    }
}
