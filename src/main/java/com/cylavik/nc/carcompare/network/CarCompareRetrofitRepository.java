/*
 * Base for repositories: each instance takes both services from the shared request object when it
 * is constructed.
 */
package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.core.network.ClueService;

public class CarCompareRetrofitRepository {

    protected CompareAPIService compareService = CarCompareKongRequest.getDefaultTimeout().getCompareService();

    protected ClueService clueService = CarCompareKongRequest.getDefaultTimeout().getClueService();

}
