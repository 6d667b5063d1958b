package com.cylavik.location;

import com.cylavik.nc.core.city.CityInfoHelper;

/**
 * The city of the last location fix, as the older main screen reports it; kept by the program's
 * {@link CityInfoHelper}.
 */
public class LocationHelper {

    private static final LocationHelper INSTANCE = new LocationHelper();

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    private LocationHelper() {
    }

    public int getCityId() {
        return CityInfoHelper.getInstance().getCityId();
    }

    public String getCityName() {
        return CityInfoHelper.getInstance().getCityName();
    }
}
