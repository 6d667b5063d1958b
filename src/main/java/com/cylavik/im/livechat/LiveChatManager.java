/*
 * Drives live chat over the IM library singleton. It starts the Mars long link, registers push
 * parsers and a kickout listener, sends chat and sync tasks through MarsFacade, and caches a
 * per-uid sync cursor in memory and in preferences. Authentication runs through startAuth, and
 * runs again with the last stored callback when the network receiver reports a connection or a
 * kickout carries code 2010006. Other kickout codes above 1000, except 2010005 and 2010007, reach
 * the kickout callback on the main thread. initMars is meant to run before onStartMars.
 */
package com.cylavik.im.livechat;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.livechat.bean.EnterSceneBean;
import com.cylavik.im.livechat.bean.ExitSceneBean;
import com.cylavik.im.livechat.callback.GZAuthCallBack;
import com.cylavik.im.livechat.callback.GZKickoutCallBack;
import com.cylavik.im.livechat.parser.CtrlPushMessageParser;
import com.cylavik.im.livechat.parser.LivePushMsgParser;
import com.cylavik.im.livechat.parser.NotifyPushParser;
import com.cylavik.im.livechat.utils.GsonUtil;
import com.cylavik.im.livechat.utils.NetworkStateReceiver;
import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.comm.KickoutListener;
import com.cylavik.im.model.comm.longlink.AuthTaskHelper;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.task.LiveSendMessageTask;
import com.cylavik.im.task.SyncMsgTask;
import com.cylavik.im.wrapper.listener.ITaskCallBack;
import com.tencent.mars.xlog.Log;

public class LiveChatManager {
    private static final String TAG = "LiveChatManager";

    private static final String LIVE_SP_NAME = "_IM_LIVE_SP_";

    /**
     * Last callback given to registerKickout; it is read when a kickout is posted, not when it is
     * received.
     */
    private GZKickoutCallBack mGZKickoutCallBack;
    /**
     * Last callback given to startAuth; it is reused by the network-connected runnable and by
     * kickout code 2010006.
     */
    private GZAuthCallBack mGZAuthCallBack;

    private NetworkStateReceiver mNetworkStateReceiver;

    /**
     * Bound to the main looper, so kickout callbacks always run on the UI thread, whatever thread
     * delivered the kickout.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Cached cursor, only valid for the uid in mCursorUid.
     */
    private long mCursorId;
    private long mCursorUid;

    private LiveChatManager() {
    }

    public static LiveChatManager getInstance() {
        return ChatManagerHolder.sInstance;
    }

