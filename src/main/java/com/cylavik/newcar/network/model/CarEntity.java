/*
 * Plain Gson data holder for one car entry in search results; every field is a string read from
 * the JSON key named in its annotation, and a missing key leaves that field null.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;

public class CarEntity {
    @SerializedName("key_word")
    public String mKeyWord;
    @SerializedName("text")
    public String mText;
    @SerializedName("value")
    public String mValue;
    @SerializedName("type")
    public String mType;
    @SerializedName("selectType")
    public String mSelectType;
    @SerializedName("pinyin")
    public String mPinyin;
    @SerializedName("minor")
    public String mMinor;
}
