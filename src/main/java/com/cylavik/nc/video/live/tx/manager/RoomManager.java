/*
 * Enters and leaves live rooms through the live SDK and relays each SDK result to the caller's
 * LiveRoomCallback. The message text for enter and leave comes from the TextFormatter, with type 1
 * for enter and 2 for leave, or is empty when no formatter is given. Each callback factory
 * captures the ids and names of its own request, so logs and results describe that request rather
 * than the current fields. groupId and sceneId are set as soon as entry is requested, before the
 * SDK answers, and only a successful leave clears them.
 */
package com.cylavik.nc.video.live.tx.manager;

import com.cylavik.im.livechat.LiveSdkManager;
import com.cylavik.im.livechat.callback.GZLiveApiCallBack;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.nc.video.live.tx.api.LiveRoomCallback;
import com.cylavik.nc.video.live.tx.api.TextFormatter;

import tech.cylavik.component.log.GLog;

public class RoomManager {

    private static final String LIVE_TAG = "LiveSDKRoomManager";
    /**
     * Type codes handed to TextFormatter.format to choose between enter and leave text.
     */
    private static final int TEXT_FORMAT_ENTER_ROOM = 1;
    private static final int TEXT_FORMAT_LEAVE_ROOM = 2;
    /**
     * Code reported to onEnterRoomFailed when the SDK reports success with a null payload.
     */
    private static final int ERROR_NO_RETURN = -1;

    /**
     * The room of the latest enterRoom request; it stays set when that entry fails.
     */
    private String groupId;
    private String sceneId;
    private TextFormatter roomConfig;

    /**
     * A null formatter is allowed; resolveConfigText then supplies empty text.
     */
    public RoomManager(TextFormatter roomConfig) {
        this.roomConfig = roomConfig;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void enterRoom(String groupId, String sceneId, String userId, String userName, LiveRoomCallback callback) {
        // Stored before the SDK call, so getGroupId reports the requested room even while entry is
        // pending or after it fails.
        this.groupId = groupId;
        this.sceneId = sceneId;
        LiveSdkManager
                .getInstance()
                .enterLiveRoomWithId(groupId,
                        sceneId,
                        userId,
                        resolveConfigText(TEXT_FORMAT_ENTER_ROOM, userName),
                        createEnterCallback(groupId, sceneId, userId, userName, callback)
                );
    }

    /**
     * The arguments are not checked against the stored room. A successful leave clears the fields
     * whichever room was named.
     */
    public void leaveRoom(String groupId, String sceneId, String userId, String userName, LiveRoomCallback callback) {
        LiveSdkManager
                .getInstance()
                .leaveLiveRoomWithId(groupId,
                        sceneId,
                        userId,
                        resolveConfigText(TEXT_FORMAT_LEAVE_ROOM, userName),
                        createLeaveCallback(groupId, sceneId, userId, userName, callback)
                );
    }

    public GZLiveApiCallBack<EnterLiveRoom> createEnterCallback(String groupId, String sceneId, String userId, String userName, LiveRoomCallback callback) {
        return new GZLiveApiCallBack<EnterLiveRoom>() {
            @Override
            public void onSuccess(EnterLiveRoom enterLiveRoom) {
                GLog.d(LIVE_TAG, buildRoomLog("Enter LiveRoom OK!", groupId, sceneId, userId, userName));
                if (callback != null) {
                    // A null payload is turned into a failure, so onEnterRoomSucceed never
                    // receives null.
                    if (enterLiveRoom != null) {
                        callback.onEnterRoomSucceed(enterLiveRoom);
                    } else {
                        callback.onEnterRoomFailed(ERROR_NO_RETURN, "no return");
                    }
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                GLog.e(LIVE_TAG, buildRoomErrorLog("Enter LiveRoom Failed", groupId, sceneId, userId, userName, code, errMsg));
                if (callback != null) {
                    callback.onEnterRoomFailed(code, errMsg);
                }
            }
        };
    }

    public GZLiveApiCallBack<Object> createLeaveCallback(String groupId, String sceneId, String userId, String userName, LiveRoomCallback callback) {

        return new GZLiveApiCallBack<Object>() {
            @Override
            public void onSuccess(Object object) {
                GLog.d(LIVE_TAG, buildRoomLog("Leave LiveRoom OK!", groupId, sceneId, userId, userName));
                // The qualified this is needed because the captured parameters shadow the fields
                // of the same name.
                RoomManager.this.groupId = null;
                RoomManager.this.sceneId = null;
                if (callback != null) {
                    // The leave payload is ignored; the reported room is rebuilt from the ids
                    // captured when leaveRoom was called.
                    callback.onLeaveRoomSucceed(buildRoomInfo(groupId, sceneId));
                }
            }

            @Override
            public void onFailure(int code, String errMsg) {
                GLog.d(LIVE_TAG, buildRoomErrorLog("Leave LiveRoom Failed", groupId, sceneId, userId, userName, code, errMsg));
                if (callback != null) {
                    callback.onLeaveRoomFailed(code, errMsg);
                }
            }
        };
    }

    /**
     * Builds a fresh EnterLiveRoom that carries only the group and scene id; nothing else is set.
     */
    public EnterLiveRoom buildRoomInfo(String groupId, String sceneId) {
        EnterLiveRoom enterLiveRoom = new EnterLiveRoom();
        enterLiveRoom.setGroupId(groupId);
        enterLiveRoom.setSceneId(sceneId);
        return enterLiveRoom;
    }

    private String resolveConfigText(int type, String content) {
        // For example, with no formatter, leaving group g1 sends empty text instead of formatting
        // type 2 with the user name.
        return (roomConfig == null) ? "" : roomConfig.format(type, content);
    }

    /**
     * Builds a multi-line block: a header line with the action, then group and scene under
     * LiveInfo, then user id and name under UserInfo. Null values are appended as the text null.
     */
    private String buildRoomLog(String action, String groupId, String sceneId, String userId, String userName) {
        StringBuilder sb = new StringBuilder();
        sb.append("---").append(action).append("---").append("\n");
        sb.append("-> LiveInfo:").append("\n");
        sb.append(" group-id: ").append(groupId).append("\n");
        sb.append(" scene-id: ").append(sceneId).append("\n");
        sb.append("-> UserInfo:").append("\n");
        sb.append(" user-id: ").append(userId).append("\n");
        sb.append(" user-name: ").append(userName).append("\n");
        return sb.toString();
    }

    /**
     * Same layout as buildRoomLog, followed by an ErrorInfo section with the SDK's code and
     * message.
     */
    private String buildRoomErrorLog(String action, String groupId, String sceneId, String userId, String userName, int errorCode, String errorMsg) {
        StringBuilder sb = new StringBuilder();
        sb.append("---").append(action).append("---").append("\n");
        sb.append("-> LiveInfo:").append("\n");
        sb.append(" group-id: ").append(groupId).append("\n");
        sb.append(" scene-id: ").append(sceneId).append("\n");
        sb.append("-> UserInfo:").append("\n");
        sb.append(" user-id: ").append(userId).append("\n");
        sb.append(" user-name: ").append(userName).append("\n");
        sb.append("-> ErrorInfo:").append("\n");
        sb.append(" errorCode: ").append(errorCode).append("\n");
        sb.append(" errorMsg: ").append(errorMsg).append("\n");
        return sb.toString();
    }
}
