/*
 * Holds the parsed direct-connect model for the module and forwards refresh requests to a
 * DirectRepository it owns, returning that repository's LiveData holder unchanged.
 */
package com.cylavik.nc.detail.modules.directconnect.viewmodel;

import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.detail.modules.directconnect.model.DirectRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.network.LiveDataResult;

/**
 * 直连我们ViewModel层
 *
 */
public class DirectConnectViewModel extends BaseModuleViewModel<DirectConnectModel> {
    private static final String TAG = "DirectConnectViewModel";
    /**
     * One repository per view model; each call to getDirectConnect still makes a separate request
     * with its own new live data.
     */
    private final DirectRepository repository = new DirectRepository();

    /**
     * 获取直连我们数据
     *
     * @param carId       车辆id
     * @param productId   产品id
     * @param skuIdSecret sku id
     * @return 直连我们列表
     */
    public LiveDataResult<NetModuleData<Misc>> getDirectConnect(String carId, String productId, String skuIdSecret) {
        return repository.requestDirectConnect(carId, productId, skuIdSecret);
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
