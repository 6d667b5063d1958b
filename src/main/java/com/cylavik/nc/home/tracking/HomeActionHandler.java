/*
 * Home page version of the popup actions. Opening search, the city list or the popup banner each
 * commit a click tracking event with an Mti parameter built for the index page key, then route
 * through OpenApiDispatcher.
 */
package com.cylavik.nc.home.tracking;

import android.net.Uri;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.network.model.PromoBanner;
import com.cylavik.nc.core.network.model.SearchKeyword;
import com.cylavik.nc.core.track.CustomEventTrack;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.pop.action.PopupActions;
import com.cylavik.nc.pop.track.CityClickTrack;
import com.cylavik.nc.pop.track.FromClickTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtils;

public class HomeActionHandler extends PopupActions {

    public HomeActionHandler(PageType pageType, String fromPage) {
        super(pageType, fromPage);
    }

    @Override
    public void openSearch(BaseUiFragment uiFragment, SearchKeyword recommendKeyword) {
        String mtiParam = Mti.getInstance().buildMti(PageKey.INDEX.getPageKeyCode(), "20", "");
        new FromClickTrack(uiFragment, pageType, uiFragment.getPageType(), mtiParam).setEventId(
                "901545646166").asyncCommit();
        // fromPage always goes into the path; a recommended keyword, when present, is added as
        // JSON encoded with Uri.encode so it survives the query string.
        String url = "openSearch?from_page=" + fromPage;
        if (recommendKeyword != null) {
            url += "&keyword_model=" + Uri.encode(GsonUtils.getInstance().toJson(recommendKeyword));
        }
        OpenApiDispatcher.getInstance().openPath(url);
    }

    @Override
    public void openCityList(BaseUiFragment uiFragment) {
        // The selected city id and name are read from CitySelectionStore and sent with the click
        // event.
        String cityId = CitySelectionStore.getInstance().getSelectCityIdString();
        String cityName = CitySelectionStore.getInstance().getSelectCityName();
        String mtiParam = Mti.getInstance().buildMti(PageKey.INDEX.getPageKeyCode(), "19", "");
        new CityClickTrack(uiFragment, cityId, cityName, pageType, uiFragment.getPageType(),
                mtiParam).setEventId("901545646170").asyncCommit();
        OpenApiDispatcher.getInstance().openPath("openCitylist");
    }

    @Override
    public void onPopupClick(BaseUiFragment uiFragment) {
        // Nothing is tracked or opened when popupState holds no banner.
        PromoBanner banner = popupState.subtitleInfo.get();
        if (banner == null) {
            return;
        }
        String mtiParam = Mti.getInstance().buildMti(PageKey.INDEX.getPageKeyCode(), "21", "");
        new CustomEventTrack(StatisticTrack.StatisticTrackType.CLICK, pageType, uiFragment.hashCode(),
                uiFragment.getClass().getSimpleName(), "901545646168", mtiParam).asyncCommit();
        // The banner link is passed through CommonUtils.appendQueryParam with upgradation_key and
        // weex_to_h5 before it is opened.
        OpenApiDispatcher.getInstance().open(
                CommonUtils.appendQueryParam(banner.link, "upgradation_key", "weex_to_h5"));
    }
}
