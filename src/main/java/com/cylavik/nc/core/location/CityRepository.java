/*
 * Loads the city configuration from the trade service and exposes it through an ApiRequest that
 * holds the LiveData and the call. When ConfigManager reports a downgrade, no request is sent; a
 * nationwide config with city id 0 and domain www is built and posted at once. With saveSelected
 * set, a successful response also stores the located city as the selected city in
 * CitySelectionStore.
 */
package com.cylavik.nc.core.location;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.network.service.ServiceHolder;
import com.cylavik.nc.core.network.model.CityConfig;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class CityRepository extends ServiceHolder {

    public ApiRequest<CityConfig> loadCity() {
        // The default does not save the located city.
        return loadCity(false);
    }

    /** 获取城市配置信息：是否放开切换城市 和 定位城市
     */
    public ApiRequest<CityConfig> loadCity(final boolean saveSelected) {
        if (ConfigManager.isDowngraded()) {
            // 降级的时候不发送城市请求，自己构建一个全国的返回
            ApiRequest<CityConfig> cityResult = new ApiRequest<>();
            MutableLiveData<Resource<CityConfig>> liveData = new MutableLiveData<>();
            CityConfig res = new CityConfig();
            res.selectedCityOpen = true;
            CityConfig.LocationCityInfo locationCity = new CityConfig.LocationCityInfo();
            locationCity.cityId = "0";
            locationCity.cityDomain = "www";
            locationCity.cityName = "全国";
            locationCity.isXincheCity = true;
            res.locationCity = locationCity;
            CityConfig.CityInfo xincheCity = new CityConfig.CityInfo();
            xincheCity.cityId = "0";
            xincheCity.cityDomain = "www";
            xincheCity.cityName = "全国";
            res.xincheCity = xincheCity;
            liveData.setValue(Resource.success(res));
            cityResult.liveData = liveData;
            return cityResult;
        }
        ApiRequest<CityConfig> cityResult = new ApiRequest<>();
        MutableLiveData<Resource<CityConfig>> liveData = new MutableLiveData<>();
        cityResult.liveData = liveData;
        cityResult.call = tradeService.getCityConfig();
        cityResult.call.enqueue(new ApiCallback<CityConfig>(liveData) {
            @Override
            public void backHandle(final Resource<CityConfig> resource) {
                // The base handling runs before any saving and still runs when saveSelected is
                // false.
                super.backHandle(resource);
                if (!saveSelected) {
                    return;
                }
                CityConfig.LocationCityInfo cityInfo = null;
                try {
                    // Only status 0 with data counts; cityId is a string, so Integer.parseInt
                    // throws on a non-numeric id, and the catch just prints it and saves nothing.
                    if (resource != null && resource.status == 0 && resource.data != null) {
                        cityInfo = resource.data.locationCity;
                    }
                    if (cityInfo != null && !TextUtils.isEmpty(cityInfo.cityId)) {
                        CitySelectionStore.getInstance().saveSelectCity(Integer.parseInt(cityInfo.cityId), cityInfo.cityName, cityInfo.cityDomain);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return cityResult;
    }
}
