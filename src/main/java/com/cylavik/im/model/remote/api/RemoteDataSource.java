/*
 * Groups the callback-style remote APIs under one empty parent interface with three nested
 * sub-interfaces. Each method returns nothing and reports its outcome through a RemoteApiCallback
 * typed to the payload. An implementation therefore runs the request itself and invokes the
 * callback, rather than handing back a Retrofit Call or Observable.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 远端数据接口
 *
 */

public interface RemoteDataSource {

    /**
     * Mirrors a subset of IGuaGuaDataService. For each method here, the parameters appear in the
     * same order as that interface's form fields, followed by a callback of the same payload type,
     * so an implementation can forward the arguments positionally.
     */
    interface GuaGuaDataSource extends RemoteDataSource {

        void anonymityRegister(String deviceId, String businessLine, String type, RemoteApiCallback<LoginBean> callback);

        void registerWithUserId(String businessUid, String businessLine, String userName, String icon, String mobile, String type, RemoteApiCallback<LoginBean> callback);

        void queryLiveList(String deviceId, String userId, String appId, String playStatus, String pageSize, String pageNumber, RemoteApiCallback<QueryLiveList> callback);

        void startLive(String groupId, String sceneId, String groupOwner, RemoteApiCallback<StartLive> callback);

        void stopLive(String groupId, String sceneId, String groupOwner, RemoteApiCallback<StopLive> callback);

        void queryLiveRoomInfo(String appId, String groupOwner, RemoteApiCallback<QueryLiveRoomInfo> callback);

        void createLiveRoom(String groupName, String groupOwner, String appId, RemoteApiCallback<CreateLiveRoom> callback);

        void createLiveRoomScene(String groupId, String groupOwner, String coverPageUrl,
                                 String annouceStartTime, String title, String isOnlyPushToOwner,
                                 String gifUrl, RemoteApiCallback<CreateLiveRoomScene> callback);

        void enterLiveRoom(String groupId, String sceneId, String userId, String ctrlContent, RemoteApiCallback<EnterLiveRoom> callback);

        void getLivePlayUrl(String groupId, String sceneId, String userId, RemoteApiCallback<LivePlayUrl> callback);

        void leaveLiveRoom(String groupId, String sceneId, String userId, String ctrlContent, RemoteApiCallback<Object> callback);

        void stopPlayStat(String groupId, String uid, String sceneId, RemoteApiCallback<StopPlayStat> callback);

        void listLiveRoomUsers(String groupId, String userId, RemoteApiCallback<LiveRoomUsers> callback);

        void bannedUser(String sceneId, String uid, String time, RemoteApiCallback<Object> callback);

        void stopBannedUser(String sceneId, String uid, RemoteApiCallback<Object> callback);

        void startLiveNotice(String groupId, String sceneId, String groupOwner, RemoteApiCallback<Object> callback);
    }

    /**
     * post log file to server 接口
     */
    interface UploadFileDataSource extends RemoteDataSource {

        /**
         * param supplies the named multipart text parts and file supplies the file part. Both are
         * okhttp3 types, so callers build the RequestBody values and the Part before calling.
         */
        void uploadLog(Map<String, RequestBody> param, MultipartBody.Part file, RemoteApiCallback<Object> callback);

    }

    interface OfficialDataSource extends RemoteDataSource {
        /**
         * Takes appId and sdkAppId as separate values. Its parameter order differs from
         * IGuaGuaDataService.reportEvent, whose app id comes last, so arguments cannot be passed
         * positionally between the two.
         */
        void reportEvent(String appId,
                         String appName,
                         String event,
                         String menuKey,
                         String content,
                         String sdkAppId,
                         RemoteApiCallback<Object> callback);
    }

}
