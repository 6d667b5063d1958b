/*
 * Supplies the Mars service's connection settings: a client id packed from the stored app id, the
 * host and ports read from GGEnviroment, and flags fixed at 0.
 */
package com.cylavik.im.wrapper.service;

import android.util.Log;

import com.cylavik.im.wrapper.GGEnviroment;
import com.cylavik.im.wrapper.util.GlobalProvider;

public class DebugMarsServiceProfile implements MarsServiceProfile {

    @Override
    public int getClientId() {
        int appKey = 1;
        int appid = GlobalProvider.getInt(MarsServiceNative.gContext, "app_id", 0);
        Log.i("MarsStub","appId=="+appid);
        // Moves the app id into the upper 16 bits and ORs key 1 into the lower bits. For example,
        // app id 3 gives (3<<16)|1 = 196609, and a missing app id reads as 0 and gives 1.
        appid = (appid)<<16;
        appKey = appid | appKey;
        return appKey;
    }

    @Override
    public String getServerHost() {
        return GGEnviroment.getInstance().getHost();
    }

    @Override
    public int[] getServerPorts() {
        return GGEnviroment.getInstance().getPorts();
    }

    @Override
    public int getFlags() {
        return 0;
    }


}
