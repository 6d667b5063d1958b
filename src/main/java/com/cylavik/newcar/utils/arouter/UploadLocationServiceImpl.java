/*
 * Exposes a route that forwards a latitude/longitude string to LoginNewViewModel.uploadLatLng,
 * building a new view model on each call instead of sharing one.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IUploadLocationService;
import com.cylavik.nc.login.viewmodel.LoginNewViewModel;

@Route(path = "/service/uploadLocationInfo")
public class UploadLocationServiceImpl implements IUploadLocationService {
    @Override
    public void uploadLocation(String latLng) {
        // A new LoginNewViewModel is created per call and is not kept, so no state carries over
        // between uploads.
        new LoginNewViewModel().uploadLatLng(latLng);
    }

    @Override
    public void init(Context context) {

    }
}
