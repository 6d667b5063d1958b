/*
 * Gson-mapped response of entering a live room. bizData stays a raw JsonElement, so any object
 * shape is accepted and left for callers to read. clientUserNum and roomType are Strings while the
 * other counts are ints; Gson's string reading takes a number, so clientUserNum 200 in the sample
 * becomes "200".
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserRoomBean implements Serializable {

    /**
     * bizData : {}
     * callName : Test567777666611122233334444555566667777888899990000
     * carDealer : {"icon":"","name":"","uid":""}
     * clientUserNum : 200
     * clueNum : 10
     * hotSceneMoods :
     * onlineNum : 100
     * roomId : 1706019
     * roomType : 1
     * status : 2
     */

    @SerializedName("bizData")
    public JsonElement bizData;
    @SerializedName("callName")
    public String callName;
    @SerializedName("carDealer")
    public CarDealerBean carDealer;
    @SerializedName("clientUserNum")
    public String clientUserNum;
    @SerializedName("clueNum")
    public int clueNum;
    @SerializedName("hotSceneMoods")
    public String hotSceneMoods;
    @SerializedName("onlineNum")
    public int onlineNum;
    @SerializedName("roomId")
    public String roomId;
    @SerializedName("roomType")
    public String roomType;
    @SerializedName("status")
    public int status;

    /**
     * Nested dealer info. The sample shows empty strings, so callers should expect blank values as
     * well as null.
     */
    public static class CarDealerBean {
        /**
         * icon :
         * name :
         * uid :
         */

        @SerializedName("icon")
        public String icon;
        @SerializedName("name")
        public String name;
        @SerializedName("uid")
        public String uid;
    }
}
