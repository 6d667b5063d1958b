/*
 * One titled group in the after-sale section, parsed by Gson from JSON; each entry under its
 * serviceItemList key becomes an AfterSaleServiceItemModel.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 售后模块子结构
 */
public class AfterSaleServiceChildModel implements Serializable {
    @SerializedName("title")
    public String title;          //服务标题
    @SerializedName("serviceItemList")
    public List<AfterSaleServiceItemModel> serviceItemModelList;     //服务子项
}
