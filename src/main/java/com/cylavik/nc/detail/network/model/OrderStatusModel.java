/*
 * Gson mapping of an order status reply: an integer showPrompt and an optional dialog with a
 * title, a message and two buttons, navTitle with navLink and posTitle with posLink; a missing
 * dialog key leaves dialog null.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderStatusModel implements Serializable{

    @SerializedName("showPrompt")
    public int showPrompt;

    @SerializedName("dialog")
    public DialogBean dialog;

    public static class DialogBean implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("message")
        public String message;

        @SerializedName("navTitle")
        public String navTitle;

        @SerializedName("posTitle")
        public String posTitle;

        @SerializedName("navLink")
        public String navLink;
        @SerializedName("posLink")
        public String posLink;
    }
}
