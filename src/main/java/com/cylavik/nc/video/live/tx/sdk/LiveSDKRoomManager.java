/*
 * Enters and leaves a live room through the shared LiveSdkManager instance and reports each
 * outcome to a LiveSDKListener. enterRoom saves the room ids before the SDK answers, and only a
 * successful leave clears them. Each request carries a control message built by LiveCtrlMsg, with
 * content type 1 for enter and 2 for leave. The callbacks capture the call's own arguments, log
 * them as multi-line text, and forward success or failure to the listener.
 */
package com.cylavik.nc.video.live.tx.sdk;

import com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack;
import com.cylavik.im.livechat.LiveSdkManager;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.nc.video.live.tx.contract.LiveCtrlMsg;
import com.cylavik.nc.video.live.tx.contract.LiveSDKListener;

import tech.cylavik.component.log.GLog;

/**
 * LiveSDK房间相关管理
 */
public class LiveSDKRoomManager {

    /**
     * Set by enterRoom before the SDK replies and reset to null only when a leave succeeds, so a
     * failed or pending enter still leaves the requested id here.
     */
    private String groupId;
    private String sceneId;
    /**
     * May be null, in which case buildCtrlMsg sends an empty string instead of a built message.
     */
    private LiveCtrlMsg ctrlMsg;

    public LiveSDKRoomManager(LiveCtrlMsg ctrlMsg){
        this.ctrlMsg = ctrlMsg;
    }

    /**
     * 获取群组(房间)ID
     *
     * @return 群组(房间)ID
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * 获取场景ID
     *
     * @return 场景ID
     */
    public String getSceneId() {
        return sceneId;
    }

    /**
     * 进入直播间
     *
     * @param groupId  房间ID
     * @param sceneId  场景ID
     * @param userId   用户ID
     * @param userName 用户名
     * @param listener 回调
     */
    public void enterRoom(String groupId, String sceneId, String userId,
                          String userName, final LiveSDKListener listener) {
        // Stored before the asynchronous call, so the getters return the new ids even if entering
        // later fails.
        this.groupId = groupId;
        this.sceneId = sceneId;
        LiveSdkManager.getInstance().enterLiveRoomWithId(
                groupId, sceneId, userId,
                buildCtrlMsg(1, userName),
                createEnterCallback(groupId, sceneId, userId, userName, listener));
    }

    /**
     * 离开直播间
     *
     * @param groupId  房间ID
     * @param sceneId  场景ID
     * @param userId   用户ID
     * @param userName 用户名
     * @param listener 回调
     */
    public void leaveRoom(String groupId, String sceneId, String userId,
                          String userName, final LiveSDKListener listener) {
        // Uses the ids passed in rather than the stored fields, and leaves the fields alone until
        // the success callback runs.
        LiveSdkManager.getInstance().leaveLiveRoomWithId(
                groupId, sceneId, userId,
                buildCtrlMsg(2, userName),
                createLeaveCallback(groupId, sceneId, userId, userName, listener));
    }

    // 进入房间Callback

