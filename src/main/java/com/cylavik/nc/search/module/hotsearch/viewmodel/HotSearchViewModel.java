/*
 * Relays hot-search results from a HotSearchRepository to the UI and records options the user
 * picks. The constructor subscribes to the repository's LiveData for the given lifecycle owner, so
 * each result the repository emits is copied into this model's own LiveData. refresh only asks the
 * repository to load, and the result comes back through that subscription. saveSearchOption turns
 * a picked option into a search condition and a history entry.
 */
package com.cylavik.nc.search.module.hotsearch.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.network.model.options.OptionItem;
import com.cylavik.nc.core.network.model.search.SCarBean;
import com.cylavik.nc.core.options.Options;
import com.cylavik.nc.search.network.HistoryRepository;
import com.cylavik.nc.search.network.HotSearchRepository;
import com.cylavik.nc.search.network.model.hotsearch.HotSearchModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.NValue;

public class HotSearchViewModel implements IViewModel {

    private final MutableLiveData<Resource<HotSearchModel>> hotSearchLiveData = new MutableLiveData<>();

    private final HotSearchRepository repository;

    public HotSearchViewModel(LifecycleOwner lifecycleOwner) {
        repository = new HotSearchRepository();
        // Subscribing in the constructor ties delivery to the owner's lifecycle, so results only
        // flow while that owner is active.
        observeData(lifecycleOwner);
    }

    private void observeData(LifecycleOwner lifecycleOwner) {
        repository.getHotSearchResult().observe(lifecycleOwner, this::postResource);
    }

    private void postResource(Resource resource) {
        // setValue is used rather than postValue because LiveData calls its observers on the main
        // thread.
        hotSearchLiveData.setValue(resource);
    }

    /**
     * 保存搜索项为条件
     */
    public void saveSearchOption(OptionItem optionItem) {
        Options.getInstance().retainSortCondition();
        NValue value = new NValue();
        value.name = optionItem.optionText;
        value.value = optionItem.optionValue;
        Options.getInstance().addCondition(optionItem.fieldName, value);

        // 保存搜索数据
        CarEntity carEntity = new CarEntity();
        carEntity.type = optionItem.fieldName;
        carEntity.name = optionItem.optionText;
        carEntity.value = optionItem.optionValue;
        carEntity.link = optionItem.link;
        SCarBean sCarBean = new SCarBean(carEntity);
        HistoryRepository.saveHistoryItem(sCarBean);
    }

    public LiveData<Resource<HotSearchModel>> getHotSearchLiveData() {
        return hotSearchLiveData;
    }


    public void refresh() {
        repository.loadHotSearch();
    }

}
