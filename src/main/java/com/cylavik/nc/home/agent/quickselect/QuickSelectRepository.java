/*
 * Turns the quick-select response into home list items: one top-line item, then one
 * QuickSelectModel per entry of the nested list. Each item's grid position is carried in its
 * ViewStyle margins. Loading and releasing both rebuild the city-keyed cache and start a fresh
 * request through QuickSelectRequest. isReady reports that request's completion flag. getHomeItems
 * reads the cached response only when the repository's item list is empty.
 */
package com.cylavik.nc.home.agent.quickselect;

import android.app.Application;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.HomeCacheHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectTopLineModel;
import com.cylavik.nc.home.net.model.HomeQuickSelectModel;

import common.core.base.Common;
import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;

import java.util.ArrayList;
import java.util.List;

public class QuickSelectRepository extends BaseRepository<NetResult> {
    /**
     * Owned by this repository; its completion flag backs isReady.
     */
    private QuickSelectRequest request = new QuickSelectRequest();
    /**
     * Keyed by the selected city id, so it is rebuilt on load and release to follow city changes.
     */
    private HomeCacheHelper<HomeQuickSelectModel> cache;

    private void initCache() {
        Application app = Common.getInstance().getApplication();
        String cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        cache = new HomeCacheHelper<>(app, cityId);
    }


    /**
     * Returns null when the model or its list is null or empty. Otherwise it returns the top-line
     * item followed by every inner entry, in order. A non-empty list requires model.btnInfo to be
     * non-null.
     */
    private List<BaseHomeItemModel> buildItems(HomeQuickSelectModel model, boolean isReplace) {
        if (model == null || Utils.isListEmpty(model.list)) {
            return null;
        }

        List<BaseHomeItemModel> items = new ArrayList<>();
        //top line
        QuickSelectTopLineModel topLineModel = new QuickSelectTopLineModel();
        items.add(topLineModel);

        // One BtnInfoBean instance is shared by every item built in this call.
        QuickSelectModel.BtnInfoBean uiInfoBean = new QuickSelectModel.BtnInfoBean();
        uiInfoBean.desc = model.btnInfo.desc;
        uiInfoBean.tag = model.btnInfo.tag;
        uiInfoBean.bgColor = model.btnInfo.bgColor;
        uiInfoBean.jumpUrl = model.btnInfo.jumpUrl;
        uiInfoBean.iconUrl = model.btnInfo.iconUrl;
        uiInfoBean.title = model.btnInfo.title;

        // Margins here hold grid indices, not pixels. Left is the outer index, top is the inner
        // index, right is the outer list size and bottom is the current inner list size. For
        // example, [[a,b],[c]] gives a (0,0,2,2), b (0,1,2,2) and c (1,0,2,1).
        int leftRight = 0;
        int leftRightEnd = model.list.size();
        for (List<HomeQuickSelectModel.Item> items1 : model.list) {
            int topBottom = 0;
            int topBottomEnd = items1.size();
            for (HomeQuickSelectModel.Item item : items1) {
                BaseHomeItemModel.ViewStyle style = new BaseHomeItemModel.ViewStyle();
                style.setMarginLeft(leftRight);
                style.setMarginTop(topBottom);
                style.setMarginRight(leftRightEnd);
                style.setMarginBottom(topBottomEnd);

                HomeQuickSelectModel.Item fromItem = item;
                QuickSelectModel model1 = new QuickSelectModel();
                QuickSelectModel.Item item1 = new QuickSelectModel.Item();
                // Fields cross names: imgPosition goes to index, imgUrl to link, link to id and
                // text to name.
                item1.index = fromItem.imgPosition;
                item1.link = fromItem.imgUrl;
                item1.id = fromItem.link;
                item1.name = fromItem.text;

                model1.item = item1;
                model1.btnInfo = uiInfoBean;
                model1.setViewStyle(style);
                items.add(model1);
                topBottom++;
            }

            leftRight++;
        }

        // Only when isReplace is true does the built list replace the repository's items;
        // otherwise it is just returned.
        if (isReplace) {
            replaceItems(items);
        }

        return items;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The cache is created before the request, so it uses the city selected at load time.
        initCache();
        request.applyCode(0);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        initCache();

        // After clearing, the next getHomeItems call takes the cache path until items are
        // replaced.
        items.clear();
        //Fetch new data from server
        request.applyCode(0);
    }

    @Override
    public boolean isReady() {
        // Returns true once the latest fetch's callback has run, and false from each applyCode
        // until then.
        return request.isRequesting();
    }

    @Override
    public List<BaseHomeItemModel> getHomeItems() {
        if (Utils.isListEmpty(items)) {
            // The cache is created lazily if getHomeItems runs before onLoad.
            if (cache == null) {
                initCache();
            }
            HomeQuickSelectModel model = cache.getCachedObject(HomeQuickSelectModel.class);
            if (model != null && model.list != null) {
                // Built with isReplace false, so items is not changed here. The method returns
                // null on every path.
                buildItems(model, false);
            }
        }

        return null;
    }

    protected QuickSelectRepository() {
        // Passes null to BaseRepository's constructor.
        super(null);
    }
}
