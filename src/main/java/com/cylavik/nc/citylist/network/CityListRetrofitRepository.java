/*
 * Holds a CityListApiService taken from the shared CityListApiRequest.
 */
package com.cylavik.nc.citylist.network;

/**
 * @Description: City列表页面网络请求
 */
public class CityListRetrofitRepository {

    protected CityListApiService service = CityListApiRequest.getDefaultTimeout().getService();
}
