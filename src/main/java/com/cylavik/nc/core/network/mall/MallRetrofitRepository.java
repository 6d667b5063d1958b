package com.cylavik.nc.core.network.mall;

public class MallRetrofitRepository {
    protected MallApiService apiService = MallApiRequest.getDefaultTimeout().getApiService();
    protected MallKongApiService kongApiService = MallKongApiRequest.getDefaultTimeout().getKongApiService();
}
