package com.cylavik.newcar.utils;

import android.content.Context;

/**
 * The older home page's cache of one city's sections, one object of each class, on the program's
 * HomeCacheHelper: saveCache keeps an object, getCache gives back the last one of that class.
 */
public class HomeCacheHelper<T> extends com.cylavik.nc.core.util.HomeCacheHelper<T> {

    private static final String KEY = "home";

    public HomeCacheHelper(Context context, String cityId) {
        super(context, cityId);
    }

    public <X> X getCache(Class<X> type) {
        return getCachedObjectByKey(KEY, type);
    }

    public void saveCache(T value) {
        putCachedObject(KEY, value);
    }
}
