/*
 * Holds the car suggestion data delivered by the repository and answers searches locally against
 * it, posting matches to resultLiveData for the view. For car searches, a key is matched
 * case-insensitively against names and pinyin. Matches are then grouped and capped per type by
 * SearchSuggestionConfig before being wrapped as SCarBean items. City searches instead filter a
 * city list loaded once through SearchUtils. Car searches find nothing until the repository's
 * suggestion LiveData has delivered a successful result.
 */
package com.cylavik.nc.search.module.searchsuggestion.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.network.model.search.SCarBean;
import com.cylavik.nc.core.network.model.search.SCityBean;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.core.util.SearchUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.search.module.searchsuggestion.pojo.SearchSuggestionConfig;
import com.cylavik.nc.search.module.searchsuggestion.pojo.SearchSuggestionConfigResult;
import com.cylavik.nc.search.module.searchsuggestion.pojo.SearchSuggestionItemConfig;
import com.cylavik.nc.search.network.SearchSuggestionRepository;
import com.cylavik.nc.search.network.model.searchsuggestion.SearchSuggestionListModel;
import com.cylavik.nc.search.network.model.searchsuggestion.SearchSuggestionModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.NValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchSuggestionViewModel implements IViewModel {

    private final SearchSuggestionRepository repository;
    private final MutableLiveData<Resource<SearchSuggestionListModel>> resultLiveData;
    private SearchSuggestionModel suggestionModel;
    /**
     * Loaded lazily on the first city search and reused for every later key.
     */
    private List<CityModel.ListBean.CityBean> cities;
    private String searchType;

    public SearchSuggestionViewModel(LifecycleOwner owner, String searchType) {
        this.searchType = searchType;
        resultLiveData = new MutableLiveData<>();
        repository = new SearchSuggestionRepository();

        // The repository result is observed from construction onward, bound to the owner's
        // lifecycle.
        observeRepository(owner);
    }

    private void observeRepository(LifecycleOwner owner) {
        repository.getSuggestionResult().observe(owner, resource -> onRepositoryResult(resource));
    }

    private void onRepositoryResult(Resource resource) {
        // Only status 0 replaces the cached model; a failed result keeps the previous one, and
        // before any success it stays null.
        boolean success = resource.status == 0;
        if (success) {
            suggestionModel = (SearchSuggestionModel) resource.data;
        }
    }

    public void loadSuggestions() {
        repository.loadSuggestions();
    }

    public void loadHistory() {
        repository.showLocalSuggestions();
    }

    public LiveData<Resource<SearchSuggestionListModel>> getResultLiveData() {
        return resultLiveData;
    }

    public void saveOption(SCBean item) {
        // Options first applies retainSortCondition, then the item is added as a condition keyed
        // by its type, holding its name and value.
        Options.getInstance().retainSortCondition();
        Options.getInstance().addCondition(item.getType(), new NValue(item.getName(), item.getValue()));
    }

    public boolean searchCars(String key) {
        // searchType must not be null here.
        if (searchType.equals("search_type_city")) {
            return searchCities(key);
        } else {
            List<CarEntity> filtered = filterCars(key);
            List<CarEntity> entities = groupByConfig(filtered);
            // matched is true when nothing survived grouping. In that case nothing is posted, so
            // the view keeps its last list and the caller gets false.
            boolean matched = Utils.isListEmpty(entities);
            if (matched) {
                return false;
            }
            SearchSuggestionListModel model = new SearchSuggestionListModel();
            model.suggestions = toCarBeans(entities);
            Resource<SearchSuggestionListModel> success = Resource.success(model);
            resultLiveData.setValue(success);
            return true;
        }
    }

    /**
     * Runs the same filter and grouping as searchCars, always on car data, without posting
     * anything. Because groups come out in rule order, a matching brand is returned ahead of any
     * detail, and null is returned when nothing matches.
     */
    public SCBean firstMatch(String key) {
        List<CarEntity> filtered = filterCars(key);
        List<CarEntity> entities = groupByConfig(filtered);
        List<SCBean> items = toCarBeans(entities);
        SCBean item;
        if (!Utils.isListEmpty(items)) {
            item = items.get(0);
        } else {
            item = null;
        }
        return item;
    }

    private boolean searchCities(String key) {
        if (cities == null) {
            // The list is looked up under the key SearchUtils derives from searchType.
            cities = SearchUtils.loadSuggestions(SearchUtils.getSuggestionKey(searchType));
        }
        List<CityModel.ListBean.CityBean> filtered = SearchUtils.filterCities(cities, key);
        SearchSuggestionListModel model = new SearchSuggestionListModel();
        model.suggestions = toCityBeans(filtered);
        Resource<SearchSuggestionListModel> success = Resource.success(model);
        // Unlike the car path, the result is posted even when empty, so the view switches to its
        // no-match state; the return value still reports whether any city matched.
        resultLiveData.setValue(success);
        return !Utils.isListEmpty(filtered);
    }

    private List<SCBean> toCityBeans(List<CityModel.ListBean.CityBean> cities) {
        List<SCBean> items = new ArrayList<>();
        if (Utils.isListEmpty(cities)) {
            return items;
        }
        for (CityModel.ListBean.CityBean city : cities) {
            items.add(new SCityBean(city));
        }
        return items;
    }

    private List<SCBean> toCarBeans(List<CarEntity> cars) {
        List<SCBean> items = new ArrayList<>();
        if (Utils.isListEmpty(cars)) {
            return items;
        }
        for (CarEntity entity : cars) {
            items.add(new SCarBean(entity));
        }
        return items;
    }

    // Groups the cars by the configured types, keeping at most the configured count per type
    private List<CarEntity> groupByConfig(List<CarEntity> entities) {
        List<CarEntity> items = new ArrayList<>();
        List<SearchSuggestionItemConfig> configs = SearchSuggestionConfig.getInstance().getItems();
        Map<String, SearchSuggestionConfigResult> map = new HashMap<>();
        // With no rules nothing can be grouped, so an empty list is returned.
        if (Utils.isListEmpty(configs)) {
            return items;
        }
        for (SearchSuggestionItemConfig config : configs) {
            map.put(config.type, new SearchSuggestionConfigResult(config));
        }
        if (Utils.isListEmpty(entities)) {
            return items;
        }
        // Cars whose type has no rule are dropped, and a kept car is marked grouped with its group
        // title. With the default rules, input of five brand cars and two detail cars yields the
        // first three brands in input order followed by both details.
        for (CarEntity entity : entities) {
            SearchSuggestionConfigResult result = map.get(entity.type);
            if (result == null) {
                continue;
            }
            if (result.entities.size() < result.config.maxCount) {
                entity.grouped = true;
                entity.groupTitle = result.config.title;
                result.entities.add(entity);
            }
        }
        // Output follows rule order, not input order, so each group's cars stay together; lookups
        // here cannot be null, since every rule was put in above.
        for (SearchSuggestionItemConfig config : configs) {
            SearchSuggestionConfigResult result = map.get(config.type);
            items.addAll(result.entities);
        }
        return items;
    }

    private List<CarEntity> filterCars(String key) {
        List<CarEntity> cityEntities = new ArrayList<>();
        // A null or empty key matches nothing rather than everything.
        if (TextUtils.isEmpty(key)) {
            return cityEntities;
        }
        if (suggestionModel == null || Utils.isListEmpty(suggestionModel.cars)) {
            return cityEntities;
        }
        // A car is kept when its name or pinyin contains the key, ignoring case: key "bm" keeps a
        // car named "BMW X5". These are the shared objects held in suggestionModel, so grouped is
        // reset to false to clear marks left by an earlier search.
        for (int i = 0; i < suggestionModel.cars.size(); i++) {
            CarEntity entity = suggestionModel.cars.get(i);
            boolean likeName = entity.name != null && entity.name.toLowerCase().contains(key.toLowerCase());
            boolean likePinyin = entity.pinyin != null && entity.pinyin.toLowerCase().contains(key.toLowerCase());
            if (likeName || likePinyin) {
                entity.grouped = false;
                cityEntities.add(entity);
            }
        }
        return cityEntities;
    }

}
