/*
 * A process-wide singleton holding the current and previous page type strings, which
 * BaseStatisticTrack reads as cur_page and prev_page. Pages report themselves through
 * updatePageType. A PageTypeChangeEvent on the default EventBus does the same with the top
 * activity's fragment. The instance registers with EventBus only when first created, so events are
 * handled only after the first getInstance call.
 */
package com.cylavik.nc.track;

import android.text.TextUtils;

import common.core.event.PageTypeChangeEvent;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 统计用的页面跟踪管理器，用来管理当前显示的页面
 */
public class PageTypeManager {
    /**
     * 当前显示的页面
     */
    private String curPageType = "";
    /**
     * 上一个显示的页面
     */
    private String prevPageType = "";

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PageTypeManager instance = null;

    private PageTypeManager() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static PageTypeManager getInstance() {
        if (instance == null) {
            synchronized (PageTypeManager.class) {
                if (instance == null) {
                    instance = new PageTypeManager();
                }
            }
        }
        return instance;
    }

    public String getCurPageType() {
        return curPageType;
    }

    /**
     * 更新当前页面的pageType
     *
     * @param isEventBusTrigger 是否由EventBus触发
     */
    public void updatePageType(String curPageType, boolean isEventBusTrigger) {
        // An empty type is ignored, and both fields stay unchanged.
        if (TextUtils.isEmpty(curPageType)) {
            return;
        }
        // The current page moves to previous only if one is set and the new type differs. Direct
        // calls also require that current page not be the HTML type, while EventBus calls skip
        // that test. For example, with current "html" and new "detail", a direct call leaves prev
        // alone but an EventBus call sets prev to "html".
        if (!TextUtils.isEmpty(this.curPageType) && !this.curPageType.equals(curPageType)
                && ((!isEventBusTrigger && !this.curPageType.equals(PageType.HTML.getPageType()))
                || isEventBusTrigger)) {
            setPrevPageType(this.curPageType);
        }
        this.curPageType = curPageType;
    }

    public String getPrevPageType() {
        return prevPageType;
    }

    private void setPrevPageType(String prevPageType) {
        this.prevPageType = prevPageType;
    }

    @Subscribe
    public void onEventMainThread(PageTypeChangeEvent event) {
        // Nothing changes when there is no top activity or it has no fragment. The event's own
        // fields are never read.
        BaseActivity baseActivity = BaseActivity.getTopActivity();
        if (event == null || baseActivity == null) {
            return;
        }
        BaseUiFragment fragment = baseActivity.getFragment();
        if (fragment == null) {
            return;
        }
        updatePageType(fragment.getPageType(), true);
    }
}
