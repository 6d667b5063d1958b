/*
 * Summary of one order for data binding: status, title, pinpai, new_chexing, colour text, order
 * id, image and creation time are kept as strings, alongside a link to the order list and a link
 * to more orders. It extends BaseObservable but never calls a notify method, so writing a field
 * does not refresh bound views.
 */
package com.cylavik.newcar.network.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class MineOrderModel extends BaseObservable {

    @SerializedName("status")
    public String mStatus;

    @SerializedName("title")
    public String mTitle;

    @SerializedName("pinpai")
    public String mPinPai;

    @SerializedName("new_chexing")
    public String mNewChexing;

    @SerializedName("car_color_txt")
    public String mCarColorTxt;
    @SerializedName("orderId")
    public String mOrderId;

    @SerializedName("image")
    public String mImage;

    @SerializedName("create_time")
    public String mCreateTime;

    @SerializedName("order_list_link")
    public String mOrderListLink;

    @SerializedName("more_orders_link")
    public String mMoreOrdersLink;
}
