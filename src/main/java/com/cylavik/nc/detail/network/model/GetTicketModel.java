/*
 * Serializable model filled by Gson from the JSON keys named in its annotations, describing a
 * coupon label popup; its only logic, hasLabel, reports whether the list of coupons to show has
 * entries.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 领券标签窗 model
 */

public class GetTicketModel implements Serializable{
    @SerializedName("name")
    public String name;
    @SerializedName("id")
    public int id;
    //窗口title
    @SerializedName("title")
    public String title;
    //标签list
    @SerializedName("coupon_list")
    public List<Coupon> coupon_list;
    //需要值显示的list
    @SerializedName("coupon_show_list")
    public List<Coupon> coupon_show_list;
    @SerializedName("hide_line")
    public int hide_line;

    /**
     * Decided by coupon_show_list alone, so a popup with coupons only in coupon_list still reports
     * no label.
     */
    public boolean hasLabel() {
        return !CommonUtils.isEmpty(coupon_show_list);
    }
}
