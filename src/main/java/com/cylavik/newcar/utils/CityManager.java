package com.cylavik.newcar.utils;

import com.cylavik.nc.core.city.CityInfoHelper;

/**
 * The chosen and the located city as the older screens ask for them; both are kept by the
 * program's {@link CityInfoHelper}.
 */
public class CityManager {

    private static final CityManager INSTANCE = new CityManager();

    public static CityManager getInstance() {
        return INSTANCE;
    }

    private CityManager() {
    }

    public boolean hasSelectedCity() {
        return !CityInfoHelper.getInstance().hasNoSelectCityId();
    }

    /** The chosen city's id. */
    public String getCityId() {
        return CityInfoHelper.getInstance().getSelectCityIdString();
    }

    /** The chosen city's name. */
    public String getCityName() {
        return CityInfoHelper.getInstance().getSelectCityName();
    }

    public String getSelectedCityId() {
        return CityInfoHelper.getInstance().getSelectCityIdString();
    }

    /** The id of the city the last location fix was in. */
    public String getLocatedCityId() {
        return CityInfoHelper.getInstance().getCityIdString();
    }

    /** Keeps the city the last location fix was in. */
    public void saveCity(int cityId, String cityName, String cityDomain) {
        CityInfoHelper.getInstance().saveCity(cityId, cityName, cityDomain);
    }

    /** The name of the city the last location fix was in. */
    public String getLocationCityName() {
        return CityInfoHelper.getInstance().getCityName();
    }

    /** The id of the city the last location fix was in, as the older home page asks for it. */
    public String getLocationCityId() {
        return getLocatedCityId();
    }
}
