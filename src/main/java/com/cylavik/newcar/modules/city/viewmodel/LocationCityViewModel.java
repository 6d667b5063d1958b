/*
 * Supplies the located city to the UI through a LocationCityRepository created once per view
 * model. loadLocationCity returns the liveData of whatever request object requestLocationCity
 * gives back, for the caller to observe.
 */
package com.cylavik.newcar.modules.city.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.city.LocationCityRepository;
import com.cylavik.nc.core.network.model.LocationCityModel;

public class LocationCityViewModel extends AndroidViewModel {

    private LocationCityRepository locationRepository;

    public LocationCityViewModel(Application app) {
        super(app);
        locationRepository = new LocationCityRepository();
    }

    public LiveData<common.core.mvvm.viewmodel.Resource<LocationCityModel>> loadLocationCity(String cityId, String cityName) {
        return locationRepository.requestLocationCity().liveData;
    }
}
