/*
 * Registers the current user with the IM SDK, anonymously or, when config.isLoginRegister() is
 * true, with user data and an IM token fetched first. Each register call sets registered false and
 * clears the saved id and name; a callback built by createRegisterCallback then stores the result
 * in SharedPreferences, retries failures up to config.getMaxRetryCount() and notifies the
 * listener. In login mode callers' listeners wait in a queue that the shared loginListener empties
 * after notifying each of them once with the final result.
 */
package com.cylavik.nc.video.live.tx.sdk;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.torsavex.awesome.utils.text.StringUtil;
import com.cylavik.im.imsdk.callback.GZApiCallBack;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.nc.core.util.NickManager;
import com.cylavik.nc.video.live.tx.contract.LiveSDKConfig;
import com.cylavik.nc.video.live.tx.contract.LiveSDKListener;
import com.cylavik.nc.video.live.tx.contract.SimpleLiveSDKListener;
import com.cylavik.nc.video.live.tx.model.IMToken;
import com.cylavik.nc.video.live.tx.net.IMTokenRepository;

import common.core.base.ThreadManager;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

/**
 * SDK注册模块管理类
 */
public class LiveSDKRegisterManager {

    private final LiveSDKConfig config;
    /**
     * Counts retries of the current registration; reset once it succeeds or finally fails.
     */
    private int retryCount = 0;
    /**
     * False from the start of each register until a register callback succeeds; a failed token
     * fetch or failed register also sets it false.
     */
    private boolean registered = false;
    private Object lock = new Object();
    /**
     * Used only in login mode; loginListener notifies every queued listener and then clears the
     * list while holding lock, as do register and removeListener when they change it.
     */
    private final List<LiveSDKListener> listeners = new ArrayList<>();
    private SimpleLiveSDKListener loginListener = new SimpleLiveSDKListener() {
        @Override
        public void onLogin(LoginBean loginBean) {
            super.onLogin(loginBean);
            synchronized (lock) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onLogin(loginBean);
                }
                listeners.clear();
            }
        }

        @Override
        public void onError(int code, String msg) {
            super.onError(code, msg);
            synchronized (lock) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onError(code, msg);
                }
                listeners.clear();
            }
        }
    };

    public LiveSDKRegisterManager(LiveSDKConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("liveSDKConfig == null");
        }
        this.config = config;
    }

    /**
     * 是否注册（登录）成功
     */
    public boolean isRegistered() {
        return registered;
    }

    /**
     * 获取注册（登录）成功的用户Id
     */
    public String getUserId() {
        // Reads the stored value whatever isRegistered says; GZLiveSDKManager only calls it while
        // registered.
        return SharePreferenceManager.getInstance().getString("key_live_sdk_user_id");
    }

    /**
     * 获取注册（登录）成功的用户名
     */
    public String getUserName() {
        return SharePreferenceManager.getInstance().getString("key_live_sdk_user_name");
    }

    /**
     * 不带监听重新注册
     */
    public void registerWithoutListener() {
        // Even with no listener, listeners already queued in login mode still get this attempt's
        // result.
        register(null);
    }

    /**
     * 注册
     * <p>
     * 注册前清空已保存的登录信息；App内部可参考{@link GZLiveSDKManager#ensureRegistered(LiveSDKListener)}
     */
    public void register(LiveSDKListener listener) {
        // Registered turns false before anything else, so isRegistered reads false while this
        // attempt is running.
        registered = false;
        clearLoginInfo();

        // 注册且登录，使用同一个loginListener
        if (this.config.isLoginRegister()) {
            synchronized (lock) {
                if (listener != null && !listeners.contains(listener)) {
                    this.listeners.add(listener);
                }
            }
            // Login mode always registers with the shared loginListener, so each queued listener
            // hears the one outcome; anonymous mode passes the listener straight to the callback
            // without queueing.
            registerWithLogin(this.loginListener);
        } else {
            registerAnonymously(listener);
        }
    }

    /**
     * 匿名注册
     */
    public void registerAnonymously(final LiveSDKListener listener) {
        GLog.d("LiveSDKRegisterManager", "register Anonymous");
        // Login type 0: the bean's user name is stored and also set as the nick.
        ImSdkManager.getInstance().anonymityRegister(this.config.getAnonymousId(), createRegisterCallback(0, listener));
    }

    /**
     * 登录注册
     */
    public void registerWithLogin(final LiveSDKListener listener) {
        GLog.d("LiveSDKRegisterManager", "register login");
        // Each call creates a repository and adds a new observeForever observer on the UI thread;
        // requestToken is called right after from the calling thread.
        final IMTokenRepository repository = new IMTokenRepository();
        // observeForever 需在主线程调用
        ThreadManager.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                repository.getTokenLiveData().observeForever(new Observer<Resource<IMToken>>() {
                    @Override
                    public void onChanged(Resource<IMToken> resource) {
                        handleTokenResource(resource);
                    }

                    public void handleTokenResource(Resource<IMToken> resource) {
                        // Only a successful resource with data goes on; any other resource reports
                        // resource.code and resource.message as onError with no retry, since
                        // retries happen only in the register callback.
                        if (resource != null && resource.isSuccessful() && resource.data != null) {
                            String token = resource.data.token;
                            // An empty token ends the attempt and is reported to the listener
                            // as an error.
                            if (StringUtil.isEmpty(token)) {
                                if (listener != null) {
                                    listener.onError(resource.code, resource.message);
                                }
                                registered = false;
                                return;
                            }
                            GLog.e("LiveSDKRegisterManager", "获取im token 成功");
                            // Login type 1, so the configured user name is stored and compared
                            // with the server's name on success.
                            ImSdkManager.getInstance().registerWithUserIdV2(config.getLoginUserId(),
                                    config.getLoginUserName(), config.getLoginUserAvatar(), config.getLoginUserPhone(), config.getDeviceId(),
                                    config.getChannel(), token, createRegisterCallback(1, listener));


                        } else {
                            GLog.e("LiveSDKRegisterManager", "获取im token 失败" );
                            if (listener != null) {
                                listener.onError(resource.code, resource.message);
                            }
                            registered = false;
                        }
                    }
                });
            }
        }, 0);

        repository.requestToken();
    }

    /**
     * 创建注册回调，loginType：0 匿名注册，1 登录注册
     */
    private GZApiCallBack<LoginBean> createRegisterCallback(final int loginType, final LiveSDKListener listener) {
        return new GZApiCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                handleLoginSuccess(data);
            }

            private void handleLoginSuccess(LoginBean data) {
                GLog.d("LiveSDKRegisterManager", "register Ok!");
                // State is set and saved before the listener is notified, so onLogin sees
                // isRegistered true and the stored id.
                registered = true;
                retryCount = 0;
                saveLoginInfo(loginType, data);
                syncUserNameIfChanged(loginType, data);

                if (listener != null) {
                    listener.onLogin(data);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                registered = false;
                // With a max of 3, failures 1 to 3 retry and the fourth calls onError. In login
                // mode the queued listeners stay queued and still get the final result. In
                // anonymous mode the original listener gets onDisconnected, then the retry's
                // result.
                if (retryCount < config.getMaxRetryCount()) {
                    retryRegister(listener);
                } else {
                    GLog.e("LiveSDKRegisterManager", "register failed: " + errorCode + " -> " + message);
                    // Reset so the next register call starts with a full retry budget.
                    retryCount = 0;
                    if (listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            }
        };
    }

    /**
     * 注册失败后重试
     */
    private void retryRegister(LiveSDKListener listener) {
        GLog.d("LiveSDKRegisterManager", "register retrying...");
        // retryCount is raised before the new attempt and register does not reset it, so the count
        // runs across attempts; the retry starts at once, and the listener gets onDisconnected
        // after it has begun.
        retryCount += 1;
        // loginListener is not queued as a listener of itself; the queue already waits on it.
        register(listener == loginListener ? null : listener);
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo(int loginType, LoginBean loginBean) {
        // A null bean stores an empty id.
        String userId = (loginBean == null ? "" : loginBean.getUid());
        SharePreferenceManager.getInstance().putString("key_live_sdk_user_id", userId);

        String userName = resolveUserName(loginType, loginBean);
        SharePreferenceManager.getInstance().putString("key_live_sdk_user_name", userName);

        //记录IM当前昵称
        if (loginType == 0) {
            NickManager.getInstance().setNick(userName);
        }
    }

    /**
     * Anonymous registration takes the server's name from the bean, login registration the
     * configured name; any other case, including type 0 with a null bean, stores an empty name.
     */
    private String resolveUserName(int loginType, LoginBean loginBean) {
        String userName = "";
        if (loginType == 0 && loginBean != null) {
            userName = loginBean.getUserName();
        } else if (loginType == 1) {
            userName = config.getLoginUserName();
        }
        return userName;
    }

    /**
     * Example: configured name "abc" and registered name "ABC" differ under equals, so
     * updateUserName runs and updates the live SDK and then the IM SDK name.
     */
    private void syncUserNameIfChanged(int loginType, LoginBean loginBean) {
        // 不是登录注册，不做处理
        if (loginType != 1) {
            return;
        }

        String userName = config.getLoginUserName();
        if (TextUtils.isEmpty(userName)) {
            return;
        }

        String theRegisteredUserName = (loginBean == null ? "" : loginBean.getUserName());
        if (userName.equals(theRegisteredUserName)) {
            return;
        }

        // 用户名不一致，修改直播间SDK和聊天SDK
        GZLiveSDKManager.getInstance().updateUserName(userName);
    }

    /**
     * Uses loginType 0 with a null bean, so id and name are stored empty and NickManager's nick is
     * set to an empty name too.
     */
    private void clearLoginInfo() {
        saveLoginInfo(0, null);
    }

    public void removeListener(LiveSDKListener listener) {
        // Lets a queued listener leave before the login outcome arrives.
        synchronized (lock) {
            listeners.remove(listener);
        }
    }
}
