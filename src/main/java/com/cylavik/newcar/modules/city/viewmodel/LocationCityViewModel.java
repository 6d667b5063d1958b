package com.cylavik.newcar.modules.city.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.cylavik.newcar.modules.city.repository.LocationCityRepository;
import com.cylavik.newcar.network.model.LocationCityModel;

public class LocationCityViewModel extends AndroidViewModel {

    private LocationCityRepository locationRepository;

    public LocationCityViewModel(Application app) {
        super(app);
        locationRepository = new LocationCityRepository(app);
    }

    public LiveData<common.mvvm.model.Resource<LocationCityModel>> loadLocationCity(String cityId, String cityName) {
        return locationRepository.requestLocationCity(cityId, cityName);
    }
}
