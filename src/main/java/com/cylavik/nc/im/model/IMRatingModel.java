/*
 * Gson-mapped rating prompt: a title, a subtitle, an evaluated flag, the current score and a list
 * of score levels. Each RatingItem pairs a score with a description and a list of Discontent tags,
 * and both classes carry a mutable selected flag alongside the parsed data.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMRatingModel implements Serializable {
    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subTitle;

    @SerializedName("isEvaluated")
    public int isEvaluated;

    @SerializedName("score")
    public int score;

    @SerializedName("scoreTags")
    public List<RatingItem> scoreTags;

    @Override
    public String toString() {
        return "IMRatingModel{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", isEvaluated=" + isEvaluated +
                ", score=" + score +
                ", scoreTags=" + scoreTags +
                '}';
    }

    public static class Discontent implements Serializable {
        @SerializedName("key")
        public int key;
        @SerializedName("value")
        public String value;

        /**
         * It is neither annotated nor transient, so Gson also reads and writes it under the key
         * selected; when that key is absent it stays false.
         */
        public boolean selected;  // 用于记录是否被选中

        /**
         * There is no no-argument constructor, so Gson does not call this one when parsing; it
         * sets the fields directly from the JSON.
         */
        public Discontent(int key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return "Discontent{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    ", selected=" + selected +
                    '}';
        }
    }

    public static class RatingItem implements Serializable {
        @SerializedName("score")
        public int score;

        @SerializedName("desc")
        public String desc;

        /**
         * The tags offered for this score level; null if the key is absent.
         */
        @SerializedName("tags")
        public List<Discontent> tags;

        public boolean selected; // 用于记录是否被选中

        public RatingItem(int score, String desc) {
            this.score = score;
            this.desc = desc;
        }

        @Override
        public String toString() {
            return "RatingItem{" +
                    "score=" + score +
                    ", desc='" + desc + '\'' +
                    ", tags=" + tags +
                    ", selected=" + selected +
                    '}';
        }
    }
}
