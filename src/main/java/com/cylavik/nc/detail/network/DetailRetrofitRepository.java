/*
 * Base for detail-page data access that gathers service references from several request singletons
 * into protected fields. It also reads the current car id and product secret id from shared
 * preferences. DetailKongApiRequest supplies two of the fields, detailKongApiService and
 * clueService.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.core.network.ClueService;
import com.cylavik.nc.core.network.mall.MallKongApiRequest;
import com.cylavik.nc.core.network.mall.MallKongApiService;
import com.cylavik.nc.core.network.wechat.WeChatRequest;
import com.cylavik.nc.core.network.wechat.WeChatService;

import common.core.utils.preference.SharePreferenceManager;

public class DetailRetrofitRepository {
    /**
     * 详情业务的Api
     **/
    protected DetailApiService detailApiService;

    /**
     * 详情业务的CMS Api
     */
    protected DetailCMSApiService detailCMSApiService;

    /**
     * 详情业务的Kong Api
     */
    protected DetailKongApiService detailKongApiService;

    /**
     * 留资相关请求
     */
    protected ClueService clueService;

    /**
     * 微信的请求
     */
    protected WeChatService weChatService;

    /**
     * 商城的kong service
     */
    protected MallKongApiService mallKongApiService;

    /**
     * The three detail services and clueService come from shared singleton requests, so every
     * repository created here gets the same service objects as the others.
     */
    public DetailRetrofitRepository() {
        detailApiService = DetailApiRequest.getDefaultTimeout().getApiService();
        detailCMSApiService = DetailCMSApiRequest.getDefaultTimeout().getService();
        detailKongApiService = DetailKongApiRequest.getDefaultTimeout().getApiService();
        // clueService comes from the same Kong request as detailKongApiService.
        clueService = DetailKongApiRequest.getDefaultTimeout().getClueService();
        weChatService = WeChatRequest.getDefaultTimeout().getService();
        mallKongApiService = MallKongApiRequest.getDefaultTimeout().getKongApiService();
    }

    public String getDetailCarId() {
        // Returns an empty string when no car id is stored under "detail_car_id", never null from
        // this default.
        return SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
    }

    /**
     * 获取车源详情页sku Id
     *
     * @return detailProductId
     */
    public String getDetailProductSecretId() {
        // Returns an empty string when nothing is stored under "detail_product_secret_id".
        return SharePreferenceManager.getInstance().getStringOrDefault("detail_product_secret_id", "");
    }


}
