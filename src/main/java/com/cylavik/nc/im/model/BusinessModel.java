/*
 * Gson-mapped, Java-serializable payload of a business action: a link, text content, two
 * identifiers, a phone number, an image URL and two tk_p_mti strings. toString prints all eight
 * fields for logging.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessModel implements Serializable {

    /**
     * The JSON key linkUrl fills link, so renaming the field keeps the wire format, but changing
     * the annotation breaks it.
     */
    @SerializedName("linkUrl")
    public String link;
    @SerializedName("content")
    public String content;
    @SerializedName("clueId")
    public String clueId;
    /**
     * The key is uppercase ID, and Gson matches keys case-sensitively, so a key of id or Id would
     * leave this field null.
     */
    @SerializedName("ID")
    public String id;
    @SerializedName("phoneNum")
    public String phoneNum;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("tk_p_mti")
    public String tk_p_mti;
    @SerializedName("tk_p_mti_params")
    public String tk_p_mti_params;//额外参数


    @Override
    public String toString() {
        return "BusinessModel{" +
                "link='" + link + '\'' +
                ", content='" + content + '\'' +
                ", clueId='" + clueId + '\'' +
                ", id='" + id + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", tk_p_mti='" + tk_p_mti + '\'' +
                ", tk_p_mti_params='" + tk_p_mti_params + '\'' +
                '}';
    }
}
