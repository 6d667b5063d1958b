/*
 * Gson-mapped pair of an action type string and its payload; the payload stays null when that key
 * is absent.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentMsgActionModel implements Serializable {

    @SerializedName("payload")
    public ContentMsgPlayLoadModel payload;

    @SerializedName("type")
    public String type;

}
