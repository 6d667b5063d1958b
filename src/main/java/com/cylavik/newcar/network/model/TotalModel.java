/*
 * Holds a single total count, which stays zero when the response omits it.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

public class TotalModel {

    @SerializedName("total")
    public int mTotal = 0;

}
