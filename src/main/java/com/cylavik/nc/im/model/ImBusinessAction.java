/*
 * Gson-mapped business action: an action type, a display text and a BusinessModel payload.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImBusinessAction implements Serializable {
    /**
     * Reads either actionData or ext into this field; serialization always writes actionData.
     */
    @SerializedName(value = "actionData", alternate = {"ext"})
    public BusinessModel actionData;
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("text")
    public String text;

    @Override
    public String toString() {
        return "ImBusinessAction{" +
                "actionType='" + actionType + '\'' +
                ", text='" + text + '\'' +
                ", actionData=" + actionData +
                '}';
    }
}
