/*
 * Reads, clears and writes the search history kept in shared preferences, and turns it into a
 * SearchHistoryModel for one tab. An instance is bound to a tab type, and loadHistory and
 * clearHistory push the rebuilt model into historyResult. The static save methods write entries
 * without needing an instance. The tab type picks both the storage key, through
 * SearchUtils.getHistoryKey, and the entity type that is read back.
 */
package com.cylavik.nc.search.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.network.model.search.SCarBean;
import com.cylavik.nc.core.network.model.search.SCityBean;
import com.cylavik.nc.core.util.SearchUtils;
import com.cylavik.nc.search.network.model.history.SearchHistoryModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史相关Repo，读取、写入、删除
 */
public class HistoryRepository {

    // 搜索tab
    private String searchType;

    /**
     * searchType must not be null, because buildHistoryModel calls equals on it.
     */
    public HistoryRepository(String searchType) {
        this.searchType = searchType;
    }

    private MutableLiveData<Resource<SearchHistoryModel>> historyResult = new MutableLiveData<>();

    public LiveData<Resource<SearchHistoryModel>> getHistoryResult() {
        return historyResult;
    }

    /**
     * Uses setValue, so like any LiveData update it must run on the main thread. Observers get a
     * success Resource even when nothing is stored.
     */
    public void loadHistory() {
        Resource<SearchHistoryModel> resource = Resource.success(buildHistoryModel(searchType));
        historyResult.setValue(resource);
    }

    /**
     * Reloads after removing the key so that observers receive the model rebuilt from the emptied
     * store.
     */
    public void clearHistory() {
        SharePreferenceManager.getInstance().remove2(SearchUtils.getHistoryKey(searchType));
        loadHistory();
    }

    /**
     * The key comes from the item's own search type, not from any repository instance.
     */
    public static void saveHistoryItem(SCBean item) {
        if (item == null) {
            return;
        }
        SearchUtils.putHistory(item.entity, SearchUtils.getHistoryKey(item.getSearchType()));
    }

    // 城市选择历史使用单独的key
    public static void saveCityHistoryItem(SCBean item) {
        if (item == null) {
            return;
        }
        SearchUtils.putHistory(item.entity, "city_select_history_new");
    }

    public static SearchHistoryModel buildHistoryModel(String searchType) {
        SearchHistoryModel model = new SearchHistoryModel();
        List<SCBean> list = new ArrayList<>();
        // Only the car tab reads CarEntity entries; every other value reads city beans from its
        // key.
        if (searchType.equals("search_type_car")) {
            for (CarEntity item : SearchUtils.<String, CarEntity>loadHistory(SearchUtils.getHistoryKey(searchType))) {
                list.add(new SCarBean(item));
            }
        } else {
            for (CityModel.ListBean.CityBean item : SearchUtils.<String, CityModel.ListBean.CityBean>loadHistory(SearchUtils.getHistoryKey(searchType))) {
                list.add(new SCityBean(item));
            }
        }
        model.historyItems = list;
        return model;
    }

}
