package com.cylavik.im.livechat;

import android.app.Application;
import android.text.TextUtils;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack;
import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.model.comm.HeaderUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;
import com.cylavik.im.model.remote.bean.ThumbUpDetailBean;
import com.tencent.mars.xlog.Log;

/**
 * 直播SDK具体实现类
 *
 */

public class LiveSdkManager {
    private static final String TAG = LiveSdkManager.class.getSimpleName();

    private LiveSdkManager() {
    }

    /**
     * Process-wide singleton, created when the holder class is first loaded. The JVM runs that
     * initialisation once, even under concurrent calls.
     */
    public static LiveSdkManager getInstance() {
        return LiveSdkManagerHolder.sInstance;
    }

    private static class LiveSdkManagerHolder {
        private static LiveSdkManager sInstance = new LiveSdkManager();
    }

    /**
     * 初始化IM
     * @param application
     * @param appId
     * @param businessLine
     */
    public void init(Application application, int appId, int businessLine, boolean env) {
        // Same as the five-argument overload with debug fixed to true, so logs are shown.
        IMLibManager.getInstance().init(application, appId, businessLine, env, true);
    }

    /**
     * 初始化IM,可选择最后一个参数:
     * @param application
     * @param appId 业务方appId
     * @param businessLine 业务方业务线
     * @param env TRUE - 正式环境；FALSE - 测试环境。
     * @param debug TRUE - 显示Log；FALSE - 隐藏显示。
     */
    public void init(Application application, int appId, int businessLine, boolean env,boolean debug) {
        IMLibManager.getInstance().init(application, appId, businessLine, env, debug);
    }

    /**
     * Set uid and token
     * @param uid: UID.
     * @param jwtToken  User access token.
     */
    public void setUidAndToken(long uid, String jwtToken, String userName, String userAvatar) {
        // Values are forwarded as given, including null or empty ones, unlike setUserName and
        // setUserAvatar. This method neither writes ConfigInfo nor calls
        // HeaderUtils.setHttpDefaultHeader, which the register callbacks both do.
        IMLibManager.getInstance().setUid(uid);
        IMLibManager.getInstance().setJwtToken(jwtToken);
        IMLibManager.getInstance().setUserName(userName);
        IMLibManager.getInstance().setUserAvatar(userAvatar);
    }

    /**
     * Set UserName.
     * @param name
     */
    public void setUserName(String name) {
        // Null or empty names are ignored, so the earlier name is kept.
        if(TextUtils.isEmpty(name)){
            return;
        }
        IMLibManager.getInstance().setUserName(name);
    }

    /**
     * Set User Avatar.
     * @param avatar
     */
    public void setUserAvatar(String avatar) {
        // Null or empty avatars are ignored, so the earlier avatar is kept.
        if(TextUtils.isEmpty(avatar)){
            return;
        }
        IMLibManager.getInstance().setUserAvatar(avatar);
    }

