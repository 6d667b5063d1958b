/*
 * Connects one repository, registered under the key "wlkhome", to the home feed adapter. When a
 * load succeeds, fresh feed items replace the top of the list already shown. Ceiling clicks open a
 * link and send a click event. A floating cell is kept hidden until a day has passed since the
 * user closed it. Results reach handleResult only after bindRepositories has attached its
 * observers. onCloseTouched writes a preference that isAllRepositoriesReady reads later.
 */
package com.cylavik.nc.home.wlk;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.home.adapter.FeedAdapter;
import com.cylavik.nc.home.component.HomeComponent;
import com.cylavik.nc.home.wlk.model.Misc;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedListModel;
import com.cylavik.nc.home.wlk.net.WLKHomeRepository;
import com.cylavik.nc.home.wlk.action.ClickTrackEvent174;
import com.cylavik.nc.home.wlk.action.PageTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.mvvm.viewmodel.BaseViewModel;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.LoadResult;
import common.core.utils.preference.PreferenceHelper;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WLKHomeTopViewModel extends HomeComponent {
    // 关闭按钮的点击区域
    private float closeAreaMaxX = DisplayUtil2.dipToPxDefault(32.0F);
    /**
     * Together with closeAreaMaxX these bounds form the close button's hit box in pixels, with
     * strict comparisons. A touch counts only when x is below 32dp and y lies strictly between 9dp
     * and 41dp.
     */
    private float closeAreaMinY = DisplayUtil2.dipToPxDefault(9.0F);
    private float closeAreaMaxY = DisplayUtil2.dipToPxDefault(41.0F);

    /**
     * onCloseTouched writes this preference key and isAllRepositoriesReady reads it.
     */
    private final String cellCloseTimeKey = "cell_close_time";

    @Override
    public Class<? extends BaseViewModel<LoadResult>>[] getRepositoryClasses() {
        return new Class[]{WLKHomeRepository.class};
    }

    @Override
    public List<ListItem> getBottomLayerItems() {
        return getRepositoryItems().getItems();
    }

    @Override
    protected void bindRepositories(LifecycleOwner owner) {
        super.bindRepositories(owner);
        // The shared resultObserver watches the component's live data, and a second observer sends
        // the repository's own results to handleResult.
        getLiveData("wlkhome").observe(owner, resultObserver);
        ((WLKHomeRepository) getRepositoryOf("wlkhome"))
                .getResultData().observe(owner, result -> handleResult(result));
    }

    private void handleResult(LoadResult result) {
        if (result.code == 0) {
            List<ListItem> old = adapter.getItems();
            List<ListItem> niceCar = ((WLKHomeRepository) getRepositoryOf("wlkhome")).getFeedList();
            if (CommonUtils.isEmpty(old) || CommonUtils.isEmpty(niceCar)) {
                return;
            }
            List<ListItem> newList = new ArrayList<>(old);
            int idx = 0;
            // Searches from the end for the last item whose position is 1. If none is found, or
            // the only match is at index 0, idx stays 0 and the list is left as it is. For
            // example, [a(1), b(1), c(2)] gives idx 1 and becomes [feed..., c].
            for (int i = newList.size() - 1; i >= 0; i--) {
                if (newList.get(i).getPosition() == 1) {
                    idx = i;
                    break;
                }
            }
            if (idx != 0) {
                // The prefix is copied before removal because subList is a view of newList.
                // removeAll also drops any later elements equal to those in the prefix.
                newList.removeAll(new ArrayList<>(newList.subList(0, idx + 1)));
                newList.addAll(0, niceCar);
                showItems(newList, 3);
            }
        }
    }

    public void updateBottomLayer(int height) {
        // Saves the height under the "real_height" preference.
        PreferenceHelper.getInstance().putInt("real_height", height);
    }

    public void onCeilingClicked(final Fragment fragment, final View newView, Misc.Ceiling ceiling) {
        if (ceiling != null) {
            // A null ceiling does nothing. Otherwise the link opens first, and the tracking event
            // is then committed asynchronously.
            OpenApiDispatcher.getInstance().open(ceiling.getLink());
            new ClickTrackEvent174(fragment,
                    Mti.getInstance().buildMtiFromView(newView),
                    Mti.getInstance().getExtras(newView)).asyncCommit();
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        // Does nothing until both the adapter and its refresh layout exist.
        if (adapter != null && adapter.getRefreshLayout() != null) {
            adapter.getRefreshLayout().setEnableLoadmore(enabled);
        }
    }

    /**
     * Returns true only when the adapter's last item is a FeedListModel. It returns false when
     * there is no adapter or its list is empty.
     */
    public boolean getSplashActId() {
        if (adapter != null) {
            List<ListItem> list = adapter.getItems();
            if (!CommonUtils.isEmpty(list)) {
                int lastIndex = list.size() - 1;
                return list.get(lastIndex) instanceof FeedListModel;
            }
        }
        return false;
    }

    public Disposable subscribeTimer(int seconds) {
        // The caller owns the returned Disposable.
        return getRepositoryItems().loadPage(seconds);
    }

    public void showInitialItems() {
        getRepositoryItems().refresh();
    }

    public WLKHomeRepository getRepositoryItems() {
        return (WLKHomeRepository) getRepositoryOf("wlkhome");
    }

    public boolean onCloseTouched(float x, float y, Fragment fragment) {
        boolean clickedClose = x < closeAreaMaxX && y > closeAreaMinY &&
                y < closeAreaMaxY;
        if (clickedClose) {
            new PageTrack(fragment).asyncCommit();
            PreferenceHelper.getInstance().putLong(cellCloseTimeKey, getTodayMillis());
        }
        return clickedClose;
    }

    /**
     * 获取当前日期零点的毫秒数，解析失败时返回 0
     */
    private long getTodayMillis() {
        Date date = Calendar.getInstance().getTime();
        // 这里只是取当前日期
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Formatting as yyyy-MM-dd and parsing it back drops the time of day, so 15:30 becomes
        // 00:00 of the same day in the default time zone.
        String dateStr = simpleDateFormat.format(date);
        try {
            return simpleDateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public boolean isAllRepositoriesReady() {
        Date date = Calendar.getInstance().getTime();
        // 取系统当前时间
        long todayTime = date.getTime();
        long lastCloseTime = PreferenceHelper.getInstance().getLong(cellCloseTimeKey, 0L);
        // 当前时间 减去 上一次的关闭时间 大于 24小时，则可显示浮层广告
        return todayTime - lastCloseTime > 24 * 3600 * 1000;
    }

    @Override
    public RecyclerView.Adapter createAdapter(FeedAdapter feedAdapter, Context context) {
        return null;
    }
}
