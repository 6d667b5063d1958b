/*
 * Serializable rating outcome holding a score and an isRated flag, both ints.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RatingResult implements Serializable {
    @SerializedName("score")
    public int score;

    @SerializedName("isRated")
    public int isRated;

    /**
     * The argument order is isRated then score, the reverse of the field order, so new
     * RatingResult(1, 5) sets isRated to 1 and score to 5.
     */
    public RatingResult(int isRated, int score) {
        this.isRated = isRated;
        this.score = score;
    }

    @Override
    public String toString() {
        return "RatingResult{" +
                "score=" + score +
                ", isRated=" + isRated +
                '}';
    }
}
