/*
 * Exposes the two city-pick requests to the view layer by delegating straight to a
 * CityPickRetrofitRepository that each view model instance creates for itself. Every load call
 * starts a fresh request and returns its own LiveDataResult. The public holder and statusModel
 * fields are not touched here; they are left for the views that bind to them.
 */
package com.cylavik.nc.citylist.modules.citypick.viewmodel;

import com.cylavik.nc.citylist.modules.citypick.model.CityCardParam;
import com.cylavik.nc.citylist.modules.citypick.model.CityPickParams;
import com.cylavik.nc.citylist.modules.citypick.pojo.CityPickHolder;
import com.cylavik.nc.citylist.network.CityPickRetrofitRepository;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.network.model.city.CityPickModel;

import common.core.mvvm.components.IViewModel;
import common.core.network.LiveDataResult;

import java.util.ArrayList;

public class CityPickViewModel implements IViewModel {

    public CityPickHolder holder = new CityPickHolder();

    private CityPickRetrofitRepository repository = new CityPickRetrofitRepository();

    public StatusObservableModel statusModel = new StatusObservableModel();

    public CityPickViewModel() {
    }

    /**
     * 加载牌照卡片
     */
    public LiveDataResult<ArrayList<CityPickModel>> loadCityCards(CityCardParam cityCardParam) {
        return repository.fetchCityCards(cityCardParam);
    }

    public LiveDataResult<ArrayList<CityPickModel>> loadPickCities(CityPickParams params) {
        return repository.fetchPickCities(params);
    }
}
