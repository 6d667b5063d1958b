package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.cylavik.nc.arouter.service.ISetFlutterNetRequestService;
import com.cylavik.nc.flutter.util.FlutterPluginHelper;

public class SetFlutterNetRequestServiceImpl implements ISetFlutterNetRequestService {
    /**
     * The int goes through unchanged as the Flutter request timeout; no range check is applied.
     */
    @Override
    public void setFlutterNetRequest(int i) {
        FlutterPluginHelper.setRequestTimeout(i);
    }

    @Override
    public void init(Context context) {

    }
}
