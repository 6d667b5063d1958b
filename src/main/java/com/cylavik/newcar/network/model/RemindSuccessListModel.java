/*
 * Gson wrapper for the cars in the free-reminder success list, taken from "data"; null when the
 * key is absent.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Car;

import java.util.List;

/*
 *
 * 获取成功免费提醒列表
 */
public class RemindSuccessListModel {
    @SerializedName("data")
    public List<Car> mData;
}
