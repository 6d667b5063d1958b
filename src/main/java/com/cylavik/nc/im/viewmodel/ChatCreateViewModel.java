/*
 * Drives chat setup: initChat stores the chat id, then either connects at once when the live SDK
 * reports it is registered, or registers mLoginListener and does the same steps once onLogin
 * delivers a non-null bean. Connecting means preparing conversation pulls, running onDestroyMars
 * then initMars, and logging in to the live IM with mLiveImListener. When that listener gets
 * onTimeSync, requestCreate runs with the stored chat id, and the outcome is read from the
 * repository LiveData returned by getCreateResult. A null login bean, a registration error or a
 * kick-out each post -1 to the connect-state LiveData.
 */
package com.cylavik.nc.im.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.conv.PullConversationUtils;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.im.model.CreateImModel;
import com.cylavik.nc.im.net.IMRepository;
import com.cylavik.nc.video.live.tx.contract.LiveSDKListener;
import com.cylavik.nc.video.live.tx.contract.SimpleLiveSDKListener;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import tech.cylavik.component.log.GLog;

/**
 * @Description 管理IM聊天sdk的状态变化以及对外提供的接口
 */
public class ChatCreateViewModel implements IViewModel {

    private IMRepository mRepository;
    /**
     * Set by initChat before any connection step, and read later in onTimeSync, so initChat must
     * run before the IM connection can succeed.
     */
    private String mChatId;

    /**
     * Public binding state; setStatus writes its mStatus field.
     */
    public StatusObservableModel status = new StatusObservableModel();

    /**
     * Only -1 is ever posted here, on failure. Success is not posted here; it shows up through
     * getCreateResult instead.
     */
    private MutableLiveData<Integer> mConnectState = new MutableLiveData<>();

    public ChatCreateViewModel() {
        mRepository = new IMRepository();
    }

    public void requestCreate(String msgOrigin) {
        mRepository.loadInitParam(msgOrigin);
    }

    public MutableLiveData<Resource<CreateImModel>> getCreateResult() {
        return mRepository.getInitParamLiveData();
    }

    public void setStatus(int status) {
        this.status.mStatus.set(status);
    }

    public void initChat(String chatId) {
        mChatId = chatId;
        // 已注册则直接建立长链接，否则等待注册结果
        if (GZLiveSDKManager.getInstance().isRegistered()) {
            GLog.e("ChatCreateViewModel", "注册成功，建立长链接");
            PullConversationUtils.getInstance().preparePullAllConvs();
            resetMars();
            connectLiveIm();
        } else {
            registerLiveListener();
        }
    }

    private void registerLiveListener() {
        GLog.e("ChatCreateViewModel", "未注册成功。回调之前的注册结果，然后建立长链接");
        GZLiveSDKManager.getInstance().register(mLoginListener);
    }

    /**
     * Destroy comes before init, so any earlier instance is torn down before a new one is started
     * and the IM login begins.
     */
    private void resetMars() {
        ImSdkManager.getInstance().onDestroyMars();
        ImSdkManager.getInstance().initMars();
    }

    public MutableLiveData<Integer> getConnectState() {
        return mConnectState;
    }

    private void connectLiveIm() {
        // Success arrives as onTimeSync on mLiveImListener, and failure as onKickedOut.
        GZLiveSDKManager.getInstance().loginIm(-1L, mLiveImListener);
    }

    private LiveSDKListener mLoginListener = new SimpleLiveSDKListener() {
        @Override
        public void onLogin(LoginBean loginBean) {
            super.onLogin(loginBean);
            // A null bean counts as failure, so no connection is attempted and -1 is posted.
            if (loginBean != null) {
                GLog.e("ChatCreateViewModel", "onRegisterSucceed loginBean == " + loginBean.toString());
                PullConversationUtils.getInstance().preparePullAllConvs();
                resetMars();
                connectLiveIm();
            } else {
                GLog.e("ChatCreateViewModel", "onRegisterSucceed 但是注册信息为null");
                mConnectState.setValue(-1);
            }
        }

        @Override
        public void onError(int i, String s) {
            GLog.e("ChatCreateViewModel", "onRegisterFailed " + s);
            super.onError(i, s);
            mConnectState.setValue(-1);
        }
    };

    private LiveSDKListener mLiveImListener = new SimpleLiveSDKListener() {
        @Override
        public void onTimeSync(long l) {
            super.onTimeSync(l);
            GLog.e("ChatCreateViewModel", "onLiveIMConnected 建立链接成功");
            // The chat id saved in initChat is passed as the msgOrigin argument of loadInitParam.
            requestCreate(mChatId);
        }

        @Override
        public void onKickedOut(int i, String s) {
            super.onKickedOut(i, s);
            GLog.e("ChatCreateViewModel", "onLiveIMConnectFailed 建立链接失败");
            mConnectState.setValue(-1);
        }
    };

    /**
     * Both listeners are anonymous inner classes holding this view model, so removing them stops
     * the SDK manager from calling back into it.
     */
    public void unregisterListeners() {
        GZLiveSDKManager.getInstance().removeRegisterListener(mLoginListener);
        GZLiveSDKManager.getInstance().removeImListener(mLiveImListener);
    }
}
