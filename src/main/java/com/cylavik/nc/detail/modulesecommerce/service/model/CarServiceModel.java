/*
 * Gson-mapped, serializable payload for the car service module; each field is filled from the JSON
 * key of the same name, and toString prints all five fields for logging.
 */
package com.cylavik.nc.detail.modulesecommerce.service.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

/**
 * 车服务
 */
public class CarServiceModel implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("summary")
    public String summary;
    @SerializedName("link")
    public String link;
    @SerializedName("mti")
    public MTIModel mti;
    /**
     * A null or empty list here makes CarServiceViewModel hide the whole module.
     */
    @SerializedName("serviceList")
    public List<String> serviceList;

    @Override
    public String toString() {
        return "CarServiceModel{" +
                "title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", link='" + link + '\'' +
                ", mti=" + mti +
                ", serviceList=" + serviceList +
                '}';
    }
}
