/*
 * Holds one banner bean and serves its page key, module id and items by position, returning an
 * empty string or null when the banner or item is missing. Link clicks enter through
 * handleLinkClick. A logged-in user navigates at once; otherwise the login screen opens carrying a
 * LoginEvent tagged "nc_mine_unpurchased_car_banner" with the URL. onLoginEvent later matches that
 * tag and finishes the navigation, and each navigation with a non-empty URL posts a ClueAddedEvent
 * on the default EventBus.
 */
package com.cylavik.nc.mine.module.unpurchased.viewmodel;

import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.event.ClueAddedEvent;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

import common.core.event.LoginEvent;
import common.core.mvvm.components.IViewModel;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

/**
 * 未购车模块 Banner
 */
public class UnpurchasedCarBannerViewModel implements IViewModel {

    private UnpurchasedCarModel.VoData.BannerBean bannerBean;

    public UnpurchasedCarModel.VoData.BannerBean getBanner() {
        return bannerBean;
    }

    public void setBanner(UnpurchasedCarModel.VoData.BannerBean bannerBean) {
        this.bannerBean = bannerBean;
    }

    public String getPageKey() {
        return bannerBean == null ? "" : bannerBean.pageKey;
    }

    public String getModuleId() {
        return bannerBean == null ? "" : bannerBean.moduleId;
    }

    /**
     * 根据position获取对应子项的componentPosition字段
     */
    public String getComponentPosition(int position) {
        UnpurchasedCarModel.VoData.BannerItemBean bannerItem = getBannerItem(position);
        return bannerItem == null ? "" : bannerItem.componentPosition;
    }

    /**
     * 获取Banner数据子项，越界走判空自动处理
     */
    public UnpurchasedCarModel.VoData.BannerItemBean getBannerItem(int position) {
        if (bannerBean != null && !Utils.isListEmpty(bannerBean.bannerItems)) {
            int max = bannerBean.bannerItems.size() - 1;
            // Example: with 3 items, max is 2, so positions 0 to 2 return an item, while -1 or 3
            // fall through to null.
            if (position >= 0 && position <= max) {
                return bannerBean.bannerItems.get(position);
            }
        }

        return null;
    }

    public void handleLinkClick(String clickUrl) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            ArouterUtil.openLoginWithEvent(true, buildLoginEvent(clickUrl));
            return;
        }
        navigateToLink(clickUrl);
    }

    /**
     * 登录后跳转逻辑处理
     */
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent == null) return;
        // The tag must match the one set in buildLoginEvent, so login events started from other
        // pages are ignored here.
        if (!"nc_mine_unpurchased_car_banner".equals(loginEvent.mFromPage)) return;
        navigateToLink(loginEvent.mUrl);
    }

    public void navigateToLink(String targetUrl) {
        // A null or empty URL returns before opening anything, so no ClueAddedEvent is posted for
        // it.
        if (TextUtils.isEmpty(targetUrl)) return;

        gotoHtmlPage2(targetUrl);

        EventBus.getDefault().post(new ClueAddedEvent());
    }

    /**
     * 跳转URL
     *
     * @param url 路由地址
     */
    public void gotoHtmlPage2(final String url) {
        if (TextUtils.isEmpty(url)) {
            GLog.e("UnpurchasedCarBannerViewModel", "[UnpurchasedCarBannerViewModel] # gotoHtmlPage() execute failed: link is null!");
            return;
        }
        DirectManager.getInstance().openUri(url);
    }

    private LoginEvent buildLoginEvent(String clickLink) {
        // The tag and URL given here are what onLoginEvent reads back as mFromPage and mUrl after
        // login.
        return new LoginEvent(
                0,
                "nc_mine_unpurchased_car_banner",
                clickLink,
                null
        );
    }
}
