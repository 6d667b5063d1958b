/*
 * Drives a live room's connection and data loading and reports outcomes to a LiveActionHandler as
 * LiveRoomState events. Unless told to use the cache, the constructor listens for chat control
 * messages and observes the repository's LiveModel data. A successful load is forwarded as status
 * 4 and a failed one as status -4. The join methods register a LiveRoomCallback with LiveManager.
 * joinRoomWithToken loads the model once a user id exists, logging in first if needed, and
 * handleRetry maps a failure status back to one of these calls.
 */
package com.cylavik.nc.live.modules.live.viewmodel3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import android.text.TextUtils;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.model.LiveRoomState;
import com.cylavik.nc.live.modules.live.repository.LiveRepository;
import com.cylavik.nc.live.modules.live.utils.GZLiveLifeCycleObserver;
import com.cylavik.nc.live.modules.live.utils.LiveActionHandler;
import com.cylavik.nc.live.modules.live.utils.LiveRoomCallback;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.video.live.tx.api.LiveRoomCallbackAdapter;
import com.cylavik.nc.video.live.tx.dispatch.MsgDispatcher;
import com.cylavik.nc.video.live.tx.listener.ChatMsgListenerAdapter;
import com.cylavik.nc.video.live.tx.manager.LiveManager;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;

public class LiveRoomViewModel implements ViewModelMarker {

    private LiveActionHandler stateHandler;

    /**
     * The current LiveManager session. Each join call replaces it, and release unregisters its
     * callbacks.
     */
    private LiveRoomCallback imSession;

    private LifecycleOwner lifecycleOwner;

    private GZLiveLifeCycleObserver lifecycleObserver;

    private LiveRepository repository;

    private ChatMsgListenerAdapter chatMsgListener;

    public LiveRoomViewModel(LifecycleOwner lifeCycleOwner, boolean useCache) {
        if (lifeCycleOwner == null) {
            throw new IllegalArgumentException("lifeCycleOwner can't be null.");
        }

        this.lifecycleOwner = lifeCycleOwner;
        this.repository = new LiveRepository();

        // With useCache, the chat listener and the live data observer are skipped, so this
        // instance dispatches neither room-control events nor load results.
        if (useCache) {
            return;
        }

        registerChatListener();

        observeLiveData(lifeCycleOwner);
    }

    public void updateRoomInfo(String token, String roomId) {
        if (null == lifecycleOwner) {
            return;
        }

        // The first call adds the observer to the owner's lifecycle; later calls only change its
        // ids. After release, lifecycleOwner is null and this does nothing.
        if (lifecycleObserver == null) {
            lifecycleObserver = new GZLiveLifeCycleObserver(token, roomId);
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        } else {
            lifecycleObserver.setIds(token, roomId);
        }
    }

    private void registerChatListener() {
        chatMsgListener = new ChatMsgListenerAdapter() {
            @Override
            public void onChatCtrlMsgReceived(ChatMsgEntity entity) {
                // room control messages 18 and 19 map to room events 11 and 12
                int type = entity.getMsgType();
                if (type == 18) {
                    dispatchEvent(11, null);
                } else if (type == 19) {
                    dispatchEvent(12, null);
                }
            }
        };
        MsgDispatcher.getInstance().register(chatMsgListener);
    }

    private void observeLiveData(LifecycleOwner lifeCycleOwner) {
        this.getRepository().getLiveModelData().observe(lifeCycleOwner, new Observer<Resource<LiveModel>>() {
            @Override
            public void onChanged(Resource<LiveModel> liveModelResource) {
                // Success needs a non-null, successful resource with non-null data. The start time
                // is then saved, the model goes to MsgDispatcher, and it is dispatched as status
                // 4.
                boolean success = liveModelResource != null && liveModelResource.isSuccessful() && liveModelResource.data != null;
                if (success) {
                    LiveHelper.saveStartTime(liveModelResource.data.getStartLiveTime());
                    MsgDispatcher.getInstance().sendReqMsg(liveModelResource.data);
                    dispatchLiveModel(liveModelResource.data);
                } else {
                    // On failure the saved start time is cleared and status -4 is sent with
                    // "request failed" in roomKey. handleRetry answers -4 with joinRoomWithToken.
                    LiveHelper.saveStartTime("");
                    dispatchEvent(-4, "request failed");
                }
            }
        });
    }

    public void setCallback(LiveActionHandler callback) {
        this.stateHandler = callback;
    }