    public GZLiveApiCallBack<EnterLiveRoom> createEnterCallback(
            final String groupId, final String sceneId, final String userId,
            final String userName, final LiveSDKListener sdkListener) {

        // The callback is raw-typed, so onSuccess receives Object and casts it. Data of any other
        // type throws ClassCastException, while null passes the cast.
        return new GZLiveApiCallBack() {
            @Override
            public void onSuccess(Object data) {
                handleEnter((EnterLiveRoom) data);
            }

            public void handleEnter(EnterLiveRoom enterLiveRoom) {
                GLog.d("LiveSDKRoomManager", formatRoomLog(
                        "Enter LiveRoom OK!", groupId, sceneId, userId, userName));
                if (sdkListener != null) {
                    // A null success payload is reported to the listener as error -1 "no return"
                    // instead of an entered room.
                    if (enterLiveRoom != null) {
                        sdkListener.onEnterRoom(enterLiveRoom);
                    } else {
                        sdkListener.onLiveError(-1, "no return");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Enter failures are logged at error level and sent to onLiveError.
                GLog.e("LiveSDKRoomManager", formatErrorLog(
                        "Enter LiveRoom Failed", groupId, sceneId, userId,
                        userName, errorCode, errorMsg));
                if (sdkListener != null) {
                    sdkListener.onLiveError(errorCode, errorMsg);
                }
            }
        };

    }

    // 退出房间Callback

    public GZLiveApiCallBack<Object> createLeaveCallback(
            final String groupId, final String sceneId, final String userId,
            final String userName, final LiveSDKListener sdkListener) {
        return new GZLiveApiCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                GLog.d("LiveSDKRoomManager", formatRoomLog(
                        "Leave LiveRoom OK!", groupId, sceneId, userId, userName));
                // The outer-class prefix is needed because the captured parameters shadow the
                // fields. The next call still sees the captured ids, so the listener gets them
                // after the fields are cleared.
                LiveSDKRoomManager.this.groupId = null;
                LiveSDKRoomManager.this.sceneId = null;
                if (sdkListener != null) {
                    sdkListener.onLeaveRoom(buildRoom(groupId, sceneId));
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Leave failures are logged at debug level, go to onRoomError instead of
                // onLiveError, and leave the stored ids in place.
                GLog.d("LiveSDKRoomManager", formatErrorLog(
                        "Leave LiveRoom Failed", groupId, sceneId, userId,
                        userName, errorCode, errorMsg));
                if (sdkListener != null) {
                    sdkListener.onRoomError(errorCode, errorMsg);
                }
            }
        };
    }

    /**
     * build一个Room对象，直播间的信息 只保留了groupId和sceneId
     *
     * @param groupId 房间ID
     * @param sceneId 场景ID
     * @return 直播间信息
     */
    public EnterLiveRoom buildRoom(String groupId, String sceneId) {
        // Only the two ids are filled in; every other field of the room keeps the default from its
        // constructor.
        EnterLiveRoom enterLiveRoom = new EnterLiveRoom();
        enterLiveRoom.setGroupId(groupId);
        enterLiveRoom.setSceneId(sceneId);
        return enterLiveRoom;
    }

    private String buildCtrlMsg(int contentType, String userName) {
        if (ctrlMsg == null) {
            return "";
        }
        return ctrlMsg.buildMessage(contentType, userName);
    }

    /**
     * For the tag "Enter LiveRoom OK!" the text starts "---Enter LiveRoom OK!---", followed by the
     * LiveInfo and UserInfo blocks one value per line. A null value is appended as "null".
     */
    private String formatRoomLog(String tag,String groupId, String sceneId, String userId, String userName) {
        StringBuilder builder = new StringBuilder();
        builder.append("---").append(tag).append("---\n");
        builder.append("-> LiveInfo:\n");
        builder.append(" group-id: ").append(groupId).append("\n");
        builder.append(" scene-id: ").append(sceneId).append("\n");
        builder.append("-> UserInfo:\n");
        builder.append(" user-id: ").append(userId).append("\n");
        builder.append(" user-name: ").append(userName).append("\n");
        return builder.toString();
    }

    /**
     * Same layout as formatRoomLog with an ErrorInfo block added, e.g. " errorCode: -1" and "
     * errorMsg: ...".
     */
    private String formatErrorLog(String tag, String groupId, String sceneId, String userId,
                                  String userName, int errorCode, String errorMsg) {
        StringBuilder builder = new StringBuilder();
        builder.append("---").append(tag).append("---\n");
        builder.append("-> LiveInfo:\n");
        builder.append(" group-id: ").append(groupId).append("\n");
        builder.append(" scene-id: ").append(sceneId).append("\n");
        builder.append("-> UserInfo:\n");
        builder.append(" user-id: ").append(userId).append("\n");
        builder.append(" user-name: ").append(userName).append("\n");
        builder.append("-> ErrorInfo:\n");
        builder.append(" errorCode: ").append(errorCode).append("\n");
        builder.append(" errorMsg: ").append(errorMsg).append("\n");
        return builder.toString();
    }

}
