/*
 * Generic card envelope holding a type string, a card code and a payload of type T. Gson cannot
 * see T at runtime, so parsing needs a TypeToken such as CustomCardData<CarCardModel>; with a
 * plain class, data becomes a map.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomCardData<T> implements Serializable {

    @SerializedName("customCardType")
    public String customCardType;

    @SerializedName("cardCode")
    public String cardCode;

    @SerializedName("data")
    public T data;

    @Override
    public String toString() {
        return "CustomCardData{" +
                "customCardType='" + customCardType + '\'' +
                ", cardCode='" + cardCode + '\'' +
                ", data=" + data +
                '}';
    }
}
