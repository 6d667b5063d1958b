/*
 * Records a failed detail load, attaching the failure reason and a rebuilt request path. The
 * constructor turns the type code and the two ids into one of three paths before storing both
 * params.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailLoadErrorShowTrack extends BaseDetailStatisticTrack{
    public DetailLoadErrorShowTrack(int type, String reason,String productIdSecret,String carId){
        // Passes 0 for the hash and the fully qualified class name rather than the simple name.
        super(StatisticTrack.StatisticTrackType.SHOW,PageType.DETAIL,0, DetailFragment.class.getName());
        // 详情页加载错误的接口url信息
        putParam("error_url",buildErrorUrl(type,productIdSecret,carId));
        putParam("error_reason",reason);
    }
    // 构建错误url
    private String buildErrorUrl(int type,String productIdSecret,String carId){
        StringBuilder urlBuilder= new StringBuilder();
        // Types 1 and 2 differ only in path and send both ids as query params. Type 3 puts carId
        // in the path, so carId 12 and productIdSecret ab give
        // /api/car/detail/12?productIdSecret=ab.
        switch (type){
            case 1:
                urlBuilder.append("/car/detail/initial");
                urlBuilder.append("?");
                urlBuilder.append("productIdSecret"+"="+productIdSecret);
                urlBuilder.append("&");
                urlBuilder.append("carId"+"="+carId);
                break;
            case 2:
                urlBuilder.append("/car/detail/operate");
                urlBuilder.append("?");
                urlBuilder.append("productIdSecret"+"="+productIdSecret);
                urlBuilder.append("&");
                urlBuilder.append("carId"+"="+carId);
                break;
            case 3:
                urlBuilder.append("/api/car/detail/");
                urlBuilder.append(carId);
                urlBuilder.append("?");
                urlBuilder.append("productIdSecret"+"="+productIdSecret);
                break;
            // Any other type leaves the builder empty, so error_url is an empty string. A null id
            // is appended as the text null.
            default:
                break;
        }
        return  urlBuilder.toString();
    }
    @Override
    public String getTrackId() {
        return "95411035";
    }
}
