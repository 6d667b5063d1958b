/*
 * Supplies home icon-grid items. onLoad and onRelease rebuild a city-keyed cache helper and
 * restart the request. isReady reports whether the request's callback has run. When no items are
 * held, getHomeItems falls back to the cached KongKimModel for the selected city. convertModels
 * flattens the model's list of groups into one KingKongModel per icon, each carrying its group and
 * child positions and sizes in a ViewStyle, and can optionally replace the repository's items.
 */
package com.cylavik.nc.home.agent.kingkong;

import android.app.Application;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.HomeCacheHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.net.model.KongKimModel;

import common.core.base.Common;
import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;

import java.util.ArrayList;
import java.util.List;

public class KongKimRepository extends BaseRepository<NetResult> {

    /**
     * A single request is created per repository and reused by each onLoad and onRelease.
     */
    private KongKimRequest request = new KongKimRequest();
    private HomeCacheHelper<KongKimModel> cacheHelper;

    /**
     * The cache is keyed by the city selected at call time, so each rebuild reads the current
     * city.
     */
    private void initCache() {
        Application context = Common.getInstance().getApplication();
        String cityId = CityInfoHelper.getInstance().getSelectCityIdString();
        cacheHelper = new HomeCacheHelper<>(context, cityId);
    }

    private List<BaseHomeItemModel> convertModels(KongKimModel baseModel, boolean replace) {
        // A null model or empty group list yields null, not an empty list.
        if (baseModel == null || Utils.isListEmpty(baseModel.list)) {
            return null;
        }
        int groupIndex;
        // Example: groups [[a,b,c],[d,e]] give groupSize 2. Then d gets groupIndex 1, childIndex
        // 0, childSize 2, and c gets groupIndex 0, childIndex 2, childSize 3.
        int groupSize = baseModel.list.size();
        List<BaseHomeItemModel> models = new ArrayList<>();

        for (groupIndex = 0; groupIndex < groupSize; groupIndex++) {
            List<KongKimModel.KongKimItem> list = baseModel.list.get(groupIndex);
            for (int childIndex = 0; childIndex < list.size(); childIndex++) {

                BaseHomeItemModel.ViewStyle viewStyle = new BaseHomeItemModel.ViewStyle();
                viewStyle.setGroupIndex(groupIndex);
                viewStyle.setGroupSize(groupSize);
                viewStyle.setChildSize(list.size());
                viewStyle.setChildIndex(childIndex);
                KingKongModel itemVm = new KingKongModel();
                itemVm.setIconId(list.get(childIndex).iconId);
                itemVm.setIconLoopNum(list.get(childIndex).iconLoopNum);
                itemVm.setIconUrl(list.get(childIndex).iconUrl);
                itemVm.setTagText(list.get(childIndex).tagText);
                itemVm.setTagTextColor(list.get(childIndex).tagTextColor);
                itemVm.setTagColor(list.get(childIndex).tagColor);
                itemVm.setLink(list.get(childIndex).link);
                itemVm.setTagId(list.get(childIndex).tagId);
                itemVm.setTagUrl(list.get(childIndex).tagUrl);
                itemVm.setTitle(list.get(childIndex).title);
                itemVm.setViewStyle(viewStyle);
                models.add(itemVm);
            }
        }

        // Only when replace is true are the repository's items swapped. getHomeItems passes false,
        // so reading the cache leaves the held items untouched.
        if (replace) {
            replaceItems(models);
        }
        return models;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        initCache();
        // Each load restarts the fetch, which resets the ready flag until the new callback runs.
        request.applyCode(0);
    }

    @Override
    public void onRelease() {
        super.onRelease();
        initCache();
        // Held items are dropped before refetching, so getHomeItems falls back to the cache until
        // new items are set.
        items.clear();
        request.applyCode(0);
    }

    @Override
    public boolean isReady() {
        // Becomes true once the request's callback has handled a result.
        return request.isRequesting();
    }

    @Override
    public List<BaseHomeItemModel> getHomeItems() {
        // The cache is consulted only when no items are held; otherwise this returns null.
        if (Utils.isListEmpty(items)) {
            // getHomeItems can run before onLoad, so the cache helper is created on demand.
            if (cacheHelper == null) {
                initCache();
            }
            KongKimModel baseModel = cacheHelper.getCachedObject(KongKimModel.class);
            if (baseModel != null && baseModel.list != null) {
                // Cached data is converted without replacing items.
                return convertModels(baseModel, false);
            }
        }
        return null;
    }

    protected KongKimRepository() {
        // The base repository receives null.
        super(null);
    }
}
