/*
 * Backs a search title bar: it keeps display state in one SearchTitleHolder that the view
 * observes, and turns taps on the search box, city, right icon and all-car entry into a navigation
 * call plus, in most cases, a tracking event. The search, city and right-icon handlers check
 * fromPage. When it equals "1", their event also carries an mti string built from the list page
 * key and a fixed module code; otherwise the constructor without mti is used. The constructor
 * seeds the city text from the currently selected city, so later city changes must be pushed
 * through setCityName.
 */
package com.cylavik.nc.pop.titlebar.viewmodel;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.network.model.RightIconModel;
import com.cylavik.nc.core.track.NormalTrack;
import com.cylavik.nc.core.user.model.EntranceModel;
import com.cylavik.nc.core.util.EntranceUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.pop.titlebar.pojo.SearchTitleHolder;
import com.cylavik.nc.pop.track.LocationClickTrack;
import com.cylavik.nc.pop.track.SearchAllCarClickTrack;
import com.cylavik.nc.pop.track.SearchClickTrack;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.IViewModel;
import common.core.utils.GsonUtil;

public class SearchTitleViewModel implements IViewModel {

    /**
     * Final and shared with the view. The setters below only write into its observable fields, so
     * bindings made to it stay attached for the object's lifetime.
     */
    public final SearchTitleHolder holder = new SearchTitleHolder();
    protected PageType pageType;
    /**
     * Passed unchanged into the openSearch query and compared with "1" to choose tracking with or
     * without an mti string.
     */
    protected String fromPage;

    public SearchTitleViewModel(PageType pageType, String fromPage) {
        this.pageType = pageType;
        this.fromPage = fromPage;
        setCityName(CityInfoHelper.getInstance().getSelectCityName());
    }

    /**
     * The city name is stored in holder.searchHint; there is no separate city field in this class.
     */
    public void setCityName(String city) {
        holder.searchHint.set(city);
    }

    public void setRightIcon(RightIconModel icon) {
        holder.rightIcon.set(icon);
    }

    public void setShowSearch(boolean show) {
        holder.cityVisible.set(show);
    }

    /**
     * Commits the search click event first, then opens the search route. The link may be null, in
     * which case no keyword_model parameter is added.
     */
    public void openSearch(BaseUiFragment fragment, KeywordDefaultModel link) {
        // 点击搜索框埋点
        if ("1".equals(fromPage)) {
            String mti = Mti.getInstance().buildMti(PageKey.LIST.getPageKeyCode(), "134", "");
            new SearchClickTrack(fragment, pageType, fragment.getPageType(), mti).commit();
        } else {
            new SearchClickTrack(fragment, pageType, fragment.getPageType()).commit();
        }
        // 搜索跳转
        String openSearchUrl = "openSearch?from_page=" + fromPage;
        if (link != null) {
            // The model is serialized with Gson and URI-encoded so that characters such as & or =
            // in its JSON cannot split the query. For example, fromPage "1" with a null link
            // yields openSearch?from_page=1.
            openSearchUrl = openSearchUrl + "&keyword_model=" + Uri.encode(GsonUtil.getInstance().toJson(link));
        }
        DirectManager.getInstance().openApiPath(openSearchUrl);
    }

    /**
     * Reads the selected city id and name once and sends both with the click event before opening
     * the city list route.
     */
    public void openCityList(BaseUiFragment fragment) {
        String cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        String cityName = CityInfoHelper.getInstance().getSelectCityName();
        // 城市埋点
        if ("1".equals(fromPage)) {
            String mti = Mti.getInstance().buildMti(PageKey.LIST.getPageKeyCode(), "173", "");
            new LocationClickTrack(fragment, cityId, cityName, pageType, fragment.getPageType(), mti).commit();
        } else {
            new LocationClickTrack(fragment, cityId, cityName, pageType, fragment.getPageType()).commit();
        }

        // 跳转
        DirectManager.getInstance().openApiPath("openCitylist");
    }

    /**
     * Does nothing when no right icon has been set. An icon with an empty eventId still navigates,
     * to its link with upgradation_key=weex_to_h5 passed to Utils.appendQueryParam, but sends no
     * click event.
     */
    public void onRightIconClick(BaseUiFragment fragment) {
        RightIconModel rightIcon = holder.rightIcon.get();
        if (rightIcon != null) {
            if (!TextUtils.isEmpty(rightIcon.eventId)) {
                // 右按钮点击埋点
                if ("1".equals(fromPage)) {
                    String mti = Mti.getInstance().buildMti(PageKey.LIST.getPageKeyCode(), "174", "");
                    new NormalTrack(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName(), rightIcon.eventId, mti).commit();
                } else {
                    new NormalTrack(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName(), rightIcon.eventId).commit();
                }
            }
            // 跳转
            DirectManager.getInstance().openUri(Utils.appendQueryParam(rightIcon.link, "upgradation_key", "weex_to_h5"));
        }
    }

    /**
     * Navigates to the car list before committing the click event, and attaches the tapped view to
     * that event.
     */
    public void onAllCarClick(Fragment fragment, View view) {
        //跳转
        ArouterUtil.openCarList(false);

        //统计
        new SearchAllCarClickTrack(fragment).setView(view).commit();
    }

    public void setLocationHidden(boolean hide) {
        // Inverts the flag: hide true sets holder.phoneVisible to false.
        holder.phoneVisible.set(!hide);
    }

    public void setBackgroundAlpha(int alpha) {
        // White with a variable alpha, which is expected in 0 to 255. Alpha 255 gives 0xFFFFFFFF,
        // 128 gives 0x80FFFFFF and 0 gives fully transparent.
        int color = Color.argb(alpha, 255, 255, 255);
        holder.backgroundColor.set(color);
    }

    public void setShowWx(boolean show) {
        holder.searchEnabled.set(show);
    }

    public void setEntranceShown(boolean show) {
        EntranceModel.DataBean ruleEntranceBean = EntranceUtils.getEntranceBean("1001");
        // The entrance text is only overwritten when entrance "1001" has a non-empty icon;
        // otherwise the previous text stays. Visibility is set in either case.
        if (ruleEntranceBean != null && !TextUtils.isEmpty(ruleEntranceBean.getIcon())) {
            holder.entranceText.set(ruleEntranceBean.getIcon());
        }
        holder.entranceVisible.set(show);
    }

    public void setStatusVisible(boolean allCarVisible) {
        holder.allCarVisible.set(allCarVisible);
    }
}
