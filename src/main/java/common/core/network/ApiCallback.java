/*
 * Turns a Retrofit response carrying a Model wrapper into a Resource and sets it on the given
 * MutableLiveData. Code 0 yields success with the model's result, any other code yields an error
 * with that code and message, and a missing body or a failed request yields a generic
 * network-error failure. Every resource passes through the overridable backHandle hook before
 * observers receive it.
 */
package common.core.network;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.common.R;

import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.TextUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 数据请求回掉
 * 发送给网络的请求，最终会返回Model<T>类型的值
 *
 * @param <T> 网络返回的数据具体类型
 */
public class ApiCallback<T> implements Callback<Model<T>> {

    /**
     * 最终返回的Resource类型数据
     */
    private MutableLiveData<Resource<T>> data;

    public ApiCallback(MutableLiveData<Resource<T>> data){
        this.data = data;
    }

    @Override
    public void onResponse(Call<Model<T>> call, Response<Model<T>> response) {
        // Retrofit gives a null body for non-2xx HTTP statuses, so those responses land in the
        // network-error branch.
        Model<T> model = response.body();
        Resource<T> resource;
        if (model != null) {
            if (model.code == 0) {
                resource = Resource.success(model.result());
            } else {
                resource = Resource.errorWithCode(model.code, model.message,null);
            }
        } else {
            // 网络错误
            resource = Resource.failure(TextUtil.getString(R.string.nc_common_net_error), null);
        }

        backHandle(resource);

        // setValue requires the main thread, which is where Retrofit delivers callbacks on Android
        // by default.
        data.setValue(resource);
    }

    @Override
    public void onFailure(Call<Model<T>> call, Throwable t) {
        t.printStackTrace();
        Resource<T> resource;
        resource = Resource.failure(TextUtil.getString(R.string.nc_common_net_error), null);

        backHandle(resource);

        data.setValue(resource);
    }


    /**
     * 对Resource<T>进行修改，以便处理T里面的复杂情况
     * @param resource 待处理的数据
     */
    public void backHandle(Resource<T> resource){

    }

}
