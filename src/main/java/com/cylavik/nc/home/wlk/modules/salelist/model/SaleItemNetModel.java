/*
 * Gson model for one page of the seller-list response: paging state (lastPage, pageIndex), the
 * total seller count, the page's SaleItemModel rows and list-level tracking data.
 */
package com.cylavik.nc.home.wlk.modules.salelist.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class SaleItemNetModel implements Serializable {

    /**
     * 是否最后一页
     */
    @SerializedName("lastPage")
    public boolean lastPage;

    /**
     * 页标
     */
    @SerializedName("pageIndex")
    public int pageIndex;

    /**
     * 销售商总数
     */
    @SerializedName("total")
    public int total;

    /**
     * 销售商的列表
     */
    @SerializedName("salerList")
    public List<SaleItemModel> salerList;

    /**
     * 列表的mti
     */
    @SerializedName("mti")
    public MTIModel mti;

    /**
     * Prints the paging fields and then each row through SaleItemModel's toString.
     */
    @Override
    public String toString() {
        return "SaleItemNetModel{" +
                "lastPage=" + lastPage +
                ", pageIndex=" + pageIndex +
                ", total=" + total +
                ", salerList=" + salerList +
                ", mti=" + mti +
                '}';
    }
}
