package com.cylavik.nc.detail.network;

import com.cylavik.nc.detail.network.model.CompareInfo;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;

/**
 * Base of the older detail repositories: the saved car id of {@link DetailRepository}, and the
 * compare calls of the detail service.
 */
public class DetailNetworkRepository extends DetailRepository {

    public static Call<Model<CompareInfo>> requestCompareStatus(String carId) {
        return DetailApiClient.getInstance().getService().getCompareStatus(carId);
    }

    public static Call<Model<CommonModel>> requestAddCompare(String carId) {
        return DetailApiClient.getInstance().getService().addCompare(carId);
    }
}
