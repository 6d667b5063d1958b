/*
 * Singleton that keeps the current and previous page names. It is updated directly by updatePage,
 * and by EventBus Placeholder events that read the page type of the top activity's fragment.
 * Creating the instance registers it with the default EventBus. previousPage only moves when a
 * new, different, non-empty page replaces a non-empty current one.
 */
package com.cylavik.nc.track;

import android.text.TextUtils;

import common.core.model.Placeholder;
import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.view.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 页面跟踪类,提供当前页面和前一个页面访问
 */
public class PageTracker {

    private String currentPage = "";
    private String previousPage = "";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PageTracker instance = null;

    private PageTracker() {
        // The check prevents a second registration of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public static PageTracker getInstance() {
        if (instance == null) {
            synchronized (PageTracker.class) {
                if (instance == null) {
                    instance = new PageTracker();
                }
            }
        }
        return instance;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void updatePage(String currentPage, boolean isAutoBeanCreat) {
        if (TextUtils.isEmpty(currentPage)) {
            return;
        }
        // Example: with current "HTML-type" and incoming "B", a manual call (false) keeps
        // previousPage unchanged, while an auto call (true) moves it to previous. Repeating the
        // same page never moves it.
        if(!TextUtils.isEmpty(this.currentPage) && !this.currentPage.equals(currentPage)
                && ((!isAutoBeanCreat && !this.currentPage.equals(PageType.HTML.getPageType())) || isAutoBeanCreat)) {
            setPreviousPage(this.currentPage);
        }

        this.currentPage = currentPage;
    }

    public String getPreviousPage() {
        return previousPage;
    }

    private void setPreviousPage(String previousPage) {
        this.previousPage = previousPage;
    }

    /**
     * 消息通知,根据顶部 Activity 的 Fragment 更新当前页面
     */
    @Subscribe
    public void onEventMainThread(Placeholder placeholder) {
        BaseActivity baseActivity = BaseActivity.getTopActivity();
        if (placeholder == null || baseActivity == null) {
            return;
        }
        BaseUiFragment uiFragment = baseActivity.getFragment();
        if (uiFragment == null) {
            return;
        }
        // Passes true, so even an HTML page can become the previous page.
        updatePage(uiFragment.getPageType(), true);
    }
}
