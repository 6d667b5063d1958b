/*
 * Gson-mapped payload of a group call signal: trace and channel ids, an action, the caller, the
 * affected user ids and the per-user channel entries with token and status. The action and each
 * channel status are enums that Gson matches by the string in each constant's @SerializedName, not
 * by the enum's int value. Field keys accept both the underscored and the plain form, as in the
 * one-to-one call bean.
 */
package com.cylavik.im.model.remote.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 通用的c2g呼叫场景bean
 */
public class C2GCallContent implements Serializable {
    /**
     * 本次发消息唯一标示TraceId
     */
    @SerializedName(value = "callTraceId_", alternate = {"callTraceId"})
    public String callTraceId;
    /**
     * 呼叫中转渠道表RecordId
     */
    @SerializedName(value = "callChannelId_", alternate = {"callChannelId"})
    public String callChannelId;
    /**
     * Gson reads the JSON token as a string, so either 4 or "4" maps to ANSWER; a code with no
     * matching constant, such as 12, leaves this null, so callers must handle a null action.
     */
    @SerializedName(value = "action_", alternate = {"action"})
    public ActionType action;
    /**
     * IM(1000) 微信小程序2000 新车3000 用户App 4000
     */
    @SerializedName(value = "callFrom_", alternate = {"callFrom"})
    public String callFrom;
    /**
     * Left null, not empty, when the key is absent.
     */
    @SerializedName(value = "affectUsers_", alternate = {"affectUsers"})
    public ArrayList<String> affectUsers;
    /**
     * Each entry pairs a user id with its token and channel status.
     */
    @SerializedName(value = "channelUsers_", alternate = {"channelUsers"})
    public ArrayList<ChannelUser> channelUsers;

    public String getCallTraceId() {
        return callTraceId;
    }

    public ActionType getAction() {
        return action;
    }

    public String getCallFrom() {
        return callFrom;
    }

    public ArrayList<String> getAffectUsers() {
        return affectUsers;
    }

    public ArrayList<ChannelUser> getChannelUsers() {
        return channelUsers;
    }

    public String getCallChannelId() {
        return callChannelId;
    }

    @Override
    public String toString() {
        return "C2GCallContent{" +
                "callTraceId='" + callTraceId + '\'' +
                ", callChannelId='" + callChannelId + '\'' +
                ", action=" + action +
                ", callFrom='" + callFrom + '\'' +
                ", affectUsers=" + affectUsers +
                ", channelUsers=" + channelUsers +
                '}';
    }

    /**
     * One participant entry inside channelUsers; its status follows the same unknown-to-null rule
     * as the action.
     */
    public static class ChannelUser {
        @SerializedName(value = "userId_", alternate = {"userId"})
        public String userId;
        @SerializedName(value = "token_", alternate = {"token"})
        public String token;
        /**
         * 通道状态status=1就是显示 0显示等待加入
         */
        @SerializedName(value = "status_", alternate = {"status"})
        public ChannelUserStatus status;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public ChannelUserStatus getStatus() {
            return status;
        }
    }

    /**
     * 通道状态
     */
    public enum ChannelUserStatus {

        /**
         * 等待加入
         */
        @SerializedName("0")
        SHOW_WAIT_JOIN(0),
        /**
         * 已在通道中
         */
        @SerializedName("1")
        SHOW_IN_CHANNEL(1);

        private final int value;

        public int getValue() {
            return value;
        }

        ChannelUserStatus(int value) {
            this.value = value;
        }
    }

    /**
     * 操作行为
     */
    public enum ActionType {
        /**
         * Each wire string equals the int passed to the constructor; keep the two in step when
         * adding a constant, because parsing uses only the string.
         */
        @SerializedName("0")
        CALL(0),

        @SerializedName("1")
        CANCEL(1),

        @SerializedName("2")
        TIMEOUT_CANCEL(2),

        @SerializedName("3")
        REJECT(3),

        @SerializedName("4")
        ANSWER(4),

        @SerializedName("5")
        HANG_UP(5),

        @SerializedName("6")
        BUSY(6),

        @SerializedName("7")
        INVITE(7),

        @SerializedName("8")
        JOIN(8),

        @SerializedName("9")
        NO_ANSWER(9),

        @SerializedName("10")
        SYNC(10),

        @SerializedName("11")
        END(11);

        /**
         * Same rule as the status enum: callers get this number, while JSON mapping relies on the
         * annotation.
         */
        private final int value;

        public int getValue() {
            return value;
        }

        ActionType(int value) {
            this.value = value;
        }
    }
}
