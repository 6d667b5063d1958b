/*
 * Top of the after-sale section tree: Gson fills id, name, header and footer, and each list entry
 * becomes an AfterSaleServiceChildModel, which in turn holds the service items.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后模块父项
 */
public class AfterSaleServiceModel implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("header")
    public HeaderBean header;
    @SerializedName("footer")
    public FooterBean footer;
    @SerializedName("list")
    public List<AfterSaleServiceChildModel> list;
}
