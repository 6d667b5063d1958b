/*
 * Relays recommendation results from a SearchRecommendRetrofitRepository into its own LiveData,
 * which RecommendView observes; refresh starts a load, and the outcome reaches observers only
 * through the forwarding set up in the constructor.
 */
package com.cylavik.nc.search.module.recommend.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.search.network.SearchRecommendRetrofitRepository;
import com.cylavik.nc.search.network.model.recommend.RecommendModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class RecommendViewModel implements IViewModel {
    private final MutableLiveData<Resource<RecommendModel>> liveData = new MutableLiveData<>();
    private final SearchRecommendRetrofitRepository repository =
            new SearchRecommendRetrofitRepository();

    public RecommendViewModel(LifecycleOwner lifecycleOwner) {
        observeRepository(lifecycleOwner);
    }

    private void observeRepository(LifecycleOwner lifecycleOwner) {
        // Forwarding needs the owner to be at least started, per LiveData rules; each repository
        // value replaces the previous one, so observers see only the latest.
        repository.getRecommendResult().observe(lifecycleOwner, liveData::setValue);
    }

    public LiveData<Resource<RecommendModel>> getLiveData() {
        return liveData;
    }

    public void refresh() {
        repository.loadRecommend();
    }

}
