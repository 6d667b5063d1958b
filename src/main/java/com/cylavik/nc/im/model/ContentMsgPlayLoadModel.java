/*
 * Gson-mapped action payload holding a dialog name, dialog parameters kept as a raw string,
 * content text and two numeric fields.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentMsgPlayLoadModel implements Serializable {

    /**
     * Both int fields default to 0 when their keys are missing.
     */
    @SerializedName("skillId")
    public int id;

    @SerializedName("dialogName")
    public String dialogName;

    @SerializedName("dialogParams")
    public String dialogParams;

    @SerializedName("type")
    public int type;

    @SerializedName("content")
    public String content;
}
