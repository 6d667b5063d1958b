/*
 * Copies six string page arguments, each keyed by its field's name, from a Bundle into public
 * fields, and toString lists all six.
 */
package com.cylavik.nc.citylist.modules.citypick.params;

import android.os.Bundle;

/**
 * 自提城市选择页面参数信息
 */

public class CityPickParams implements BundleReader {

    public String goodsCategory;
    public String skuId;       // 商品skuId
    public String cityId;      // 城市ID
    public String plateCityId; // 牌照城市ID
    public String licenseType; // 牌照类型
    public String loanType;    // 贷款类型


    @Override
    public void loadFrom(Bundle bundle) {
        // With a null bundle every field keeps its prior value, which is null before any
        // successful load.
        if (bundle == null) {
            return;
        }

        // Bundle.getString returns null for a missing key, so an absent argument overwrites the
        // field with null.
        skuId = bundle.getString("skuId");
        cityId = bundle.getString("cityId");
        plateCityId = bundle.getString("plateCityId");
        goodsCategory = bundle.getString("goodsCategory");
        loanType = bundle.getString("loanType");
        licenseType = bundle.getString("licenseType");
    }

    @Override
    public String toString() {
        return "CityPickParams{" +
                "goodsCategory='" + goodsCategory + '\'' +
                ", skuId='" + skuId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", plateCityId='" + plateCityId + '\'' +
                ", licenseType='" + licenseType + '\'' +
                ", loanType='" + loanType + '\'' +
                '}';
    }
}
