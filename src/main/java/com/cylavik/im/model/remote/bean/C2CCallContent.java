/*
 * Gson-mapped payload of a one-to-one call signal carrying the action code, time, caller and
 * callee, their tokens, and trace and channel ids; it is Serializable so it can travel in Java
 * serialization.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 通用的c2c呼叫场景bean
 */
public class C2CCallContent implements Serializable {
    /**
     * Gson reads each field from either the underscored key or the plain alternate, but writes
     * only the underscored key, so a round trip turns "action" into "action_".
     */
    @SerializedName(value = "action_", alternate = {"action"})
    public int action;
    @SerializedName(value = "time_", alternate = {"time"})
    public int time;
    @SerializedName(value = "callFrom_", alternate = {"callFrom"})
    public String callFrom;
    @SerializedName(value = "callTo_", alternate = {"callTo"})
    public String callTo;
    @SerializedName(value = "callTraceId_", alternate = {"callTraceId"})
    public String callTraceId;
    @SerializedName(value = "callChannelId_", alternate = {"callChannelId"})
    public String callChannelId;
    @SerializedName(value = "callFromToken_", alternate = {"callFromToken"})
    public String callFromToken;
    @SerializedName(value = "callToToken_", alternate = {"callToToken"})
    public String callToToken;

    public int getAction() {
        return action;
    }

    public int getTime() {
        return time;
    }

    public String getCallFrom() {
        return callFrom;
    }

    /**
     * Prints every field, tokens included, with the trace and channel ids first rather than in
     * declaration order.
     */
    @Override
    public String toString() {
        return "C2CCallContent{" +
                "callTraceId='" + callTraceId + '\'' +
                ", callChannelId='" + callChannelId + '\'' +
                ", action=" + action +
                ", time=" + time +
                ", callFrom='" + callFrom + '\'' +
                ", callTo='" + callTo + '\'' +
                ", callFromToken='" + callFromToken + '\'' +
                ", callToToken='" + callToToken + '\'' +
                '}';
    }
}
