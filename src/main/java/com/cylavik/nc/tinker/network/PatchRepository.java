/*
 * Sends the patch lookup asynchronously. The parameters are logged, turned into a query map and
 * sent through the service that the shared PatchRequest singleton holds. The caller's callback
 * receives the wrapped patch info.
 */
package com.cylavik.nc.tinker.network;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.aidl.TinkerPatchRequestParameters;
import com.cylavik.nc.tinker.network.model.PatchInfo;

import common.core.base.Common;
import common.core.network.Model;

import retrofit2.Call;
import retrofit2.Callback;

public class PatchRepository {

    private PatchService patchService;

    public PatchRepository() {
        patchService = PatchRequest.getInstance().getPatchService();
    }

    public void requestPatchInfo(TinkerPatchRequestParameters tinkerPatchRequestParameters, Callback<Model<PatchInfo>> listener) {
        // A null parameter object or a null callback makes the call a silent no-op, so the
        // callback is never invoked in that case.
        if (tinkerPatchRequestParameters == null || listener == null) return;

        TinkerLogger.logInfoIfDebug(Common.getInstance().getContext(), "Tinker.PatchRepository","getUpgradePatchInfo params = " + tinkerPatchRequestParameters.toString());
        Call<Model<PatchInfo>> call = patchService.getUpgradePatchInfo(tinkerPatchRequestParameters.toMap());
        call.enqueue(listener);
    }
}
