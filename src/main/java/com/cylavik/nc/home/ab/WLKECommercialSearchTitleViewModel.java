/*
 * Search title bar view model for the e-commerce style home page. Each of its three click handlers
 * (city, search and all cars) builds an mti from page key INDEX4 and "search_bar". Each then
 * commits a click track with an empty event id plus title and city_id parameters, and navigates.
 */
package com.cylavik.nc.home.ab;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.pop.track.LocationClickTrack;
import com.cylavik.nc.pop.track.SearchAllCarClickTrack;
import com.cylavik.nc.pop.track.SearchClickTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtil;

public class WLKECommercialSearchTitleViewModel extends SearchTitleViewModel {

    public WLKECommercialSearchTitleViewModel(PageType pageType, String fromPage) {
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
        // The selected city id is read twice: once for the track constructor and again for the
        // city_id parameter.
        String mti = Mti.getInstance().buildMti(PageKey.INDEX4.getPageKeyCode(), "search_bar", "");
        new LocationClickTrack(fragment, cityId, cityName, pageType, fragment.getPageType(), mti)
                .setEventId("")
                .putParam("title", "城市")
                .putParam("city_id", CityInfoHelper.getInstance().getSelectCityIdString())
                .commit();
        
        DirectManager.getInstance().openApiPath("openCitylist");
    }

    /**
     * 搜索
     * @param fragment
     */
    @Override
    public void openSearch(BaseUiFragment fragment, KeywordDefaultModel keywordDefaultModel) {
        // The third buildMti argument is "-" here, where the other two handlers pass an empty
        // string.
        String mti = Mti.getInstance().buildMti(PageKey.INDEX4.getPageKeyCode(), "search_bar", "-");
        new SearchClickTrack(fragment, pageType, fragment.getPageType(), mti)
                .setEventId("")
                .putParam("title", "搜索")
                .putParam("city_id", CityInfoHelper.getInstance().getSelectCityIdString())
                .commit();

        // The route always carries from_page. A default keyword model is serialized to JSON and
        // escaped with Uri.encode so that characters like & and = cannot split the query. For
        // example, {"a":"b"} becomes %7B%22a%22%3A%22b%22%7D.
        String url = "openSearch?from_page=" + fromPage;
        if(keywordDefaultModel != null){
            String keywordModel = GsonUtil.getInstance().toJson(keywordDefaultModel);
            url = url + "&keyword_model=" + Uri.encode(keywordModel);
        }
        DirectManager.getInstance().openApiPath(url);
    }

    @Override
    public void onAllCarClick(final Fragment fragment, View view) {
        String mti = Mti.getInstance().buildMti(PageKey.INDEX4.getPageKeyCode(), "search_bar", "");
        // Unlike the other two tracks, this one is built from the fragment alone and receives its
        // mti through setMti.
        new SearchAllCarClickTrack(fragment)
                .setMti(mti)
                .setEventId("")
                .putParam("title", "全部车型")
                .putParam("city_id", CityInfoHelper.getInstance().getSelectCityIdString())
                .commit();
        ArouterUtil.openCarList(false);
    }
}
