/*
 * Search title bar view model for the standard home page. Its city, search and right-icon handlers
 * build an mti from page key INDEX with "19", "20" or "21" respectively. Each commits a click
 * track with a fixed event id, then opens the city list, the search route or the icon's link.
 */
package com.cylavik.nc.home.ab;

import android.net.Uri;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.network.model.RightIconModel;
import com.cylavik.nc.core.track.NormalTrack;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.pop.track.LocationClickTrack;
import com.cylavik.nc.pop.track.SearchClickTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtil;

public class WLKSearchTitleViewModel extends SearchTitleViewModel{
    public WLKSearchTitleViewModel(PageType pageType, String fromPage) {
        super(pageType, fromPage);
    }

    /**
     * 城市
     * @param fragment
     */
    @Override
    public void openCityList(BaseUiFragment fragment) {
        String cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        String cityName = CityInfoHelper.getInstance().getSelectCityName();
        String mti = Mti.getInstance().buildMti(PageKey.INDEX.getPageKeyCode(), "19", "");
        // Unlike the e-commerce variant, this track gets no title or city_id parameters; only the
        // event id is set.
        new LocationClickTrack(fragment, cityId, cityName, pageType, fragment.getPageType(), mti)
                .setEventId("901545646170")
                .commit();

        DirectManager.getInstance().openApiPath("openCitylist");
    }

    /**
     * 搜索
     * @param fragment
     */
    @Override
    public void openSearch(BaseUiFragment fragment, KeywordDefaultModel keywordDefaultModel) {
        String mti = Mti.getInstance().buildMti(PageKey.INDEX.getPageKeyCode(), "20", "");
        new SearchClickTrack(fragment, pageType, fragment.getPageType(), mti)
                .setEventId("901545646166")
                .commit();

        // Built the same way as in the e-commerce variant: the keyword model JSON is escaped with
        // Uri.encode so it stays a single query value.
        String url = "openSearch?from_page=" + fromPage;
        if(keywordDefaultModel != null){
            String keywordModel = GsonUtil.getInstance().toJson(keywordDefaultModel);
            url = url + "&keyword_model=" + Uri.encode(keywordModel);
        }

        DirectManager.getInstance().openApiPath(url);
    }

    /**
     * 右侧图标点击事件
     * @param fragment
     */
    @Override
    public void onRightIconClick(BaseUiFragment fragment) {
        // holder.rightIcon comes from the superclass; when no icon model is set, the click is
        // neither tracked nor followed.
        RightIconModel model = holder.rightIcon.get();
        if(model != null){
            String mti = Mti.getInstance().buildMti(PageKey.INDEX.getPageKeyCode(), "21", "");
            // The page is identified by the fragment's hashCode and its simple class name, so a
            // fragment class named HomeFragment is recorded as "HomeFragment".
            new NormalTrack(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName(),"901545646168", mti).commit();
            
            // Before opening, the link is passed through Utils.appendQueryParam with the key
            // upgradation_key and the value weex_to_h5.
            DirectManager.getInstance().openUri(Utils.appendQueryParam(model.link, "upgradation_key", "weex_to_h5"));
        }
    }
}
