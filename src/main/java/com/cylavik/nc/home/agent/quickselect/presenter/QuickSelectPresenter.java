/*
 * Handles taps on quick-search entries for a host Fragment. navigate first dispatches the action's
 * url and tracking id through OpenApiDispatcher. It then reports the same url to TrackerManager,
 * with column and row turned into strings.
 */
package com.cylavik.nc.home.agent.quickselect.presenter;

import android.arch.lifecycle.MutableLiveData;
import android.support.v4.app.Fragment;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.network.CommonRepository;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectItem;
import com.cylavik.nc.home.network.model.QuickSearch;
import com.cylavik.nc.home.tracking2.TrackerManager;

import common.core.mvvm.viewmodel2.Resource;

public class QuickSelectPresenter {
    /**
     * Passed to the tracker with every report made from navigate.
     */
    private Fragment fragment;
    private final MutableLiveData<Resource<QuickSearch>> liveData;
    private CommonRepository requestManager;

    public QuickSelectPresenter(Fragment fragment) {
        this.fragment = fragment;
        liveData = new MutableLiveData<>();

        // The field has no initializer, so this check is true here and each new presenter builds
        // its own CommonRepository.
        if (requestManager == null) {
            requestManager = new CommonRepository();
        }
    }

    /**
     * 快捷搜索跳转
     * @param action        子项对应信息
     * @param column        列位置
     * @param row           行位置
     */
    public void navigate(QuickSelectItem.QuickSelectAction action, int column, int row) {
        // 跳转
        OpenApiDispatcher.getInstance().dispatchUrl(action.url, action.trackId);
        // 统一上报记录
        TrackerManager.getInstance().requestTabItem(fragment, action.url, String.valueOf(column), String.valueOf(row));
    }
}
