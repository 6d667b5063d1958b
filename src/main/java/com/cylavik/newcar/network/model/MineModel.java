/*
 * Entries grouped as a list of lists, so each inner list forms one group of rows with text, an
 * integer type, a message and a link. The outer list starts empty; it extends BaseObservable
 * without sending change notifications.
 */
package com.cylavik.newcar.network.model;

import android.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MineModel extends BaseObservable {

    @SerializedName("list")
    public List<List<ListBean>> mList = new ArrayList<>();

    public static class ListBean {
        @SerializedName("text")
        public String mText;

        @SerializedName("type")
        public int mType;

        @SerializedName("message")
        public String mMessage;

        @SerializedName("link")
        public String mLink;
    }
}
