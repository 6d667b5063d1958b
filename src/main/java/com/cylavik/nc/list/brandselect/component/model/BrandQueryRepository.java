package com.cylavik.nc.list.brandselect.component.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.list.network.ListRetrofitRepository;
import com.cylavik.nc.list.network.model.CarBrandsModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import retrofit2.Call;

public class BrandQueryRepository extends ListRetrofitRepository {

    /**
     * Every queryBrands call writes into this one LiveData, so observers see results from all
     * requests in the order they arrive; a cancelled call writes nothing.
     */
    private final MutableLiveData<Resource<CarBrandsModel>> brandsLiveData = new MutableLiveData<>();

    /**
     * 观察车品牌的结果liveData
     *
     * @return MutableLiveData<Resource>
     */
    public MutableLiveData<Resource<CarBrandsModel>> getBrandsLiveData() {
        return brandsLiveData;
    }

    /**
     * 按车系请求车品牌的方法
     *
     * @return LiveDataResult<CarBrandsModel>
     */
    public LiveDataResult<CarBrandsModel> queryBrands(String seriesId) {
        LiveDataResult<CarBrandsModel> result = new LiveDataResult<>();
        result.liveData = brandsLiveData;
        // The call is kept on the result so the caller can cancel it; ApiCallback posts the
        // success or failure into brandsLiveData.
        result.call = kongApiService.getCarModelsByBrand(seriesId);
        result.call.enqueue(new ApiCallback<CarBrandsModel>(result.liveData) {
            @Override
            public void onFailure(Call<Model<CarBrandsModel>> call, Throwable t) {
                if (!call.isCanceled()) {
                    super.onFailure(call, t);
                }
            }
        });
        return result;
    }
}
