/*
 * Response shape for the brand-series catalogue: a top-level "list" of titled groups, each holding
 * its own "list" of series with an id, a name and an image URL. The JSON key "list" appears at
 * both depths.
 */
package com.cylavik.nc.list.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSeriesModel {

    @SerializedName("list")
    public List<CarSeriesGroup> groups;

    public static class CarSeriesGroup {
        @SerializedName("title")
        public String groupTitle;

        @SerializedName("list")
        public List<CarSeries> seriesList;
    }

    public static class CarSeries {

        @SerializedName("id")
        public String seriesId;

        @SerializedName("name")
        public String seriesName;

        @SerializedName("image")
        public String imageUrl;
    }
}
