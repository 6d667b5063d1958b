package com.cylavik.nc.list.list.repository;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;

import com.cylavik.nc.list.network.ApiHolder;
import com.cylavik.nc.list.network.model.ListResult;
import com.cylavik.nc.list.network.model.OptionModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The older native list's requests: the car list, its filter options and the coupon action, each
 * feeding one LiveData that the view model hands out.
 */
public class ListRepository extends ApiHolder {

    private final MutableLiveData<Resource<ListResult>> listResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<OptionModel>> filterResult = new MutableLiveData<>();
    private final MutableLiveData<Resource<CommonModel>> actionResult = new MutableLiveData<>();
    private ListResult.SortInfo.Option sortOption;

    public MutableLiveData<Resource<ListResult>> getListResult() {
        return listResult;
    }

    public MutableLiveData<Resource<OptionModel>> getFilterResult() {
        return filterResult;
    }

    public MutableLiveData<Resource<CommonModel>> getActionResult() {
        return actionResult;
    }

    /** The sort that a list request without its own "sort" is sent with. */
    public void setSortOption(ListResult.SortInfo.Option sortOption) {
        this.sortOption = sortOption;
    }

    public LiveDataResult<ListResult> fetchList(Map<String, String> params) {
        Map<String, String> query = new HashMap<>(params);
        if (sortOption != null && sortOption.value != null && !query.containsKey("sort")) {
            query.put("sort", sortOption.value);
        }
        LiveDataResult<ListResult> request = new LiveDataResult<>();
        request.liveData = listResult;
        request.call = listService.getListResult(query);
        request.call.enqueue(new ApiCallback<>(listResult));
        return request;
    }

    public LiveDataResult<OptionModel> getFilterRequest() {
        LiveDataResult<OptionModel> request = new LiveDataResult<>();
        request.liveData = filterResult;
        request.call = listService.getOptionModel();
        request.call.enqueue(new ApiCallback<>(filterResult));
        return request;
    }
}
