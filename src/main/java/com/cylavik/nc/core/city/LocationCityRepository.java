/*
 * Asks the server which city matches the device position and returns a LiveDataResult holding the
 * pending call and the LiveData that the ApiCallback fills. Each response first goes to the
 * optional RequestSuccessListener along with the returned city id. When needRefresh is true, a
 * returned city with a non-empty id also becomes the selected city in CityInfoHelper, and all
 * configs are reloaded through a new ConfigRepository. The listener field is shared by every
 * request made on one repository instance.
 */
package com.cylavik.nc.core.city;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.LocationCityModel;
import com.cylavik.nc.core.util.Utils;

import common.core.location.LocationInfoHelper;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import retrofit2.Call;

public class LocationCityRepository extends CoreRepository {
    private RequestSuccessListener successListener;

    public LiveDataResult<LocationCityModel> requestLocationCity() {
        // In this plain request the listener still fires, but the selected city is left as it is.
        return requestLocationCity(false);
    }

    public LiveDataResult<LocationCityModel> requestLocationCity(final boolean needRefresh) {
        LiveDataResult<LocationCityModel> result = new LiveDataResult<>();
        MutableLiveData<Resource<LocationCityModel>> liveData = new MutableLiveData<>();
        result.liveData = liveData;

        Call<Model<LocationCityModel>> call;
        // Coordinates are sent only when both latitude and longitude are non-empty; if either is
        // missing, the parameterless default endpoint is used instead. The first argument is "1"
        // in debug mode and "0" otherwise.
        if (!TextUtils.isEmpty(LocationInfoHelper.getInstance().getLatitude()) && !TextUtils.isEmpty(LocationInfoHelper.getInstance().getLongitude())) {
            call = coreApi.getLocationCity(Utils.isDebugMode() ? "1" : "0", LocationInfoHelper.getInstance().getLatitude(), LocationInfoHelper.getInstance().getLongitude());
        } else {
            call = coreApi.getDefaultLocationCity(Utils.isDebugMode() ? "1" : "0");
        }
        result.call = call;
        call.enqueue(new ApiCallback<LocationCityModel>(liveData) {
            @Override
            public void backHandle(Resource<LocationCityModel> resource) {
                super.backHandle(resource);

                // The listener is notified on every response, before the needRefresh check.
                notifySuccess(resource);

                if (!needRefresh) {
                    return;
                }

                try {
                    LocationCityModel.LocationCityBean selectCityBean = null;
                    // Only a status of 0 with data counts; any other response leaves the selected
                    // city unchanged.
                    if (resource != null && resource.status == 0 && resource.data != null) {
                        selectCityBean = resource.data.locationCity;
                    }
                    // 根据接口返回值，重置为用户选择城市
                    if (selectCityBean != null && !TextUtils.isEmpty(selectCityBean.id)) {
                        // parseInt throws on a non-numeric id such as "abc", and the catch below
                        // then skips both the save and the config refresh; an id of "12" saves
                        // city 12 and reloads the configs.
                        CityInfoHelper.getInstance().saveSelectCity(Integer.parseInt(selectCityBean.id), selectCityBean.name, selectCityBean.domain);
                        LocationCityRepository.this.refreshConfig();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return result;
    }

    private void notifySuccess(Resource<LocationCityModel> resource) {
        try {
            if (resource != null && resource.status == 0 && resource.data != null) {
                LocationCityModel.LocationCityBean cityBean = resource.data.locationCity;
                if (successListener != null) {
                    // If locationCity is null this dereference throws, the catch swallows the
                    // exception and the listener is not called.
                    successListener.onSuccess(cityBean.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换城市后刷新配置
     */
    public void refreshConfig() {
        ConfigRepository configRepository = new ConfigRepository();
        configRepository.setOnlineConsultant(true);
        configRepository.loadAllConfigs();
    }

    public void setRequestSuccessListener(RequestSuccessListener successListener) {
        // Replaces any earlier listener; passing null stops the notifications.
        this.successListener = successListener;
    }

    public interface RequestSuccessListener {
        void onSuccess(String cityId);
    }
}
