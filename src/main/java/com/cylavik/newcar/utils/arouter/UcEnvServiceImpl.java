/*
 * Exposes a route that copies a shared Environment value into the static
 * EnvironmentConfig.environment field. That field is process-wide, so every user of
 * EnvironmentConfig sees the change. TEST, SIM and ONLINE map one to one.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torsavex.awesome.network.EnvironmentConfig;
import com.cylavik.nc.core.util.IUcEnvService;
import com.mobile.base.Environment;

@Route(path = "/service/userCenterEnv")
public class UcEnvServiceImpl implements IUcEnvService {
    @Override
    public void setEnvironment(Environment env) {
        // Switching on a null enum throws NullPointerException before any case runs, so a null env
        // leaves the field unchanged and the exception reaches the caller.
        switch (env) {
            case TEST:
                EnvironmentConfig.environment = EnvironmentConfig.Environment.TEST;
                break;
            case SIM:
                EnvironmentConfig.environment = EnvironmentConfig.Environment.SIM;
                break;
            case ONLINE:
                EnvironmentConfig.environment = EnvironmentConfig.Environment.ONLINE;
                break;
            // Any constant other than TEST, SIM and ONLINE falls back to the ONLINE setting.
            default:
                EnvironmentConfig.environment = EnvironmentConfig.Environment.ONLINE;
                break;
        }
    }

    @Override
    public void init(Context context) {

    }
}
