package com.cylavik.nc.core.manager;

import android.content.Context;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;

/**
 * The core module's start as the older application calls it: it opens the stores of the chosen
 * city and the signed-in user, as the program's start does after its router.
 */
public class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    private CoreManager() {
    }

    public void init(Context context) {
        CityInfoHelper.getInstance().initPreferences(context);
        UserHelper.getInstance().initPreferences(context);
    }
}
