/*
 * Serves the nationwide city list to the UI by handing both accessors straight to a CityRepository
 * built from the Application. Apart from that repository it keeps only the public ListFilterState.
 */
package com.cylavik.newcar.modules.city.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.h;

import com.cylavik.newcar.modules.list.viewmodel.ListFilterState;
import com.cylavik.newcar.network.model.CityModel;

import common.mvvm.model.Resource;

/**
 * 全国城市列表model
 */

public class CityViewModel extends AndroidViewModel {

    public ListFilterState listViewModel = new ListFilterState();

    private com.cylavik.newcar.modules.city.repository.CityRepository cityRepository;

    public CityViewModel(Application app) {
        super(app);
        // The repository is created once per view model, so both accessors read from the same
        // instance.
        cityRepository = new com.cylavik.newcar.modules.city.repository.CityRepository(app);
    }

    public h<Resource<CityModel>> getCityResult() {
        return cityRepository.getCityResult();
    }

    public LiveData<Resource<CityModel>> getCityLiveData() {
        return cityRepository.getCityLiveData();
    }
}
