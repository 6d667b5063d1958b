/*
 * Serves the home page without network calls: after a 500 ms delayed post it fills the repository
 * with items from buildModuleItems and reports success, so the convert methods are not used on
 * this path.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.base.HandlerUtils;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.LoadResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 延迟500ms后，按接口顺序生成模块数据
 *
 */
public class DelayedNetStrategy extends HomeModuleProvider {

    DelayedNetStrategy(WLKHomeRepository repository) {
        super(repository);
    }

    @Override
    public void refresh() {
        HandlerUtils.postDelayed(() -> buildFeedJson(), 500);
    }


    @Override
    public io.reactivex.disposables.Disposable requestPage(Map<String, String> params) {
        // params are ignored and null is returned, because the work runs from the delayed post
        // rather than from an Rx stream.
        HandlerUtils.postDelayed(() -> loadDelayedFeed(), 500);
        return null;
    }
    @Override
    public List<ListItem> convertModules(List<HomeNetModuleData> homeNetModuleData) {
        return null;
    }

    @Override
    public List<ListItem> convertModule(HomeNetModuleData moduleData) {
        return null;
    }

    /**
     * Replaces screenList with order-4 items, the same order that real feed pages carry, then
     * hands LoadResult.success() to screenResultData.
     */
    private void loadDelayedFeed() {
        List<ListItem> modules = buildModuleItems(4);
        repository.screenList = new ArrayList<>(modules);
        repository.screenResultData.b(LoadResult.success());
    }

    /**
     * Items for orders 1, 2 and 4 are appended in that order, and loaded is set before setItems;
     * the success result goes to liveData last.
     */
    private void buildFeedJson() {
        List<ListItem> modules = new ArrayList<>();
        modules.addAll(buildModuleItems(1));
        modules.addAll(buildModuleItems(2));
        modules.addAll(buildModuleItems(4));
        repository.loaded = true;
        repository.setItems(modules);
        repository.liveData.b(LoadResult.success());
    }
}
