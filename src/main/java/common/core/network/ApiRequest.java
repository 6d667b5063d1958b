/*
 * Pairs a Retrofit call with the LiveData that carries its Resource, so the caller can cancel the
 * request and detach observers.
 */
package common.core.network;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;

import common.core.mvvm.viewmodel2.Resource;

import retrofit2.Call;

public class ApiRequest<T> {
    public Call<Model<T>> call;
    public MutableLiveData<Resource<T>> liveData;

    /**
     * Both public fields may be unset, so each method null-checks before acting.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public void removeObservers(LifecycleOwner owner) {
        if (liveData != null) {
            liveData.removeObservers(owner);
        }
    }
}
