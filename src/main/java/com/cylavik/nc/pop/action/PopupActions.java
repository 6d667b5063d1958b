/*
 * Handles the actions of a popup title bar and keeps its display values in one TitleBarState that
 * views observe. Setters write the city title, banner, visibility, phone flag and text color into
 * that state. Click handlers send a statistics event, then pass a path or link to DirectManager.
 * fromPage, fixed at construction, decides whether click events also carry an MTI value built for
 * the list page.
 */
package com.cylavik.nc.pop.action;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.model.PromoBanner;
import com.cylavik.nc.core.network.model.SearchKeyword;
import com.cylavik.nc.core.track.CustomEventTrack;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.pop.titlebar.state.TitleBarState;
import com.cylavik.nc.pop.track.CityClickTrack;
import com.cylavik.nc.pop.track.FromClickTrack;
import com.cylavik.nc.skin.attr.SkinConfigProvider;
import com.cylavik.nc.skin.theme.SkinConfig;
import com.cylavik.nc.skin.util.SkinCache;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.ViewModelMarker;
import common.core.utils.GsonUtils;

import java.io.File;

/**
 * Action for Popup
 */

public class PopupActions implements ViewModelMarker {
    /**
     * Shared observable state: the setters write here, and onPopupClick reads the banner back, so
     * a click acts on whatever setPopupInfo stored last.
     */
    public final TitleBarState popupState = new TitleBarState();

    /**
     * 来源页面，0表示index页面，1表示list页面
     */
    protected String fromPage;
    protected PageType pageType;

    public PopupActions(PageType pageType, String fromPage) {
        this.pageType = pageType;
        this.fromPage = fromPage;
        // Seeds the title with the currently selected city name, so the bar shows a city before
        // any setCityId call.
        setCityId(CitySelectionStore.getInstance().getSelectCityName());
    }

    public void setCityId(String s) {
        popupState.title.set(s);
    }

    /**
     * set popup info
     *
     * @param data PromoBanner
     */
    public void setPopupInfo(PromoBanner data) {
        // The banner image is dropped only when all three hold: the skin config names a
        // notification background, fromPage is "0", and the matching "@2x.png" file exists in the
        // old skin cache folder.
        final SkinConfig.NavConfig config = SkinConfigProvider.getInstance().getMeta();
        if (config != null && !TextUtils.isEmpty(config.notificationBgImg)
                && "0".equals(fromPage)) {
            String path = SkinCache.getOldSkinPath() + config.notificationBgImg + "@2x.png";
            File file = new File(path);
            if (file.exists() && data != null) {
                // Changes the caller's banner in place; a null banner skips this and is still
                // stored below, which clears the subtitle.
                data.imageUrl = "";
            }
        }
        popupState.subtitleInfo.set(data);
    }

    public void setVisible(boolean visible) {
        popupState.leftVisible.set(visible);
    }

    /**
     * open search activity
     *
     * @param fragment
     */
    public void openSearch(BaseUiFragment fragment, SearchKeyword keywordModel) {
        //上报mti埋点
        if ("1".equals(fromPage)) {
            // List-page clicks carry an MTI value; other pages send the same event without one.
            String mti = Mti.getInstance()
                                   .buildMti(PageKey.LIST.getPageKeyCode(), "134", "");
            new FromClickTrack(fragment, pageType, fragment.getPageType(), mti).asyncCommit();
        } else {
            new FromClickTrack(fragment, pageType, fragment.getPageType()).asyncCommit();
        }
        // The keyword model is appended as URL-encoded JSON, e.g.
        // "openSearch?from_page=1&keyword_model=%7B...%7D".
        String  path = "openSearch?from_page=" + fromPage;
        // Without a keyword model the path is just "openSearch?from_page=" plus fromPage.
        if (keywordModel != null) {
            String keyword_model = GsonUtils.getInstance().toJson(keywordModel);
            // Uri.encode escapes the JSON's quotes, braces and '&', so the JSON stays a single
            // query value.
            path += "&keyword_model=" + Uri.encode(keyword_model);
        }
        DirectManager.getInstance().openApiPath(path);
    }

    /**
     * open city list
     *
     * @param fragment
     */
    public void openCityList(BaseUiFragment fragment) {
        // City id and name come from the store at click time, not from the title, so the event
        // reports the stored selection.
        String cityId = CitySelectionStore.getInstance().getSelectCityIdString();
        String cityName = CitySelectionStore.getInstance().getSelectCityName();
        //上报mti埋点
        if ("1".equals(fromPage)) {
            String mti = Mti.getInstance().buildMti(PageKey.LIST.getPageKeyCode(), "173",
                    "");
            new CityClickTrack(fragment, cityId, cityName, pageType, fragment.getPageType(), mti).asyncCommit();
        } else {
            new CityClickTrack(fragment, cityId, cityName, pageType, fragment.getPageType()).asyncCommit();
        }
        DirectManager.getInstance().openApiPath("openCitylist");
    }

    /**
     * click popup
     *
     * @param fragment
     */
    public void onPopupClick(BaseUiFragment fragment) {
        PromoBanner promoBanner = this.popupState.subtitleInfo.get();
        // With no banner stored, a click does nothing: no event and no navigation.
        if (promoBanner != null) {
            // 上报埋点
            if (!TextUtils.isEmpty(promoBanner.eventId)) {
                if ("1".equals(fromPage)) {
                    // 来源列表页上报MTI
                    String mti = Mti.getInstance().buildMti(PageKey.LIST.getPageKeyCode(),
                            "174", "");
                    new CustomEventTrack(StatisticTrack.StatisticTrackType.CLICK, pageType,
                            fragment.hashCode(), fragment.getClass().getSimpleName(), promoBanner.eventId, mti)
                            .asyncCommit();
                } else {
                    new CustomEventTrack(StatisticTrack.StatisticTrackType.CLICK, pageType,
                            fragment.hashCode(), fragment.getClass().getSimpleName(), promoBanner.eventId)
                            .asyncCommit();
                }
            }
            DirectManager.getInstance()
                             .openUri(CommonUtils.appendQueryParam(promoBanner.link, "upgradation_key", "weex_to_h5"));
        }
    }

    public void setHidden(boolean hidden) {
        // Inverted: hidden=true sets showPhone to false.
        this.popupState.showPhone.set(!hidden);
    }

    public void setBackgroundAlpha(int alpha) {
        // Always white, with only alpha varying; for example, 128 gives 0x80FFFFFF, which is half
        // transparent.
        int color = Color.argb(alpha, 255, 255, 255);
        this.popupState.textColor.set(color);
    }

}
