/*
 * Loads through the repository's HomeDataLoader like FallbackNetStrategy, but replaces a failed
 * module with the HomeNetModuleData that loadModule returns for its interface order, and converts
 * it as if it had come from the network.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 请求失败的模块使用 loadModule 返回的数据展示
 *
 */
public class LoaderNetStrategy extends HomeModuleProvider {

    LoaderNetStrategy(WLKHomeRepository repository) {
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
        for (HomeNetModuleData data : listResource) {
            if (data.isSuccess()) {
                buildItems.addAll(repository.converter.buildModules(data));
            } else {
                // When loadModule returns null the failed module contributes no items, so the
                // resulting list is shorter.
                HomeNetModuleData cache = loadModule(data.getNetInterfaceOrder());
                if (cache != null) {
                    buildItems.addAll(repository.converter.buildModules(cache));
                }
            }
        }
        return buildItems;
    }

    @Override
    public List<ListItem> convertModule(HomeNetModuleData moduleData) {
        // A failed feed page gives an empty list; no cached substitute is tried for single
        // modules.
        List<ListItem> modules = new ArrayList<>();
        if (moduleData.isSuccess()) {
            modules.addAll(repository.converter.buildModules(moduleData));
        }
        return modules;
    }
}