    /**
     * 匿名用户注册
     * @param deviceInfo
     * @param callBack
     */
    public void anonymityRegister(String deviceInfo, final GZLiveApiCallBack<LoginBean> callBack) {
        // The business line from init is sent as a decimal string. This call passes a fixed "1"
        // where registerWithUserId passes "0".
        RemoteDataSourceManager.getInstance()
                .anonymityRegister(deviceInfo, "" + IMLibManager.getInstance().getBusinessLine(),
                        "" + 1, new GZLiveApiCallBack<LoginBean>() {
                            @Override
                            public void onSuccess(LoginBean livePlayUrl) {
                                Log.i(TAG, "uid=" + livePlayUrl.getUid());
                                // A uid that is null or not a decimal number throws
                                // NumberFormatException here, before any account field changes and
                                // before callBack is told anything.
                                ConfigInfo.uid = Long.parseLong(livePlayUrl.getUid());
                                ConfigInfo.jwtToken = livePlayUrl.getJwtToken();
                                // The anonymous path leaves ConfigInfo.userAvatar as it was.
                                ConfigInfo.userName = livePlayUrl.getUserName();
                                IMLibManager.getInstance().setUid(ConfigInfo.uid);
                                IMLibManager.getInstance().setJwtToken(ConfigInfo.jwtToken);
                                IMLibManager.getInstance().setUserName(livePlayUrl.getUserName());
                                // Called only after uid, token and name are stored, so it runs
                                // with the new account in place.
                                HeaderUtils.setHttpDefaultHeader();
                                if(callBack != null){
                                    callBack.onSuccess(livePlayUrl);
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                if(callBack != null){
                                    callBack.onFailure(errorCode,message);
                                }
                            }
                        });
    }

    /**
     * 其他用户注册
     * @param userId
     * @param userName
     * @param userAvatar
     * @param deviceInfo
     * @param callBack
     */
    public void registerWithUserId(String userId, final String userName, final String userAvatar, String deviceInfo, final GZLiveApiCallBack<LoginBean> callBack) {
        Log.i(TAG, "userId=" + userId+",name="+userName);
        RemoteDataSourceManager.getInstance()
                .registerWithUserId(userId, "" + IMLibManager.getInstance().getBusinessLine(),
                        userName, userAvatar, deviceInfo, "" + 0, new GZLiveApiCallBack<LoginBean>() {
                            @Override
                            public void onSuccess(LoginBean livePlayUrl) {
                                Log.i(TAG, "uid=" + livePlayUrl.getUid() + ",name="+livePlayUrl.getUserName());
                                ConfigInfo.uid = Long.parseLong(livePlayUrl.getUid());
                                ConfigInfo.jwtToken = livePlayUrl.getJwtToken();
                                // The caller's avatar goes into ConfigInfo only.
                                // IMLibManager.setUserAvatar is not called on this path.
                                ConfigInfo.userAvatar = userAvatar;
                                IMLibManager.getInstance().setUid(ConfigInfo.uid);
                                IMLibManager.getInstance().setJwtToken(ConfigInfo.jwtToken);
                                // A non-empty name from the caller wins. Otherwise the name
                                // returned by the server is stored.
                                if(!TextUtils.isEmpty(userName)) {
                                    ConfigInfo.userName = userName;
                                    IMLibManager.getInstance().setUserName(userName);
                                }else{
                                    ConfigInfo.userName = livePlayUrl.getUserName();
                                    IMLibManager.getInstance().setUserName(livePlayUrl.getUserName());
                                }
                                HeaderUtils.setHttpDefaultHeader();
                                if(callBack != null){
                                    callBack.onSuccess(livePlayUrl);
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, String message) {
                                if(callBack != null){
                                    callBack.onFailure(errorCode,message);
                                }
                            }
                        });
    }

    /**
     * 创建默认直播间
     * @param roomName  房间号
     * @param callBack  创建结果回调
     */
    public void createLiveRoomWithName(String roomName, String userId, final GZLiveApiCallBack<CreateLiveRoom> callBack) {
        // The app id is the value given to init, sent as a decimal string.
        String appId = "" + IMLibManager.getInstance().getAppId();
        RemoteDataSourceManager.getInstance().createLiveRoom(roomName, userId, appId, callBack);

    }

    /**
     * 创建场景的直播
     * @param sceneName 房间名
     * @param sceneType 类型： 0-点播;1-直播;
     * @param sceneStatus   状态：2-开启；3-关闭；
     * @param content   文案
     * @param cover 封面图
     * @param isNotice  是否预告：1-预告；2-已开播；3-已关闭
     * @param noticeStart   多少分钟后开始；默认为0，表示立即
     * @param callBack  返回
     */
    public void createLiveRoomSceneWithGroupId(String sceneName, String sceneType, String sceneStatus, String content, String cover, String isNotice, String noticeStart, final GZLiveApiCallBack<CreateLiveRoomScene> callBack) {
        // This and the room methods below forward their arguments unchanged to
        // RemoteDataSourceManager. Nothing is validated or defaulted here, and the callback is
        // passed as given, so null handling is up to RemoteDataSourceManager.
        RemoteDataSourceManager.getInstance().createLiveRoomScene(sceneName, sceneType,sceneStatus,content,cover,isNotice,noticeStart,callBack);
    }

    /**
     * 查询直播间
     * @param pageNum 页号
     * @param pageSize  每页条数
     * @param callBack  返回
     */
    public void queryLiveRoomInfo(String pageNum, String pageSize, final GZLiveApiCallBack<QueryLiveRoomInfo> callBack) {
        RemoteDataSourceManager.getInstance().queryLiveRoomInfo(pageNum, pageSize, callBack);
    }

    /**
     * 进入直播间
     * @param roomId    房间号
     * @param userName  用户名
     * @param role  角色为：owner  schedule assistant audience
     * @param type  0 进入 1 退出
     */
    public void enterLiveRoomWithId(String roomId,String userName,String role,String type, final GZLiveApiCallBack<EnterLiveRoom> callBack) {
        RemoteDataSourceManager.getInstance().enterLiveRoom(roomId, userName,role, type,callBack);
    }

    /** 退出直播间
     * @param roomId    房间号
     * @param userName  用户名
     * @param role  角色为：owner  schedule assistant audience
     * @param type  0 进入 1 退出
     */
    public void leaveLiveRoomWithId(String roomId,String userName,String role,String type, final GZLiveApiCallBack<Object> callBack) {
        RemoteDataSourceManager.getInstance().leaveLiveRoom(roomId, userName,role, type,callBack);
    }

    /**
     * Query live list.
     * @param pageNum 页码
     * @param pageSize 条数
     * @param seats 房间容纳数量
     * @param queryOrder 1:正序 其他:倒序
     * @param validUser 0 返回所有 1 返回直播中的用户
     * @param userId 0 表示不过滤 userid 执行userid过滤
     * @param callBack GZApiCallBack
     */
    public void queryLiveListWithPage(String pageNum, String pageSize, String seats, String queryOrder, String validUser, String userId,final GZLiveApiCallBack<QueryLiveList> callBack) {
        RemoteDataSourceManager.getInstance().queryLiveList(pageNum,pageSize,seats,queryOrder,validUser,userId, callBack);
    }

    /** 开始直播
     * @param groupId    群id
     * @param userName  用户名
     */
    public void startLiveWithGroupId(String groupId, String role, String userName, final GZLiveApiCallBack<StartLive> callBack) {
        RemoteDataSourceManager.getInstance().startLive(groupId, role,userName,callBack);
    }

    /** 结束直播
     * @param groupId    群id
     * @param userName  用户名
     */
    public void stopLiveRoomWithGroupId(String groupId,String role,String userName, final GZLiveApiCallBack<StopLive> callBack) {
        RemoteDataSourceManager.getInstance().stopLive(groupId, role,userName,callBack);
    }

    /** 获取直播间成员列表
     * @param groupId    群id
     * @param role  角色
     */
    public void getLiveRoomUserWithId(String groupId, String role, final GZLiveApiCallBack<LiveRoomUsers> callBack) {
        RemoteDataSourceManager.getInstance().listLiveRoomUsers(groupId, role,callBack);
    }

    /** 查询直播间播放地址
     * @param groupId    查询群id
     */
    public void getLivePlayUrlWithGroupId(String role, String groupId, String userName,final GZLiveApiCallBack<LivePlayUrl> callBack) {
        RemoteDataSourceManager.getInstance().getLivePlayUrl(role, groupId,userName, callBack);
    }

    /** 直播间预告/关闭
     * @param groupId    群id
     * @param noticeStart 多少分钟后开始
     * @param isNotice 是否是预告：2-预告；3-加载中；1-结束预告
     */
    public void startLiveNoticeWithGroupId(String groupId, String noticeStart,String isNotice, final GZLiveApiCallBack<Object> callBack) {
        RemoteDataSourceManager.getInstance().startLiveNotice(groupId, noticeStart, isNotice,callBack);
    }

    /** 禁言某个用户
     * @param groupId    群id
     * @param users    用户id列表
     * @param userName 操作人
     */
    public void bannedUser(String groupId, String users,String userName, final GZLiveApiCallBack<Object> callBack) {
        RemoteDataSourceManager.getInstance().bannedUser(groupId, users,userName,callBack);
    }

    /** 取消禁言
     * @param groupId    群id
     * @param users    用户id列表
     */
    public void stopBannedUser(String groupId, String users,final GZLiveApiCallBack<Object> callBack) {
        RemoteDataSourceManager.getInstance().stopBannedUser(groupId, users,callBack);
    }

    /** 停止播放
     * @param groupId    群id
     * @param sessionId    sessionID
     * @param userName 操作人
     */
    public void stopPlayStat(String groupId, String sessionId,String userName, final GZLiveApiCallBack<StopPlayStat> callBack) {
        RemoteDataSourceManager.getInstance().stopPlayStat(groupId, sessionId,userName,callBack);
    }

    /** 禁止某个用户发言
     * @param groupId    群id
     * @param user    用户id
     */
    public void startSend(String groupId, String user, final GZLiveApiCallBack<Object> callBack) {
        RemoteDataSourceManager.getInstance().startSend(groupId, user,callBack);
    }

    /** 允许某个用户发言
     * @param groupId    群id
     * @param user    用户id
     */
    public void stopSend(String groupId, String user, final GZLiveApiCallBack<Object> callBack) {
        RemoteDataSourceManager.getInstance().stopSend(groupId, user,callBack);
    }

    /** 点赞
     * @param groupId    群id
     * @param user    用户id
     */
    public void thumbUp(String groupId, String user, final GZLiveApiCallBack<Object> callBack) {
        // The current uid is read from IMLibManager at call time and sent as a string ahead of
        // user, e.g. uid 42 becomes "42". Set the uid before calling.
        RemoteDataSourceManager.getInstance().thumbUp(groupId, "" + IMLibManager.getInstance().getUid(),user,callBack);
    }

    /** 点赞明细
     * @param groupId    群id
     * @param callBack    回调
     */
    public void queryThumbUpDetail(String groupId, RemoteApiCallback<ThumbUpDetailBean> callBack) {
        // This method and the two below take RemoteApiCallback instead of GZLiveApiCallBack and
        // pass it straight through.
        RemoteDataSourceManager.getInstance().queryThumbUpDetail(groupId, callBack);
    }

    /** 发送开播命令
     * @param groupId    群id
     * @param content    内容
     * @param role    角色
     */
    public void sendCtrlType(String groupId,String content, String role,RemoteApiCallback<Object> callBack) {
        // The current uid is sent as a decimal string ahead of groupId, read at call time.
        RemoteDataSourceManager.getInstance().sendCtrlType( "" + IMLibManager.getInstance().getUid(),groupId,content, role,callBack);
    }

    /**
     * 更新直播间某个主持人信息
     * @param groupId    用户id
     * @param userName    用户名
     * @param userAvatar    用户图像
     * @param callBack    回调
     */
    public void updateOwnerInfo(String groupId, String userName, String userAvatar,RemoteApiCallback<OwnerInfoBean> callBack) {
        RemoteDataSourceManager.getInstance().updateOwnerInfo("" + IMLibManager.getInstance().getUid(),groupId,userName, userAvatar,callBack);
    }
}
