/*
 * Loads through the repository's HomeDataLoader and turns module results into list items, using
 * items from buildModuleItems, chosen by interface order, for any module marked unsuccessful.
 * refresh starts the three-request load and requestPage starts one feed page request.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 请求失败的模块使用 buildModuleItems 生成的数据展示
 *
 */
public class FallbackNetStrategy extends HomeModuleProvider {

    FallbackNetStrategy(WLKHomeRepository repository) {
        super(repository);
    }

    @Override
    public void refresh() {
        repository.loader.loadAll();
    }

    @Override
    public io.reactivex.disposables.Disposable requestPage(Map<String, String> params) {
        return repository.loader.loadFeedPage(params);
    }

    @Override
    public List<ListItem> convertModules(List<HomeNetModuleData> listResource) {
        List<ListItem> buildItems = new ArrayList<>();
        // Input order is kept. A failed entry carries only its order (1 to 3 from loadAll, 4 from
        // a feed page), and that order selects the substitute items.
        for (HomeNetModuleData data : listResource) {
            if (data.isSuccess()) {
                buildItems.addAll(repository.converter.buildModules(data));
            } else {
                buildItems.addAll(buildModuleItems(data.getNetInterfaceOrder()));
            }
        }
        return buildItems;
    }

    @Override
    public List<ListItem> convertModule(HomeNetModuleData moduleData) {
        List<ListItem> modules = new ArrayList<>();
        // Uses the same success-or-substitute rule as convertModules, for one feed-page result.
        if (moduleData.isSuccess()) {
            modules.addAll(repository.converter.buildModules(moduleData));
        } else {
            modules.addAll(buildModuleItems(moduleData.getNetInterfaceOrder()));
        }
        return modules;
    }
}
