/*
 * View model for the city list screen that chooses which repository request supplies the cities,
 * based on the entry source, and returns the repository's LiveDataResult for the caller to
 * observe. statusModel and isLoading are public observables for layouts to bind to; nothing in
 * this class changes them.
 */
package com.cylavik.nc.citylist.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

import com.cylavik.nc.citylist.model.CityRepository;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.model.city.CityModel;

import common.core.network.LiveDataResult;

/**
 * Description :城市列表的viewModel
 */
public class CityViewModel extends AndroidViewModel{

    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    private CityRepository cityRepository = new CityRepository();//城市列表
    private ClueRepository clueRepository = new ClueRepository();

    public CityViewModel(Application application) {
        super(application);
    }
    /**
     * 加载城市列表,根据入口加载相应的城市数据源
     */
    public LiveDataResult<CityModel> loadCity(String source ,String carLabel,String carId,String dealerName) {
        // Only source "3" sends the car label, car id and dealer name. For every other source
        // these three are ignored and only the source is passed on. source must be non-null, since
        // equals is called on it.
        if (source.equals("3")) {
            return cityRepository.requestCityListWithParams(carLabel,carId,dealerName);
        }else {
            return cityRepository.requestCityList(source);
        }
    }

}
