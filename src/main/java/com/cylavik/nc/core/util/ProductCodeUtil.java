/*
 * Returns fixed product codes that depend on the environment: each method gives one code under
 * TEST and another under SIM or ONLINE, as EnvironmentUtil.isTestEnvironment decides.
 * getDefaultProductCode uses the AppManager context instead of one passed in by the caller.
 */
package com.cylavik.nc.core.util;

import android.content.Context;

import common.core.base.AppManager;

public class ProductCodeUtil {

    public static String getProductCode(Context context) {
        return EnvironmentUtil.isTestEnvironment(context) ? "1026" : "532";
    }

    public static String getDefaultProductCode(){
        return EnvironmentUtil.isTestEnvironment(AppManager.getInstance().getAppContext()) ? "1049" : "623";
    }


    public static String getAltProductCode(Context context){
        return EnvironmentUtil.isTestEnvironment(context) ? "1189" : "653";
    }
}
