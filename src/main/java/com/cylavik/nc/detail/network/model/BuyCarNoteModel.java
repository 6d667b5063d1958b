/*
 * Carries a car-buying notice block decoded by Gson, made of a header, a footer and content that
 * can come either as a flat list of entries or as several content lists with matching tab titles.
 * The tab titles and the mti model are public fields with no accessors, while the other fields go
 * through getters and setters.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import common.core.mvvm.agent.model.MTIModel;
import java.io.Serializable;
import java.util.List;

/**
 * 买车须知
 */
public class BuyCarNoteModel implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
    @SerializedName("header")
    private HeaderBean header;
    @SerializedName("footer")
    private FooterBean footer;
    //单一数据结构
    @SerializedName(value = "list")
    private List<ContentListModel.ContentBean> list;

    //多个tab
    @SerializedName(value = "voData")
    private List<ContentListModel> contentList;

    //多个tab
    @SerializedName(value = "tab")
    public List<String> tabs;

    /**
     * Decoded from the mti key; like tabs, it is a public field with no getter or setter, so
     * callers read and assign it directly.
     */
    @SerializedName("mti")
    public MTIModel mti;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public FooterBean getFooter() {
        return footer;
    }

    public void setFooter(FooterBean footer) {
        this.footer = footer;
    }

    public List<ContentListModel.ContentBean> getList() {
        return list;
    }

    public void setList(List<ContentListModel.ContentBean> list) {
        this.list = list;
    }

    public List<ContentListModel> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListModel> contentList) {
        this.contentList = contentList;
    }

    /**
     * Prints name, id, header, footer and the flat list only; contentList, tabs and mti are left
     * out, so a tabbed notice's content does not show here.
     */
    @Override
    public String toString() {
        return "BuyCarNoteModel{"
                + "name='" + name + '\''
                + ", id=" + id
                + ", header=" + header
                + ", footer=" + footer
                + ", list=" + list
                + '}';
    }
}
