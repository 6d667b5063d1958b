package common.core.network;

import android.arch.lifecycle.e;
import android.arch.lifecycle.j;

import common.core.mvvm.viewmodel2.Resource;

import retrofit2.Call;

/**
 * Holds a call and its result holder. Each method does nothing while its field is null.
 */
public class ApiRequest<T> {
    public Call<Model<T>> call;
    public j<Resource<T>> liveData;

    public void cancel() {
        if (call != null) {
            call.b();
        }
    }

    public void removeObservers(e owner) {
        if (liveData != null) {
            liveData.a(owner);
        }
    }
}
