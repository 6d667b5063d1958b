/*
 * Turns the two city-pick requests into LiveData results. Each fetch attaches a new
 * MutableLiveData to a LiveDataResult. For null input it then posts an error at once; otherwise it
 * enqueues the Retrofit call with an ApiCallback around that LiveData and stores the call on the
 * result.
 */
package com.cylavik.nc.citylist.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.citylist.R;
import com.cylavik.nc.citylist.modules.citypick.model.CityCardParam;
import com.cylavik.nc.citylist.modules.citypick.model.CityPickParams;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.city.CityPickModel;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import java.util.ArrayList;

import retrofit2.Call;

public class CityPickRetrofitRepository {

    protected CityPickApiService service = CityPickApiRequest.getDefaultTimeout().getService();

    /**
     * 牌照卡片网絡請求
     */
    public LiveDataResult<ArrayList<CityPickModel>> fetchCityCards(CityCardParam cityCardParam) {
        LiveDataResult<ArrayList<CityPickModel>> liveDataResult = new LiveDataResult<>();
        MutableLiveData<Resource<ArrayList<CityPickModel>>> liveData = new MutableLiveData<>();
        // Attached before the null check so the error path also returns a result whose liveData
        // carries the error.
        liveDataResult.liveData = liveData;

        if (cityCardParam == null) {
            // LiveData keeps the latest posted value, so an observer attached after return still
            // gets this error; no request is made and call stays unassigned.
            liveData.postValue(Resource.error(ResourceUtil.getString2(R.string.nc_common_net_error), new ArrayList<CityPickModel>()));
            return liveDataResult;
        }
        Call<Model<ArrayList<CityPickModel>>> modelCall = service.getLicenseCity(cityCardParam.cityId);
        liveDataResult.call = modelCall;

        // enqueue runs the request off the calling thread, and the outcome goes to the ApiCallback
        // built around liveData.
        modelCall.enqueue(new ApiCallback<ArrayList<CityPickModel>>(liveData));
        return liveDataResult;
    }


    /**
     * 城市选择器网络请求
     */
    public LiveDataResult<ArrayList<CityPickModel>> fetchPickCities(CityPickParams params) {
        LiveDataResult<ArrayList<CityPickModel>> liveDataResult = new LiveDataResult<>();
        MutableLiveData<Resource<ArrayList<CityPickModel>>> liveData = new MutableLiveData<>();
        liveDataResult.liveData = liveData;

        if (params == null) {
            liveData.postValue(Resource.error(ResourceUtil.getString2(R.string.nc_common_net_error), new ArrayList<CityPickModel>()));
            return liveDataResult;
        }

        // goodsCategorySub is sent as skuId, and the remaining fields go to the query keys of the
        // same name.
        Call<Model<ArrayList<CityPickModel>>> modelCall =
                service.getPickCarCity(params.goodsCategorySub, params.plateCityId,
                        params.cityId, params.licenseType, params.loanType, params.goodsCategory);
        liveDataResult.call = modelCall;

        modelCall.enqueue(new ApiCallback<ArrayList<CityPickModel>>(liveData));
        return liveDataResult;
    }
}
