package com.cylavik.nc.citylist.network;

/**
 * Gives subclasses a protected CityListApi, taken from the CityListService singleton as each
 * instance is built.
 */
public class CityServiceHolder {

    protected CityListApi cityService = CityListService.getInstance().getApi();
}
