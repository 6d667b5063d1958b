/*
 * View model that fetches the globally located city through a LocationCityRepository and passes a
 * success callback from its creator to that repository.
 */
package com.cylavik.nc.citylist.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.cylavik.nc.core.city.LocationCityRepository;
import com.cylavik.nc.core.network.model.LocationCityModel;

import common.core.network.LiveDataResult;

/**
 * Description : 全局定位城市model
 */
public class LocationCityViewModel extends AndroidViewModel{

    private LocationCityRepository repository = new LocationCityRepository();

    /**
     * @param listener  接口返回成功
     */
    public LocationCityViewModel(Application application, LocationCityRepository.RequestSuccessListener listener) {
        super(application);
        // The listener is registered in the constructor, so it is in place before getLocationCity
        // can start any request.
        repository.setRequestSuccessListener(listener);
    }

    /**
     * 获取定位城市
     */
    public LiveDataResult<LocationCityModel> getLocationCity(){
        return repository.requestLocationCity();
    }
}