    /**
     * Each call creates and registers a new receiver and overwrites mNetworkStateReceiver. The
     * connected runnable calls startAuth with whatever auth callback is stored when it runs, so
     * authentication restarts once connectivity returns.
     */
    public void rigisterNetReceiver(Context context) {
        mNetworkStateReceiver = new NetworkStateReceiver();

        IntentFilter inf = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(mNetworkStateReceiver, inf);

        mNetworkStateReceiver.setOnDisconnect(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "NetworkStateReceiver.setOnDisconnect");
            }
        });
        mNetworkStateReceiver.setOnConnected(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "NetworkStateReceiver.setOnConnected");
                startAuth(mGZAuthCallBack);
            }
        });
    }

    /**
     * Exceptions from unregisterReceiver are caught and logged. Android throws
     * IllegalArgumentException when the receiver is not registered.
     */
    public void unRigisterNetReceiver(Context context) {
        try {
            if (mNetworkStateReceiver != null && context != null) {
                context.unregisterReceiver(mNetworkStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        }

    }

    /**
     * The callback is stored before the request starts so that later re-auth paths reuse it. A
     * null callback is accepted, and the result is then dropped.
     */
    public void startAuth(final GZAuthCallBack callBack) {
        mGZAuthCallBack = callBack;
        IMLibManager.getInstance().startAuth(false, new AuthTaskHelper().authListener(new AuthTaskHelper.IAuthLisenter() {
            @Override
            public void onSuccess(long uid) {
                if (callBack != null) {
                    callBack.onSuccess(uid);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (callBack != null) {
                    callBack.onFail(errCode, errMsg);
                }
            }
        }));
    }


    public void registerKickout(GZKickoutCallBack kickoutCallBack) {
        mGZKickoutCallBack = kickoutCallBack;
    }

    /**
     * The account uid is pushed into the library, and the parsers and kickout listener are
     * registered before start(), so they are in place once the library starts.
     */
    public void initMars(Context context) {
        IMLibManager.getInstance().initMars(context);
        IMLibManager.getInstance().setAccountUid(IMLibManager.getInstance().getUid());

        registerParser();
        IMLibManager.getInstance().start();
    }

    /**
     * Starts Mars, then asks the library to check the long link.
     */
    public void onStartMars() {
        IMLibManager.getInstance().marsStart();
        IMLibManager.getInstance().checkLongLinkConnected();
    }

    public void onStopMars() {
        IMLibManager.getInstance().marsStop();
    }

    public void onDestroyMars() {
        IMLibManager.getInstance().shutdown();
    }


    /**
     * Routes kickouts into handleKickoutMsg and adds the notify, control and live-message parsers
     * to MarsFacade.
     */
    public void registerParser() {
        // 被踢下线监听
        IMLibManager.getInstance().setLiveKickoutListener(new KickoutListener() {
            @Override
            public void kickout(int code, String msg) {
                handleKickoutMsg(code, msg);
            }
        });

        // 注册Parser
        MarsFacade.registerParser(new NotifyPushParser());
        MarsFacade.registerParser(new CtrlPushMessageParser());
        // 添加聊天信息处理Parser
        MarsFacade.registerParser(new LivePushMsgParser());
    }




    /**
     * A null entity returns without calling the callback. The sender uid always comes from
     * IMLibManager, not from the entity.
     */
    public void sendLiveMessage(ChatMsgEntity chatMsgEntity, ITaskCallBack<LiveSendMessageTask> callBack) {
        if (chatMsgEntity == null) {
            return;
        }
        // Runs before the task is built so that the uid and token the task needs can be refreshed
        // first.
        validateAccountInfo();
        int msgType = chatMsgEntity.getMsgType();
        // 100及以上的消息类型发送时减去100
        if (msgType >= 100) {
            // For example, type 100 is sent as 0 and type 103 as 3; types below 100 pass through
            // unchanged.
            msgType = msgType - 100;
        }
        LiveSendMessageTask sendMessageTask = new LiveSendMessageTask(String.valueOf(IMLibManager.getInstance().getUid()),
                chatMsgEntity.getSenderName(), chatMsgEntity.getChatId(), chatMsgEntity.getContent(), msgType, chatMsgEntity.getFromAvatar());
        sendMessageTask.setTaskCallBack(callBack);
        MarsFacade.sendTask(sendMessageTask);

    }

    /**
     * The cursor arguments and num go straight into the task. The callback is given both to the
     * constructor and to setTaskCallBack.
     */
    public void sendSyncMessage(ITaskCallBack<SyncMsgTask> callBack, long topUserCursorId, long topGroupCursorId, int num) {
        validateAccountInfo();
        SyncMsgTask syncMsgTask = new SyncMsgTask(topUserCursorId, topGroupCursorId, num, callBack);
        syncMsgTask.setTaskCallBack(callBack);
        MarsFacade.sendTask(syncMsgTask);
    }

    private void validateAccountInfo() {
        // Account info is refreshed when the uid is negative or the token is null or empty; a uid
        // of 0 counts as present.
        if (ConfigInfo.uid < 0 || TextUtils.isEmpty(ConfigInfo.jwtToken)) {
            IMLibManager.getInstance().updateAccountInfo();
        }
    }

    public void setAccountUid(long uid) {
        IMLibManager.getInstance().setAccountUid(uid);
    }

    /**
     * get uid
     */
    public long getUid() {
        return IMLibManager.getInstance().getUid();
    }

    /**
     * get jwt token
     */
    public String getJwtToken() {
        return IMLibManager.getInstance().getJwtToken();
    }

    public long getCursorId() {
        // A cached value of 0 or below, or one read for another uid, is re-read from preferences.
        long uid = IMLibManager.getInstance().getUid();
        // Example: the cursor was read for uid 5 and the current uid is now 7, so 5 != 7 and key
        // "key_cursor_id_7" is read. A stored 0 is read again on every call.
        if (mCursorId <= 0 || mCursorUid != uid) {
            mCursorId = PreferenceManager.getInstance().getLong(LIVE_SP_NAME, "key_cursor_id_" + uid);
            mCursorUid = uid;
        }
        return mCursorId;
    }

    /**
     * Writes under the current uid's key but leaves mCursorUid unchanged. If mCursorUid differs,
     * the next getCursorId reloads from preferences and gets the value just written.
     */
    public void setCursorId(long cursorId) {
        PreferenceManager.getInstance().putLong(LIVE_SP_NAME,
                "key_cursor_id_" + IMLibManager.getInstance().getUid(), cursorId);
        mCursorId = cursorId;
    }


    /**
     * Only types 100, 1 and 2 produce text; every other type gets the unsupported-message
     * placeholder. The entity must be non-null here, because getMsgType is called before any
     * check.
     */
    public String extractText(ChatMsgEntity chatMsgEntity) {
        if (supportMsgType(chatMsgEntity.getMsgType())) {
            return extractContentText(chatMsgEntity);
        } else {
            return "[不支持的消息]";
        }

    }

    /**
     * Types 1 and 2 carry JSON that is parsed into a bean to get its ctrlContent. Other types,
     * only 100 from extractText, return the raw content. A null message, a null bean or a parse
     * exception yields an empty string.
     */
    private String extractContentText(ChatMsgEntity msg) {
        try {
            if (msg != null) {
                // 进入直播间
                if (msg.getMsgType() == 1) {
                    EnterSceneBean ctrlContent = GsonUtil.toBean(msg.getContent(), EnterSceneBean.class);
                    if (ctrlContent != null) {
                        return ctrlContent.getCtrlContent();
                    }
                } else if (msg.getMsgType() == 2) {
                    // 退出直播间
                    ExitSceneBean ctrlContent = GsonUtil.toBean(msg.getContent(), ExitSceneBean.class);
                    if (ctrlContent != null) {
                        return ctrlContent.getCtrlContent();
                    }
                } else {
                    return msg.getContent();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    private void handleKickoutMsg(final int code, final String msg) {
        Log.i(TAG, "Push Kickout code==" + code + ",msg==" + msg + "");
        // Codes 4 and 2010005 reconnect, 2010006 re-authenticates, and 2010007 is only logged.
        // Other codes above 1000 go to the kickout callback, and any other code of 1000 or below
        // is only logged at the top.
        if (code == 4) {
            // 自动重连
            Log.i(TAG, "reconnection !!!");
            MarsFacade.reconnect();
        } else if (code == 2010005) {
            Log.i(TAG, "reconnection !!!2010005");
            MarsFacade.reconnect();
        } else if (code == 2010006) {
            Log.i(TAG, "reconnection !!!2010006");

            startAuth(mGZAuthCallBack);
        } else if (code == 2010007) {
            Log.i(TAG, "reconnection !!!2010007");
        } else if (code > 1000) {
            // Both branches post the same delivery; 2010004 differs only in its log line.
            if (code == 2010004) {
                Log.i(TAG, "reconnection !!!2010004");
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZKickoutCallBack != null) {
                                mGZKickoutCallBack.kickout(code, msg);
                            }
                        }
                    });
                }
            } else {
                Log.i(TAG, "other !!!");
                if (mHandler != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mGZKickoutCallBack != null) {
                                mGZKickoutCallBack.kickout(code, msg);
                            }
                        }
                    });
                }
            }
        }
    }

    private boolean supportMsgType(int type) {
        return type == 100 || type == 1
                || type == 2;
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static class ChatManagerHolder {
        private static LiveChatManager sInstance = new LiveChatManager();
    }
}
