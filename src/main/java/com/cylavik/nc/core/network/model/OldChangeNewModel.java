/*
 * Holds the left and right description texts of an old-for-new car offer, and compares instances
 * by value.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 旧车换新车model
 */
public class OldChangeNewModel implements Serializable {
    @SerializedName("leftDesc")
    public String leftDesc;

    @SerializedName("rightDesc")
    public String rightDesc;

    /**
     * Equal only to an instance of exactly this class whose leftDesc and rightDesc both match,
     * with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OldChangeNewModel that = (OldChangeNewModel) o;
        if (leftDesc != null ? !leftDesc.equals(that.leftDesc) : that.leftDesc != null) {
            return false;
        }
        return rightDesc != null ? rightDesc.equals(that.rightDesc) : that.rightDesc == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, with null hashing to 0, so equal objects
        // always give equal hashes.
        int result = leftDesc != null ? leftDesc.hashCode() : 0;
        result = 31 * result + (rightDesc != null ? rightDesc.hashCode() : 0);
        return result;
    }
}
