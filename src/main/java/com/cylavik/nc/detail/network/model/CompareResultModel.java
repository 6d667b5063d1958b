/*
 * Car comparison result parsed by Gson, with helpers that cap the displayed count and turn the int
 * flag into a boolean.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

public class CompareResultModel {

    @SerializedName("compareType")
    public String compareType;

    @SerializedName("compareNum")
    public String compareNum;   //对比车辆的数量

    @SerializedName("hasClue")
    public int hasClue;    //是否提交过线索，1表示有
    //规范：数量超过99折叠显示为99

    public String getDisplayNum() {
        // "150" gives "99" and "7" stays "7"; a null or non-numeric value makes parseInt throw
        // NumberFormatException, which is caught, so the raw string, null included, is returned.
        try {
            int num = Integer.parseInt(compareNum);
            return String.valueOf(num > 99 ? 99 : num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return compareNum;
    }

    public boolean hasClue() {
        return hasClue == 1;
    }
}
