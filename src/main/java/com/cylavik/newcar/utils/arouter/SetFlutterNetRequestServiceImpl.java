/*
 * Exposes a route that forwards an integer request timeout unchanged to FlutterPluginHelper, so
 * other modules can adjust the Flutter plugin's network timeout without depending on it directly.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ISetFlutterNetRequestService;
import com.cylavik.nc.flutter.util.FlutterPluginHelper;

@Route(path = "/service/flutterTimeout")
public class SetFlutterNetRequestServiceImpl implements ISetFlutterNetRequestService {
    @Override
    public void setFlutterNetRequest(int i) {
        FlutterPluginHelper.setRequestTimeout(i);
    }

    @Override
    public void init(Context context) {

    }
}
