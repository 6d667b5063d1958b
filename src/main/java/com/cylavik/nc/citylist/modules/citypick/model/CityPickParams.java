/*
 * Holds the city pick request parameters, each parsed from a Bundle by key; a null bundle leaves
 * every field null, and any absent key gives null for that field.
 */
package com.cylavik.nc.citylist.modules.citypick.model;

import android.os.Bundle;

public class CityPickParams implements IParams{
    public String goodsCategory;
    public String goodsCategorySub;
    public String cityId;
    public String plateCityId;
    public String licenseType;
    public String loanType;

    @Override
    public void parseBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // goodsCategorySub is read from the key "skuId", not from a key matching its own name, so
        // callers must put that value under skuId.
        goodsCategorySub = bundle.getString("skuId");
        cityId = bundle.getString("cityId");
        plateCityId = bundle.getString("plateCityId");
        goodsCategory = bundle.getString("goodsCategory");
        loanType = bundle.getString("loanType");
        licenseType = bundle.getString("licenseType");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CityPickParams{");
        builder.append("goodsCategory='" + goodsCategory + "");
        builder.append(goodsCategorySub);
        builder.append('\'');
        builder.append(", cityId='" + cityId + '\'');
        builder.append(", plateCityId='" + plateCityId + '\'');
        builder.append(", licenseType='" + licenseType + '\'');
        builder.append(", loanType='" + loanType + '\'');
        builder.append('}');

        return builder.toString();
    }
}
