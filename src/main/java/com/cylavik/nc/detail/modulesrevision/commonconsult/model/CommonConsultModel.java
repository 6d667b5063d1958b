/*
 * Gson-mapped data for the consultation module. It holds tracking info in mti, a header, and a
 * list of consultation entries, each with a title that is shown and a link that is opened on tap.
 * Both classes are Serializable, including the nested entry type.
 */
package com.cylavik.nc.detail.modulesrevision.commonconsult.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class CommonConsultModel implements Serializable {
    @SerializedName("mti")
    public MTIModel mti;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("consultationList")
    public List<ConsultItem> consultationList;

    public static class ConsultItem implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("link")
        public String link;

    }
}
