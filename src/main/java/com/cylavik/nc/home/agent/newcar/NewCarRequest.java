/*
 * Fetches the car list for a code and feeds the response into a LiveData through ApiCallback.
 * applyCode clears the finished flag before enqueuing, and the callback sets it only after the
 * base backHandle. As a result, isRequesting returns false while a call is outstanding and true
 * once its result has been handled.
 */
package com.cylavik.nc.home.agent.newcar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.home.agent.base.IHomeRequest;
import com.cylavik.nc.home.net.HomeRepository;
import com.cylavik.nc.home.net.model.HomeCarListModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class NewCarRequest extends HomeRepository implements IHomeRequest<LiveData<Resource<HomeCarListModel>>> {
    private MutableLiveData<Resource<HomeCarListModel>> liveData = new MutableLiveData<>();
    private boolean finished;

    @Override
    public void applyCode(int fromCode) {
        finished = false;
        // The code is sent as its decimal string, so 0 becomes "0".
        fetchCars(String.valueOf(fromCode));
    }

    @Override
    public boolean isRequesting() {
        return finished;
    }

    private void fetchCars(String filter) {
        (new LiveDataResult<HomeCarListModel>().call = apiService.getCarList(filter)).enqueue(
                new ApiCallback<HomeCarListModel>(liveData) {
                    @Override
                    public void backHandle(Resource<HomeCarListModel> result) {
                        super.backHandle(result);
                        finished = true;
                    }
                }
        );
    }
}
