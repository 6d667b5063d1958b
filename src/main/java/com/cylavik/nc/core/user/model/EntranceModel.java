/*
 * Gson model for a response with a nullable subscribed flag and an entrances object. Its JSON keys
 * "1001" and "1002" each map to a link and icon pair. EntranceUtils.saveEntrances reads it and
 * stores each entry under the same key.
 */
package com.cylavik.nc.core.user.model;

import com.google.gson.annotations.SerializedName;

public class EntranceModel {

    public static class Entrances {

        @SerializedName("1001")
        private DataBean entrance1001;

        @SerializedName("1002")
        private DataBean entrance1002;

        public DataBean getEntrance1001() {
            return entrance1001;
        }

        public DataBean getEntrance1002() {
            return entrance1002;
        }
    }

    public static class DataBean {
        @SerializedName("link")
        private String link;
        @SerializedName("icon")
        private String icon;

        public String getLink() {
            return link;
        }

        public String getIcon() {
            return icon;
        }
    }


    @SerializedName("subscribed")
    private Boolean subscribed;

    @SerializedName("entrances")
    private Entrances entrances;


    public Boolean getSubscribed() {
        return subscribed;
    }

    public Entrances getEntrances() {
        return entrances;
    }
}
