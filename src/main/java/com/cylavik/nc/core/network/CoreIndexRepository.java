/*
 * Requests the dialog data, passing a delay value, and publishes results to one LiveData owned by
 * this repository. Each requestDialog call enqueues a new request but reports into the same
 * dialogData, which getDialogData also exposes. Observers attached once therefore see every later
 * result.
 */
package com.cylavik.nc.core.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.ib.IBNetModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class CoreIndexRepository extends CoreRepository {

    private final MutableLiveData<Resource<IBNetModel.IBDialogBean>> dialogData = new MutableLiveData<>();

    public LiveDataResult<IBNetModel.IBDialogBean> requestDialog(long delayTime) {
        LiveDataResult<IBNetModel.IBDialogBean> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = dialogData;
        liveDataResult.call = coreApi.getIbDialog(delayTime);
        liveDataResult.call.enqueue(new ApiCallback<>(dialogData));
        return liveDataResult;
    }

    public MutableLiveData<Resource<IBNetModel.IBDialogBean>> getDialogData() {
        return dialogData;
    }
}
