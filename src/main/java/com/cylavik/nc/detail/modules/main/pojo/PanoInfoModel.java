/*
 * Gson-mapped model whose fields take their values from the JSON keys title, first_pay,
 * config_url, finance_url and car_id; a field stays null when its key is absent.
 */
package com.cylavik.nc.detail.modules.main.pojo;

import com.google.gson.annotations.SerializedName;

public class PanoInfoModel {

    //标题
    @SerializedName(value = "title")
    public String title;

    //首付金额
    @SerializedName(value = "first_pay")
    public String firstPay;
    //车身外观配置
    @SerializedName(value = "config_url")
    public String configUrl;
    //金融方案
    @SerializedName(value = "finance_url")
    public String financeUrl;
    //车源id
    @SerializedName(value = "car_id")
    public String carId;
}
