/*
 * Picks one of three strategies from ConfigManager's downgrade level on each refresh and forwards
 * every call to it. strategy is assigned only in selectStrategy, so refresh must run before the
 * other methods.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.mvvm.model.ListItem;

import java.util.List;
import java.util.Map;

/**
 * 对网络策略进行选择
 *
 */
public class NetStrategySelector implements NetStrategy {
    private WLKHomeRepository repository;

    private NetStrategy strategy;

    /**
     * 999 is not one of the levels handled below, so the first selectStrategy call builds a
     * strategy unless the level itself is 999.
     */
    private int currentMode = 999;

    NetStrategySelector(WLKHomeRepository repository) {
        this.repository = repository;
    }

    @Override
    public void refresh() {
        selectStrategy();
        strategy.refresh();
    }

    @Override
    public List<ListItem> convertModules(List<HomeNetModuleData> listResource) {
        return strategy.convertModules(listResource);
    }

    void selectStrategy() {
        int mode = ConfigManager.getDowngradeLevel();
        // An unchanged level keeps the existing instance. For example, level 1 followed by 1
        // reuses the same FallbackNetStrategy, while 1 followed by 0 swaps to a new
        // LoaderNetStrategy.
        if (currentMode == mode) {
            return;
        }
        currentMode = mode;

        switch (mode) {
            case 1:
                strategy = new FallbackNetStrategy(repository);
                break;
            case 2:
                strategy = new DelayedNetStrategy(repository);
                break;
            default:
                strategy = new LoaderNetStrategy(repository);
                break;
        }
    }

    @Override
    public io.reactivex.disposables.Disposable requestPage(Map<String, String> params) {
        return strategy.requestPage(params);
    }

    @Override
    public List<ListItem> convertModule(HomeNetModuleData moduleData) {
        return strategy.convertModule(moduleData);
    }
}
