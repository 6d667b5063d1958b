/*
 * Drives a live session for one screen. It starts or registers with the live SDK, requests live
 * info through a repository, and reports outcomes as reused LiveResult objects to a
 * LiveEventCallBack. Results arrive by three paths: the repository's LiveData, observed under the
 * owner's lifecycle; chat control messages from the shared dispatcher singleton; and login
 * callbacks. Set the event callback before any start call, because each new GZLiveCallback
 * captures it when it is built. release() unhooks the dispatcher observer and drops references,
 * and after that notifications stop.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.nc.live.modules.live.bean.LiveResult;
import com.cylavik.nc.live.modules.live.model.GZLiveRepository;
import com.cylavik.nc.live.modules.live.utils.GZLiveCallback;
import com.cylavik.nc.live.modules.live.utils.GZLiveLifeCycleObserver;
import com.cylavik.nc.live.modules.live.utils.LiveEventCallBack;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.nc.video.live.tx.contract.SimpleLiveSDKListener;
import com.cylavik.nc.video.live.tx.dispatcher.LiveMsgDispatcherManager;
import com.cylavik.nc.video.live.tx.observer.SimpleLiveMsgObserver;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class LiveViewModel implements IViewModel {

    private LifecycleOwner lifecycleOwner;
    private LiveEventCallBack eventCallBack;
    private GZLiveCallback liveCallback;
    private GZLiveLifeCycleObserver lifeCycleObserver;

    private GZLiveRepository repository;
    private SimpleLiveMsgObserver chatMsgObserver;

    /**
     * With isEmpty true, the view model neither listens for chat control messages nor observes the
     * live-info LiveData, so its requests produce no results through notifyResult. A null owner is
     * rejected up front because lifecycle observation depends on it.
     */
    public LiveViewModel(LifecycleOwner owner, boolean isEmpty){
        if (owner == null){
            throw new IllegalArgumentException("lifeCycleOwner can't be null.");
        }
        this.lifecycleOwner = owner;
        repository = new GZLiveRepository();
        if (!isEmpty){
            registerChatMsgObserver();
            observeLiveData(owner);
        }
    }

    /**
     * The first call adds one lifecycle observer to the owner. Later calls only retarget it
     * through setIds, so the owner never gets a second observer. Once release() has cleared the
     * owner, this does nothing.
     */
    public void observeLive(String groupId, String sceneId){
        if (lifecycleOwner != null){
            if (lifeCycleObserver == null){
                lifeCycleObserver = new GZLiveLifeCycleObserver(groupId, sceneId);
                lifecycleOwner.getLifecycle().addObserver(lifeCycleObserver);
            }else{
                lifeCycleObserver.setIds(groupId, sceneId);
            }
        }
    }

    private void registerChatMsgObserver(){
        chatMsgObserver = new SimpleLiveMsgObserver(){
            @Override
            public void onChatCtrlMsgReceived(ChatMsgEntity entity) {
                int msgType = entity.getMsgType();
                // control message types 18 and 19 are forwarded as result codes 11 and 12
                if (msgType == 18){
                    notifyResult(11, null);
                }else if (msgType == 19){
                    notifyResult(12, null);
                }
            }
        };
        // The dispatcher is a process-wide singleton, so this observer stays registered until
        // release() removes it.
        LiveMsgDispatcherManager.getInstance().addObserver(chatMsgObserver);
    }

    private void observeLiveData(LifecycleOwner owner){
        getRepository().getLiveModelData().observe(owner, new Observer<Resource<LiveModel>>() {
            @Override
            public void onChanged(Resource<LiveModel> resource) {
                handleResource(resource);
            }

            public void handleResource(Resource<LiveModel> liveModelResource) {
                // Success needs all three: a resource, a successful status and non-null data. A
                // null resource counts as a failure.
                boolean isSuccess = liveModelResource != null && liveModelResource.isSuccessful()
                        && liveModelResource.data != null;
                if (isSuccess){
                    LiveUtils.saveStartTime(liveModelResource.data.getStartLiveTime());
                    // On success the model goes two ways: to the dispatcher's observers, and as
                    // code 4 to the event callback.
                    LiveMsgDispatcherManager.getInstance().dispatchReqMsg(liveModelResource.data);
                    notifyLiveSuccess(liveModelResource.data);
                }else{
                    // A failed request overwrites any start time saved by an earlier success.
                    LiveUtils.saveStartTime("");
                    notifyResult(-4, "request failed");
                }
            }
        });
    }

    public void setEventCallBack(LiveEventCallBack eventCallBack) {
        this.eventCallBack = eventCallBack;
    }

    /**
     * Each start method replaces liveCallback with a new one, and release() releases only the
     * latest. The callback receives eventCallBack as it is at this moment, so a later
     * setEventCallBack does not reach it.
     */
    public void startLive(String groupId, String sceneId, int from){
        liveCallback = new GZLiveCallback(groupId, sceneId, eventCallBack, from);
        GZLiveSDKManager.getInstance().ensureRegistered(liveCallback);
    }

    /**
     * Unlike startLive, this calls register instead of ensureRegistered and sets a room mode.
     * dispatchAction uses it with mode 3.
     */
    public void startLiveWithMode(String groupId, String sceneId, int from, int mode){
        liveCallback = new GZLiveCallback(groupId, sceneId, eventCallBack, from);
        liveCallback.setRoomMode(mode);
        GZLiveSDKManager.getInstance().register(liveCallback);
    }

    public void startLiveWithStatus(String groupId, String sceneId){
        // Same as startLive, with from fixed at 2.
        liveCallback = new GZLiveCallback(groupId, sceneId, eventCallBack, 2);
        GZLiveSDKManager.getInstance().ensureRegistered(liveCallback);
    }

    public void joinRoom(String groupId, String sceneId){
        GZLiveSDKManager.getInstance().leaveRoom(groupId, sceneId, null);
    }

    /**
     * Live info is requested directly only when the SDK reports it is registered and has a
     * non-empty user id. Otherwise loginThenStart logs in first. Either way, the answer arrives
     * through the observed LiveData.
     */
    public void checkAndRequestLive(String groupId, String sceneId){
        boolean registered = GZLiveSDKManager.getInstance().isRegistered();
        String userId = GZLiveSDKManager.getInstance().getUserId();
        if (registered && !TextUtils.isEmpty(userId)){
            getRepository().requestLiveInfo(groupId, sceneId, userId);
        }else{
            loginThenStart(groupId, sceneId);
        }
    }

    public LiveData<Resource<LiveModel>> getLiveData() {
        return getRepository().getLiveModelData();
    }

    /**
     * Maps an action to a start path: -4 re-requests live info, -1 starts in mode 3, and -2 starts
     * through startLiveWithStatus. Any other value is ignored.
     */
    public void dispatchAction(int action,String groupId, String sceneId, int from){
        if (action == -4){
            checkAndRequestLive(groupId, sceneId);
        }else if (action == -1){
            startLiveWithMode(groupId, sceneId, from, 3);
        }else if (action == -2){
            startLiveWithStatus(groupId, sceneId);
        }
    }

    /**
     * The dispatcher observer must be removed here so the singleton no longer holds this object.
     * After release, notifications are dropped because eventCallBack is null, and getRepository
     * would build a fresh repository.
     */
    public void release(){
        if (liveCallback != null){
            liveCallback.release();
            liveCallback = null;
        }
        if (chatMsgObserver != null){
            LiveMsgDispatcherManager.getInstance().removeObserver(chatMsgObserver);
            chatMsgObserver = null;
        }
        eventCallBack = null;
        lifeCycleObserver = null;
        lifecycleOwner = null;
        repository = null;
    }

    private void loginThenStart(final String groupId, final String sceneId){
        GZLiveSDKManager.getInstance().register(new SimpleLiveSDKListener(){
            @Override
            public void onLogin(LoginBean loginBean) {
                if (loginBean != null){
                    // The request uses the login bean's uid as a string, not the user id stored in
                    // the SDK.
                    String userId = String.valueOf(loginBean.getUid());
                    getRepository().requestLiveInfo(groupId, sceneId, userId);
                }else{
                    // A null login bean and a login error both report -4 with no message. A failed
                    // request also reports -4, but with "request failed".
                    notifyResult(-4, null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                notifyResult(-4, null);
            }
        });
    }

    /**
     * Lazily recreates the repository, so methods still work after release() has nulled it. A new
     * repository's LiveData, however, is not the one observed in the constructor.
     */
    private GZLiveRepository getRepository() {
        if (repository == null){
            repository = new GZLiveRepository();
        }
        return repository;
    }

    private void notifyResult(int code, String message){
        if (eventCallBack != null){
            LiveResult result = obtainResult();
            result.code = code;
            result.message = message;
            eventCallBack.dispatchResult(result);
        }
    }

    /**
     * Called only after eventCallBack has been checked for null. Whatever getLastResult returns is
     * cleared and refilled in place, so anyone holding that object sees it change.
     */
    private LiveResult obtainResult(){
        LiveResult liveResult = eventCallBack.getLastResult();
        if (liveResult != null){
            liveResult.clear();
        }else{
            liveResult = new LiveResult();
        }
        return liveResult;
    }

    private void notifyLiveSuccess(LiveModel liveModel){
        if (eventCallBack != null){
            LiveResult result = obtainResult();
            // Code 4 marks a successful live-info response that carries the model. Failures use
            // -4, and control messages use 11 or 12.
            result.code = 4;
            result.model = liveModel;
            eventCallBack.dispatchResult(result);
        }
    }
}