    public void joinRoom(String userId, String roomId, int state) {
        // The session captures stateHandler as it is now, so setCallback must come first; a
        // handler set later does not reach this session. This method uses registerIfNeeded, while
        // joinRoomWithMode calls register.
        imSession = new LiveRoomCallback(userId, roomId, stateHandler, state);
        LiveManager.getInstance().registerIfNeeded(imSession);
    }

    /**
     * Registers again instead of reusing the registration, and carries the mode on the session.
     */
    public void joinRoomWithMode(String userId, String roomId, int state, int mode) {
        imSession = new LiveRoomCallback(userId, roomId, stateHandler, state);
        imSession.setMode(mode);
        LiveManager.getInstance().register(imSession);
    }

    public void joinRoomAsGuest(String userId, String roomId) {
        // A guest join uses state 2.
        imSession = new LiveRoomCallback(userId, roomId, stateHandler, 2);
        LiveManager.getInstance().registerIfNeeded(imSession);
    }

    public void sendMessage(String roomId, String content) {
        // roomId is not used; only the content is passed to LiveManager.
        LiveManager.getInstance().sendText(content);
    }

    public void joinRoomWithToken(String accountName, String roomId) {
        boolean isLogined = LiveManager.getInstance().isRegistered();
        String uid = LiveManager.getInstance().getUserId();

        // Loads directly only when LiveManager is registered and has a non-empty user id;
        // otherwise login comes first.
        if (isLogined && !TextUtils.isEmpty(uid)) {
            getRepository().loadLiveModel(accountName, roomId, uid);
        } else {
            loginAndJoin(accountName, roomId);
        }
    }

    public LiveData<Resource<LiveModel>> getLiveData() {
        return getRepository().getLiveModelData();
    }

    public void handleRetry(int state, String accountName, String roomId, int requestSource) {
        // -4 retries the model load, -1 rejoins with requestSource as the state and mode 3, and -2
        // rejoins as a guest. Any other state is ignored.
        if (state == -4) {
            joinRoomWithToken(accountName, roomId);
        } else if (state == -1) {
            joinRoomWithMode(accountName, roomId, requestSource, 3);
        } else if (state == -2) {
            joinRoomAsGuest(accountName, roomId);
        }
    }

    /**
     * Unregisters the chat listener and the session callbacks, then drops references.
     * getRepository would still build a new repository later, but updateRoomInfo becomes a no-op
     * because the owner is gone.
     */
    public void release() {
        if (chatMsgListener != null) {
            MsgDispatcher.getInstance().unregister(chatMsgListener);
            chatMsgListener = null;
        }

        if (imSession != null) {
            imSession.unregisterCallbacks();
            imSession = null;
        }

        stateHandler = null;
        lifecycleObserver = null;
        lifecycleOwner = null;
        repository = null;
    }

    private void loginAndJoin(String accountName, String roomId) {
        // A login success with token info loads the model under the returned uid. Null token info
        // or a failed login both dispatch status -4, which handleRetry can act on.
        LiveManager.getInstance().register(new LiveRoomCallbackAdapter() {
            @Override
            public void onLoginSucceed(LoginBean tokenInfo) {
                if (tokenInfo != null) {
                    String uid = String.valueOf(tokenInfo.getUid());
                    getRepository().loadLiveModel(accountName, roomId, uid);
                } else {
                    dispatchEvent(-4, null);
                }
            }

            @Override
            public void onLoginFailed(int errCode, String errMsg) {
                dispatchEvent(-4, null);
            }
        });
    }

    private LiveRepository getRepository() {
        if (repository == null) {
            repository = new LiveRepository();
        }
        return repository;
    }

    private void dispatchEvent(int status, String key) {
        // Does nothing without a handler, so events sent before setCallback or after release are
        // lost.
        if (stateHandler != null) {
            LiveRoomState state = obtainEvent();
            state.status = status;
            state.roomKey = key;
            stateHandler.dispatch(state);
        }
    }

    private LiveRoomState obtainEvent() {
        // Reuses the handler's current state object after reset() instead of allocating a new one,
        // so a dispatched state may be the same instance as the previous one. Both callers check
        // stateHandler for null before reaching here.
        LiveRoomState state = stateHandler.getCurrent();
        if (state != null) {
            state.reset();
        } else {
            state = new LiveRoomState();
        }
        return state;
    }

    private void dispatchLiveModel(LiveModel content) {
        if (stateHandler != null) {
            LiveRoomState state = obtainEvent();
            state.status = 4;
            state.liveModel = content;
            stateHandler.dispatch(state);
        }
    }

}
