/*
 * Schedules a car detail preload on the main thread for other modules.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.callback.PreloadCallback;
import com.cylavik.nc.arouter.service.IPreloadDetailService;
import com.cylavik.nc.detail.preload.PreloadRequest;

/**
 * 预加载详情
 */
@Route(path = "/service/preloadDetail")
public class PreloadDetailServiceImpl implements IPreloadDetailService {

    private Handler handler;

    @Override
    public void init(Context context) {
        // The handler exists only after init, which ARouter calls when it creates the provider;
        // preloadDetail depends on it.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void preloadDetail(final String cityId, final String carId,
                              final String supplierId, final String positionId, final PreloadCallback callback) {
        // 使用handler重新发起一个消息
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers the request to a later main-loop turn even when called on the
                // main thread; the arguments are reordered here with carId first.
                doPreload(carId, cityId, supplierId, positionId, callback);
            }
        });
    }

    private static void doPreload(String carId, String cityId,
                                  String supplierId, String positionId, PreloadCallback callback) {
        // A new PreloadRequest is built for each call.
        PreloadRequest preloadRequest = new PreloadRequest();
        preloadRequest.preload(carId, cityId, supplierId, positionId, callback);
    }
}
