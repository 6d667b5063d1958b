package com.cylavik.nc.home.wlk.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

/**
 * The misc part of a home answer: the ceiling picture that floats over the feed.
 */
public class Misc implements Serializable {

    @SerializedName("ceiling")
    private Ceiling ceiling;

    public Ceiling getCeiling() {
        return ceiling;
    }

    /**
     * The ceiling picture: its image, the link it opens, its aspect ratio and its tracking info.
     */
    public static class Ceiling implements Serializable {

        @SerializedName("image")
        private String image;

        @SerializedName("link")
        private String link;

        @SerializedName("ratio")
        private float ratio;

        @SerializedName("mti")
        private MTIModel mtiModel;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public float getRatio() {
            return ratio;
        }

        public MTIModel getMtiModel() {
            return mtiModel;
        }
    }
}
