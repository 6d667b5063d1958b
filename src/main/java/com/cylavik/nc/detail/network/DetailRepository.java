/*
 * Holds the three detail API services for subclasses to call, fetching them from their shared
 * clients at construction, and reads the saved car id from shared preferences.
 */
package com.cylavik.nc.detail.network;

import common.core.utils.preference.SharePreferenceManager;

public class DetailRepository {

    protected DetailApi detailService;
    protected CarExtraApi carExtraService;
    protected BffApi bffService;

    public DetailRepository() {
        detailService = DetailApiClient.getInstance().getService();
        carExtraService = CarExtraApiClient.getInstance().getService();
        bffService = BffApiClient.getInstance().getService();
    }

    /**
     * Yields the empty default when nothing is stored under detail_car_id.
     */
    public String getSavedCarId() {
        return SharePreferenceManager.getInstance().getString("detail_car_id", "");
    }
}
