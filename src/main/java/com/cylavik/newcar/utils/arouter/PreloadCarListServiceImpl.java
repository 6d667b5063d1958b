/*
 * Starts a car list preload on behalf of other modules.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.callback.PreloadCallback;
import com.cylavik.nc.arouter.service.IPreloadCarListService;
import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.list.list.preload.CarListPreloadRequest;

import java.util.Map;

/**
 * 预加载车表
 */
@Route(path = "/service/preloadCarList")
public class PreloadCarListServiceImpl implements IPreloadCarListService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void preloadCarList(PreloadCallback callback) {
        CarListPreloadRequest preloadRequest = CarListPreloadRequest.getInstance();
        // Default parameters come from PreloadUtils; the shared CarListPreloadRequest instance
        // performs the request and reports to the caller's callback.
        Map<String, String> params = PreloadUtils.getInstance().createDefaultParams();
        preloadRequest.preload(params,callback);
    }
}
