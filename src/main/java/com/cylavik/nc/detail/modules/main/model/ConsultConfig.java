/*
 * Holds one consult entry for Gson, which fills each public string field from the JSON key named
 * in its annotation.
 */
package com.cylavik.nc.detail.modules.main.model;

import com.google.gson.annotations.SerializedName;

public class ConsultConfig {

    @SerializedName("car_id")
    public String carId;
    @SerializedName("config_url")
    public String configUrl;
    @SerializedName("first_pay")
    public String firstPay;
    @SerializedName("finance_url")
    public String financeUrl;
    @SerializedName("title")
    public String title;

}
