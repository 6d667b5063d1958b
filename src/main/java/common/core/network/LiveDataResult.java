/*
 * Pairs a request's Resource LiveData with its Retrofit call, so callers can cancel the request or
 * detach an owner's observers. Each method skips a null field.
 */
package common.core.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import common.core.mvvm.viewmodel.Resource;

import retrofit2.Call;

public class LiveDataResult<T> {

  public MutableLiveData<Resource<T>> liveData;

  //取消请求
  public Call<Model<T>> call;

  public void cancelCall() {
    if (call != null) {
      call.cancel();
    }
  }

  //移除监听器
  public void removeObservers(@NonNull LifecycleOwner owner) {
    if (liveData != null) {
      liveData.removeObservers(owner);
    }
  }
}
