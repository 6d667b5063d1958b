/*
 * Submits a clue to ClueRepository and, when asked, opens the link that comes back.
 * requestPlatformLink passes the ClueParams fields, the separate carId argument and the tracking
 * map to submitClueWithMap. It then observes the returned LiveData. openLinkOnSuccess routes
 * data.link through DirectManager only when the status is 0 and the data is non-null.
 */
package com.cylavik.nc.bizcore.openplatform.viewmodel;

import androidx.lifecycle.LiveData;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.network.openplatform.model.ClueParams;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import java.util.Map;

public class OpenPlatformViewModel implements IViewModel {
    private ClueRepository clueRepository;

    public OpenPlatformViewModel() {
        clueRepository = new ClueRepository();
    }

    public void requestPlatformLink(ClueParams clueParams, String carId, Map<String, String> trackParams, boolean autoOpenLink) {
        LiveData<Resource<CluePlatformModel>> liveData = clueRepository.submitClueWithMap(
                clueParams.carId,
                clueParams.productIdSecret,
                carId,
                clueParams.cluePlatform,
                clueParams.storeId, trackParams).liveData;
        // observeForever has no lifecycle owner, so the callback runs on every emission whatever
        // state the screen is in; autoOpenLink false makes emissions a no-op.
        liveData.observeForever(data -> {
            if (autoOpenLink) {
                openLinkOnSuccess(data);
            }
        });
    }

    private static void openLinkOnSuccess(Resource<CluePlatformModel> data) {
        if (data == null || data.status != 0) {
            return;
        }
        if (data.data != null) {
            DirectManager.getInstance().openUri(data.data.link);
        }
    }
}
