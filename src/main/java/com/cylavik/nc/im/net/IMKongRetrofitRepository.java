/*
 * Holds the IM and clue Retrofit services, both taken from ImKongApiRequest.getDefaultTimeout() at
 * construction, for subclasses to call.
 */
package com.cylavik.nc.im.net;

import com.cylavik.nc.core.network.ClueService;

public class IMKongRetrofitRepository {
    public IMApiService imApiService = ImKongApiRequest.getDefaultTimeout().getImApiService();

    public ClueService clueService = ImKongApiRequest.getDefaultTimeout().getClueService();
}
