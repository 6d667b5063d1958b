/*
 * Show event for a detail page error, carrying a request path rebuilt from the error type and the
 * error reason text.
 */
package com.cylavik.nc.detail.track.live.main;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailErrorShowTrack extends DetailTrackEvent {

    public DetailErrorShowTrack(int errorType, String errorReason, String productIdSecret, String carId) {
        // Passes 0 as the page id and the fully qualified DetailFragment class name, not the
        // simple name, because no fragment instance is available here.
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.DETAIL,
                0,
                DetailFragment.class.getName());
        // The path is built first so that the finished string can be stored under "error_url".
        String errorUrl = buildErrorUrl(errorType, productIdSecret, carId);
        putParams("error_url", errorUrl);
        putParams("error_reason", errorReason);
    }

    /**
     * 上报url：
     * 1：/car/detail/initial?productIdSecret=&carId=
     * 2：/car/detail/operate?productIdSecret=&carId=
     * 3：/api/car/detail/{carId}?productIdSecret=
     */
    private String buildErrorUrl(int errorType, String productIdSecret, String carId) {
        // For types 1 to 3 this builds the request path, for example type 3 with carId "42" and
        // productIdSecret "abc" gives "/api/car/detail/42?productIdSecret=abc", while type 1 gives
        // "/car/detail/initial?productIdSecret=abc&carId=42".
        StringBuilder errorUrlBuilder = new StringBuilder();
        // An errorType outside 1 to 3 matches no case and leaves the builder empty, so error_url
        // is reported as an empty string; a null id is appended as the text "null".
        switch (errorType) {
            case 1:
                errorUrlBuilder.append("/car/detail/initial");
                errorUrlBuilder.append("?");
                errorUrlBuilder.append("productIdSecret=" + productIdSecret);
                errorUrlBuilder.append("&");
                errorUrlBuilder.append("carId=" + carId);
                break;
            case 2:
                errorUrlBuilder.append("/car/detail/operate");
                errorUrlBuilder.append("?");
                errorUrlBuilder.append("productIdSecret=" + productIdSecret);
                errorUrlBuilder.append("&");
                errorUrlBuilder.append("carId=" + carId);
                break;
            // Type 3 puts carId in the path itself, not in the query, so only productIdSecret
            // follows the "?".
            case 3:
                errorUrlBuilder.append("/api/car/detail/");
                errorUrlBuilder.append(carId);
                errorUrlBuilder.append("?");
                errorUrlBuilder.append("productIdSecret=" + productIdSecret);
                break;
        }
        return errorUrlBuilder.toString();
    }

    @Override
    public String getEventId() {
        return "95411035";
    }
}
