/*
 * Relays ranking results from a SearchRankingListRepository into its own LiveData, so views
 * observe one stable source; refresh asks the repository to load, and the result arrives later
 * through that forwarding.
 */
package com.cylavik.nc.search.module.ranking.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.search.network.model.SearchRankingListRepository;
import com.cylavik.nc.search.network.model.ranking.RankingModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class RankingViewModel implements IViewModel{
    private final MutableLiveData<Resource<RankingModel>> liveData =new MutableLiveData<>();
    private final SearchRankingListRepository repository = new SearchRankingListRepository();
    public RankingViewModel(LifecycleOwner lifecycleOwner){
        observeRepository(lifecycleOwner);
    }
    /**
     * Forwarding runs only while lifecycleOwner is at least started, per LiveData rules, and each
     * repository value replaces the current one.
     */
    private void observeRepository(LifecycleOwner lifecycleOwner){
        repository.getRankingResult().observe(lifecycleOwner,liveData::setValue);
    }
    public LiveData<Resource<RankingModel>> getLiveData(){
        return liveData;
    }
    public void refresh(){
        repository.loadRanking();
    }
}
