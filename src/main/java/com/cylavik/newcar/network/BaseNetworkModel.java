/*
 * Base for repositories. When constructed, it takes both Retrofit services from ServiceProvider.
 * It turns the answer of a call into a Resource that it sets on a LiveData. Subclasses pass in a
 * call built from apiService or channelService and observe the LiveData they get back.
 */
package com.cylavik.newcar.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.network.provider.ServiceProvider;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseNetworkModel {

    protected ChannelService channelService;

    protected ApiService apiService;

    /**
     * Because the services are fetched here, constructing any subclass calls getInstance on both
     * NewCarNetwork and CommonApiClient.
     */
    protected BaseNetworkModel(){
        channelService = ServiceProvider.getChannelService();
        apiService = ServiceProvider.getApiService();
    }

    /**
     * Sends call and sets its answer on liveData: success with the data for code 0, else an error
     * with the server's code and message, or code -1 when no answer came.
     */
    protected <T> MutableLiveData<Resource<T>> enqueue(Call<Model<T>> call, final MutableLiveData<Resource<T>> liveData) {
        // setValue, not postValue, is used, so these callbacks must arrive on the main thread, as
        // they do with Retrofit's default callback executor on Android.
        call.enqueue(new Callback<Model<T>>() {
            @Override
            public void onResponse(Call<Model<T>> call, Response<Model<T>> response) {
                Model<T> model = response.body();
                // A null body, as with an HTTP error status whose payload Retrofit puts in
                // errorBody, is reported like a failure, with code -1.
                if (model == null) {
                    liveData.setValue(Resource.<T>error(-1, "网络错误", null));
                } else if (model.code == Model.CODE_SUCCESS) {
                    liveData.setValue(Resource.success(model.data));
                } else {
                    liveData.setValue(Resource.<T>error(model.code, model.message, null));
                }
            }

            @Override
            public void onFailure(Call<Model<T>> call, Throwable t) {
                liveData.setValue(Resource.<T>error(-1, "网络错误", null));
            }
        });
        return liveData;
    }
}
