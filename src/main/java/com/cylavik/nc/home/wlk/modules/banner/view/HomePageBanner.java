/*
 * Banner carousel that starts and stops its own rotation as it gains or loses the window, window
 * focus, a pull-to-refresh state or the selected tab. It stays registered on the default EventBus
 * while attached and gets refresh and tab events on the main thread. The attached flag lets a tab
 * event restart only a banner that is attached. Every start path first checks that rotation is
 * off, and all but the tab path also require data.
 */
package com.cylavik.nc.home.wlk.modules.banner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.cylavik.nc.core.event.TabHostChangedEvent;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.maodoubanner.MaodouBanner;
import com.cylavik.nc.home.event.HomeSmartRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页自动滚动轮播
 */
public class HomePageBanner extends MaodouBanner {

    /**
     * Set to true after attach and to false after detach; only the tab event reads it.
     */
    private boolean attached;

    public HomePageBanner(Context context) {
        super(context);
    }

    public HomePageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 如果未注册则进行注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        attached = true;
        if (!isTurning() && !Utils.isEmpty(getmDatas())) {
            startTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isTurning()) {
            stopTurning();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            if (!isTurning() && !Utils.isEmpty(getmDatas())) {
                startTurning();
            }
        } else {
            if (isTurning()) {
                stopTurning();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeSmartRefreshEvent event) {
        if (!Utils.isEmpty(getmDatas())) {
            // Refresh type 1 stops rotation and every other type restarts it; with no data,
            // neither happens.
            if (event.getRefreshType() == 1) {
                // 开始下拉刷新，如果轮播启动了则停止播放
                if (isTurning()) {
                    stopTurning();
                }
            } else {
                // 其他刷新状态下，如果轮播没有启动，则再启动轮播
                if (!isTurning()) {
                    startTurning();
                }
            }
        }
    }

    /**
     * 切换Tab时，暂停或者恢复当前的轮播状态
     *
     * @param event TabHost切换监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TabHostChangedEvent event) {
        // Tab tag "1" restarts rotation; any other tag, including null, stops it.
        if (TextUtils.equals(event.getTabTag(), String.valueOf(1))) {
            // 切换到标识为1的Tab且已附着到窗口时，如果没有启动定时轮播，则进行启动
            if (!isTurning() && attached) {
                startTurning();
            }
        } else {
            if (isTurning()) {
                stopTurning();
            }
        }
    }
}
