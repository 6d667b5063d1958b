/*
 * Serializable holder that Gson fills from the JSON keys name, header and car_list via the
 * SerializedName annotations; the getters and setters read and replace those three fields
 * directly.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RecommendModel implements Serializable {

    /**
     * name
     */
    @SerializedName("name")
    private String name;

    /**
     * header
     */
    @SerializedName("header")
    private HeaderBean header;

    /**
     * car_list
     */
    @SerializedName("car_list")
    private List<DetailCarModel> car_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    /**
     * Returns the stored list reference itself, so changes made by callers show up in this object;
     * it stays null when the JSON had no car_list key.
     */
    public List<DetailCarModel> getCar_list() {
        return car_list;
    }

    public void setCar_list(List<DetailCarModel> car_list) {
        this.car_list = car_list;
    }

    /**
     * Null fields print as "null", and the nested parts use HeaderBean's and each DetailCarModel's
     * own toString.
     */
    @Override
    public String toString() {
        return "RecommendModel{" +
                "name='" + name + '\'' +
                ", header=" + header +
                ", car_list=" + car_list +
                '}';
    }

}
