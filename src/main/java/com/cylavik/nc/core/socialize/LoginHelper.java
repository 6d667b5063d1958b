/*
 * Runs the WeChat login and account-binding flow. login stores the mode and starts authorization
 * through LoginUtil. A successful auth code goes to WeChatBindRepositoryImpl, whose callbacks
 * return to handleLoginResult, and to handleBindResult once a bind is requested. Mode 1 forwards
 * the lookup result; modes 2 and 3 check whether the account is already linked and bind it if not.
 * Outcomes reach the caller through WechatResponseListener, and a matching unionId is saved to
 * UserHelper.
 */
package com.cylavik.nc.core.socialize;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.user.model.WechatLoginInfo;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.wechat.bind.network.WeChatBindRepositoryImpl;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;

public class LoginHelper {

    private WechatResponseListener responseListener;

    private WeChatBindRepositoryImpl bindRepository = new WeChatBindRepositoryImpl();

    /**
     * Set by login and read when the repository calls back, so a second login before the first
     * result arrives changes how that result is handled.
     */
    private int mode;

    /**
     * The owner is neither stored nor used here; only the repository listener is set up.
     */
    public LoginHelper(LifecycleOwner owner) {
        registerBindListener();
    }

    private void registerBindListener() {
        bindRepository.setRequestListener(new WeChatBindRepositoryImpl.WechatBindRequestListener() {
            @Override
            public void onUserInfoLoaded(Resource<LoginInfoModel> data) {
                handleLoginResult(data);
            }

            @Override
            public void onBindResult(Resource<LoginInfoModel> data) {
                handleBindResult(data);
            }
        });
    }

    public void setResponseListener(WechatResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    /**
     * On failure the code string carries the reason, for example "wechat_not_installed" from
     * LoginUtil, and is passed to onAuthFailed.
     */
    public void login(int mode) {
        this.mode = mode;
        LoginUtil.login(Common.getInstance().getContext(), new WeiXinAuthListener() {
            @Override
            public void onAuthResponse(boolean success, String code) {
                if (success) {
                    bindWithAuthCode(code);
                } else {
                    if (responseListener != null) {
                        responseListener.onAuthFailed(code);
                    }
                }
            }
        });
    }

    /**
     * 与服务器交互，绑定用户
     */
    private void bindWithAuthCode(String code) {
        // onStart fires before the request is sent; the answer arrives later through
        // onUserInfoLoaded.
        if (responseListener != null) {
            responseListener.onStart();
        }

        bindRepository.loadUserInfo(code);
    }

    /**
     * 获取UnionId步骤返回结果
     */
    private void handleLoginResult(Resource<LoginInfoModel> data) {
        // 登录模式
        if (1 == mode) {
            // In mode 1 the unionId is saved only for a successful result with data. onResult is
            // still called for every result, including a null one.
            if (data != null && data.isSuccessful()) {
                if (data.data != null) {
                    saveUnionId(data.data);
                }
            }
            if (responseListener != null) {
                responseListener.onResult(data);
            }
        }
        // 绑定模式
        else if (2 == mode || 3 == mode) {
            // In modes 2 and 3, null data is treated as a network failure and reported as -2.
            if (data != null) {
                if (0 == data.status) {
                    if (data.data != null) {
                        // An empty link list means the account is not bound yet, so a bind is
                        // requested with the returned token; its result comes back through
                        // handleBindResult.
                        boolean dataIsEmpty = Utils.isListEmpty(data.data.wechatLoginInfos);
                        if (dataIsEmpty) {
                            requestBind(data.data.mToken);
                        } else {
                            // Mode 3 rejects an already linked account with code 60100204 and
                            // shows no toast.
                            if (3 == mode) {
                                notifyError(60100204);
                            } else {
                                // Mode 2 accepts the link only when its chd user id matches the
                                // signed-in user. That case reports success and saves the unionId;
                                // any other user gives -2 and the "used" toast.
                                if (!TextUtils.isEmpty(data.data.mChdUserId)
                                        && data.data.mChdUserId.equals(UserHelper.getInstance().getChdUserId())) {
                                    // 保存unionId
                                    notifyLoginSuccess(data.data);
                                    saveUnionId(data.data);
                                    ToastUtil.showShortToastRes(R.string.nc_core_binding_wechat_success);
                                } else {
                                    notifyError(-2);
                                    ToastUtil.showShortToastRes(R.string.nc_core_binding_wechat_used);
                                }
                            }
                        }
                    } else {
                        // 返回数据是空，给出提示
                        notifyError(-2);
                        ToastUtil.showShortToastRes(R.string.nc_core_binding_wechat_fail);
                    }
                } else if (1 == data.status
                        || 3 == data.status) {
                    // Statuses 1 and 3 report -2 with the server's message; any other status
                    // reaches no listener and shows nothing.
                    notifyError(-2);
                    ToastUtil.showShortToast(data.message);
                }
            } else {
                notifyError(-2);
                ToastUtil.showShortToastRes(R.string.nc_common_net_error);
            }
        }
    }

    /**
     * The result arrives through onBindResult, and the current user's phone is sent along with the
     * token.
     */
    private void requestBind(String token) {
        // 查询未绑定, 发起绑定
        bindRepository.bindUser("", false, UserHelper.getInstance().getPhone(), token);
    }

    /**
     * 绑定接口结果
     */
    private void handleBindResult(Resource<LoginInfoModel> data) {
        // Status 0 saves the unionId and reports success. Statuses 1 and 3 report -3, and any
        // other status is passed on as the error code itself. Null data reports -3 as a network
        // error.
        if (data != null) {
            if (0 == data.status) {
                saveUnionId(data.data);
                // 绑定接口成功， 需要告知
                notifyLoginSuccess(data.data);
                ToastUtil.showShortToastRes(R.string.nc_core_binding_wechat_success);
            } else if (1 == data.status
                    || 3 == data.status) {
                notifyError(-3);
                ToastUtil.showShortToast(data.message);
            } else {
                notifyError(data.status);
                ToastUtil.showShortToast(data.message);
            }
        } else {
            notifyError(-3);
            ToastUtil.showShortToastRes(R.string.nc_common_net_error);
        }
    }

    /**
     * 保存第一个匹配的 unionId
     */
    private void saveUnionId(LoginInfoModel data) {
        // Saves only the first entry whose appId equals the configured app id. Null entries are
        // skipped, and if nothing matches nothing is saved.
        if (data != null && !Utils.isListEmpty(data.wechatLoginInfos)) {
            for (WechatLoginInfo entity : data.wechatLoginInfos) {
                if (entity != null && "YOUR_WECHAT_APP_ID".equals(entity.appId)) {
                    UserHelper.getInstance().saveUnionId(entity.unionId);
                    break;
                }
            }
        }
    }


    private void notifyLoginSuccess(LoginInfoModel data) {
        if (responseListener != null) {
            responseListener.onLoginInfo(data);
        }
    }

    private void notifyError(int status) {
        if (responseListener != null) {
            responseListener.onError(status);
        }
    }


    /**
     * onStart comes before the server request. onError carries -2 from the lookup, -3 from the
     * bind, 60100204, or a raw server status. onLoginInfo marks a completed or confirmed link,
     * onResult carries the mode 1 result, and onAuthFailed fires when authorization fails.
     */
    public interface WechatResponseListener {
        void onStart();

        void onError(int code);

        void onLoginInfo(LoginInfoModel data);

        void onResult(Resource<LoginInfoModel> data);

        void onAuthFailed(String info);
    }
}
