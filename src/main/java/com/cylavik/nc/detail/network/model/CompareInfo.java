/*
 * Gson-mapped comparison data for a car listing, with a helper that reads the integer clue flag as
 * a boolean.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * 车源对比标数据
 */
public class CompareInfo {

    @SerializedName(value = "compare_type")
    public String compareType;
    @SerializedName(value = "compare_num")
    public String compareNum;
    @SerializedName(value = "hasClue")
    public int hasClue;

    /**
     * True only when hasClue is exactly 1, so 0, 2 or an absent key all give false.
     */
    public boolean isClue() {
        return hasClue == 1;
    }
}
