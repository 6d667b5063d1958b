/*
 * Contract shared by the selector and its three strategies: refresh starts a full load,
 * requestPage loads one feed page, and the convert methods turn loaded module data into list
 * items.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.mvvm.model.ListItem;

import java.util.List;
import java.util.Map;

/**
 * 网络数据的处理策略
 *
 */
public interface NetStrategy {

    void refresh();

    List<ListItem> convertModules(List<HomeNetModuleData> listResource);

    List<ListItem> convertModule(HomeNetModuleData moduleData);

    io.reactivex.disposables.Disposable requestPage(Map<String, String> params);
}
