/*
 * Pairs two city records from one response: the city found from the location and a separate
 * xincheCity record. Both hold domain, id and name strings, and the located city also carries the
 * xinche_city boolean; either record is null if its key is missing.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

public class LocationCityModel {

    @SerializedName("locationCity")
    public LocationCityBean mLocationCity;

    @SerializedName("xincheCity")
    public XincheCityBean mXincheCity;

    public static class LocationCityBean {
        @SerializedName("domain")
        public String mDomain;

        @SerializedName("name")
        public String mName;

        @SerializedName("xinche_city")
        public boolean mXincheCity;

        @SerializedName("id")
        public String mId;
    }

    public static class XincheCityBean {
        @SerializedName("domain")
        public String mDomain;

        @SerializedName("id")
        public String mId;

        @SerializedName("name")
        public String mName;
    }
}
