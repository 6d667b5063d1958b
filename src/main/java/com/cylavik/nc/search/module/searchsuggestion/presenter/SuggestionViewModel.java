/*
 * Turns a typed keyword into suggestion results posted to a LiveData. City searches filter a
 * locally stored city list that is loaded once. Other searches filter the last response with
 * status 0 that came from the repository's LiveData, cap each type as the shared config sets, and
 * wrap what remains as car items. Until such a response arrives, those searches match nothing;
 * start() asks the repository for one through refresh.
 */
package com.cylavik.nc.search.module.searchsuggestion.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.core.network.model.FilterOption;
import com.cylavik.nc.core.network.model.city.CityListResponse;
import com.cylavik.nc.core.network.model.search.CarSearchItem;
import com.cylavik.nc.core.network.model.search.CitySearchItem;
import com.cylavik.nc.core.network.model.search.ResultWrapper;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.SearchHistoryUtils;
import com.cylavik.nc.search.module.searchsuggestion.model.SuggestionBucket;
import com.cylavik.nc.search.module.searchsuggestion.model.SuggestionConfig;
import com.cylavik.nc.search.module.searchsuggestion.model.SuggestionItem;
import com.cylavik.nc.search.repository.model.suggestion.SuggestionItemList;
import com.cylavik.nc.search.repository.model.suggestion.SuggestionResponse;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.NValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestionViewModel implements ViewModelMarker {

    private final MutableLiveData<Resource<SuggestionItemList>> liveResult;
    private final com.cylavik.nc.search.repository.SuggestionViewModel repository;
    private List<CityListResponse.LetterGroup.CityItem> suggestionItems;
    private String searchType;
    /**
     * Null until a response with status 0 arrives, and left unchanged by responses with any other
     * status.
     */
    private SuggestionResponse result;

    public SuggestionViewModel(LifecycleOwner lifecycleOwner, String searchType) {
        this.searchType = searchType;
        liveResult = new MutableLiveData<>();
        repository = new com.cylavik.nc.search.repository.SuggestionViewModel();
        bindLifecycle(lifecycleOwner);
    }

    private void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // LiveData ties this observation to the owner's lifecycle, so responses reach
        // onResultChanged only while the owner is active.
        repository.getSuggestionLiveData().observe(lifecycleOwner, res -> onResultChanged(res));
    }

    private void onResultChanged(Resource res) {
        if (res.status == 0) {
            result = (SuggestionResponse) res.data;
        }
    }

    public void start() {
        repository.refresh();
    }

    public void stop() {
        repository.showCachedSuggestion();
    }

    public LiveData<Resource<SuggestionItemList>> getResult() {
        return liveResult;
    }


    public void applyFilter(ResultWrapper item) {
        // The reset runs before the add, so the chosen item's type and its title/tag pair are
        // added after the reset and are not touched by it.
        FilterStore.getInstance().resetToSort();
        FilterStore.getInstance().addFilter(item.getSearchType(), new NValue(item.getTitle(), item.getTag()));
    }

    /**
     * Returns whether anything matched. The city path posts a result even when it is empty, while
     * the other path posts only a non-empty list and otherwise leaves the previous value in place.
     */
    public boolean search(String keyword) {
        if (searchType.equals("search_type_city")) {
            return searchCity(keyword);
        } else {
            List<FilterOption> filtered = filterLocal(keyword);
            List<FilterOption> merged = mergeWithConfig(filtered);
            if (CommonUtils.isEmpty(merged)) {
                return false;
            } else {
                SuggestionItemList items = new SuggestionItemList();
                items.items = toHistoryItems(merged);
                Resource res = Resource.success(items);
                liveResult.setValue(res);
                return true;
            }
        }
    }

    private boolean searchCity(String keyword) {
        // 获取城市筛选列表
        if (suggestionItems == null) {
            // Loaded only while still null, so this instance never sees later changes to the
            // stored suggestions.
            suggestionItems = SearchHistoryUtils.getSuggestions(SearchHistoryUtils.suggestionKeyFor(searchType));
        }

        // 筛选出匹配的城市
        List<CityListResponse.LetterGroup.CityItem> filterList = SearchHistoryUtils.filterByKeyword(suggestionItems, keyword);

        // 生成返回体
        SuggestionItemList historyItemList = new SuggestionItemList();
        historyItemList.items = toSearchItems(filterList);
        Resource res = Resource.success(historyItemList);
        liveResult.setValue(res);
        // The empty list has already been posted above; only the return value reports that nothing
        // matched.
        return !CommonUtils.isEmpty(filterList);
    }

    private List<ResultWrapper> toSearchItems(List<CityListResponse.LetterGroup.CityItem> list) {
        List<ResultWrapper> result = new ArrayList<>();
        if (CommonUtils.isEmpty(list)) return result;
        for (CityListResponse.LetterGroup.CityItem c : list) {
            result.add(new CitySearchItem(c));
        }
        return result;
    }

    private List<ResultWrapper> toHistoryItems(List<FilterOption> list) {
        List<ResultWrapper> result = new ArrayList<>();
        if (CommonUtils.isEmpty(list)) return result;
        for (FilterOption c : list) {
            result.add(new CarSearchItem(c));
        }
        return result;
    }


    /**
     * 按照config限制每种类型的条目数量
     */
    private List<FilterOption> mergeWithConfig(List<FilterOption> list) {
        // Items keep their input order within each type, and the types are joined in config order.
        // Example with brand capped at 3: input brand a,b,c,d and detail x,y gives a,b,c,x,y.
        // Items whose type has no bucket are dropped.
        List<FilterOption> result = new ArrayList<>();
        List<SuggestionItem> config = SuggestionConfig.getInstance().getItems();
        Map<String, SuggestionBucket> map = new HashMap<>();
        // With no config entries, nothing passes, whatever the input is.
        if (CommonUtils.isEmpty(config)) return result;

        //组装 config
        for (SuggestionItem item : config) {
            map.put(item.key, new SuggestionBucket(item));
        }

        if (CommonUtils.isEmpty(list)) return result; //list 为空直接返回

        //数据放置入 bucket
        for (FilterOption item : list) {
            SuggestionBucket bucket = map.get(item.type);
            if (bucket != null) {
                // Kept items are marked selected and given the bucket's label, while items over
                // the cap keep the false flag that filterLocal set. These flags are written on
                // objects held by the stored response, so they stay on them across searches.
                if (bucket.items.size() < bucket.config.maxCount) {
                    item.selected = true;
                    item.tempText = bucket.config.label;
                    bucket.items.add(item);
                } else {
                    continue;
                }
            }
        }

        //按照config顺序重新生成 list
        for (SuggestionItem item : config) {
            // Every config key was put into the map above, so get never returns null here.
            result.addAll(map.get(item.key).items);
        }
        return result;
    }

    private List<FilterOption> filterLocal(String keyword) {
        List<FilterOption> result = new ArrayList<>();
        // An empty keyword or a missing response gives an empty list, which search reports as no
        // match.
        if (TextUtils.isEmpty(keyword)) return result;
        if (this.result == null || CommonUtils.isEmpty(this.result.suggestionList)) {
            return result;
        }
        for (int i = 0; i < this.result.suggestionList.size(); i++) {
            FilterOption item = this.result.suggestionList.get(i);
            // Case-insensitive substring match on name or pinyin: the keyword "BM" matches the
            // name "bmw". A null field never matches.
            boolean matchName = item.name != null && item.name.toLowerCase().contains(keyword.toLowerCase());
            boolean matchPy = item.pinyin != null && item.pinyin.toLowerCase().contains(keyword.toLowerCase());
            if (matchName || matchPy) {
                // Cleared because an earlier search may have set the flag on this same object.
                item.selected = false;
                result.add(item);
            }
        }
        return result;
    }
}
