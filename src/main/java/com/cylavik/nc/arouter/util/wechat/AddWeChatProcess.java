/*
 * Runs the add-WeChat flow end to end. addWeChat stores every argument in fields, then either
 * requests the dialog config at once (when logged in) or opens login and waits on EventBus for the
 * result. When login succeeds, the stored fields replay the same call. The repository's LiveData
 * observer, attached once in the constructor, receives every config response. It dismisses the
 * loading dialog and branches on the dialog type: open a mini-program link, show a
 * WeChatAddDialog, or toast and copy a WeChat code.
 */
package com.cylavik.nc.arouter.util.wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.network.wechat.WeChatBiRepository;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.WeChatUtils;

import common.core.base.Common;
import common.core.event.LoginEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class AddWeChatProcess {
    /**
     * Created in the constructor and observed for the whole life of this object, so each
     * loadWeChatDialog result reaches handleResult.
     */
    private WeChatBiRepository repository;
    //加微信弹窗的mti参数，传入弹窗用于埋点
    private String mtiPageKey;
    private String couponId;
    private String pageKey;
    private String mtiExtra;
    private String popupTitle;
    private String popupContent;
    private String popupButton;
    private String popupExtra;

    /**
     * The observer must be attached before any addWeChat call, or a fast response could be missed.
     */
    public AddWeChatProcess() {
        repository = new WeChatBiRepository();
        observeLoginResult();
    }

    /**
     * The arguments are kept in fields because the login path cannot pass them through the login
     * screen. onEventMainThread reads them back to repeat this call.
     */
    public void addWeChat(String pageKey, String couponId, String pageKeyCode, String extra, String popupTitle, String popupContent, String popupButton, String popupExtra) {
        mtiPageKey = pageKey;
        mtiExtra = extra;
        this.couponId = couponId;
        this.pageKey = pageKeyCode;
        this.popupTitle = popupTitle;
        this.popupContent = popupContent;
        this.popupButton = popupButton;
        this.popupExtra = popupExtra;
        if (UserHelper.getInstance().isLoggedIn()) {
            // 已经在登录的状况，请求下一步操作
            LoadingDialogUtil.getInstance().show(BaseActivity.getTopActivity());
            // The phone comes from Utils.getLoginOrRecentPhone, not from the arguments. The
            // response is delivered asynchronously to the observer, not returned here.
            repository.loadWeChatDialog(couponId, pageKeyCode, Utils.getLoginOrRecentPhone(), pageKey, extra);
        } else {
            // 不再登录挡位，此时要先登录
            EventBusUtils.register(this);
            // The "login_from_add_wechat" flag is what onEventMainThread(LoginEvent) checks before
            // replaying the flow.
            ArouterUtil.openLoginWithEvent(true, new LoginEvent("login_from_add_wechat"));
        }
    }

    /**
     * observeForever is not tied to a lifecycle, so the callback keeps firing for as long as the
     * repository's LiveData emits.
     */
    void observeLoginResult() {
        this.repository.getDialogLiveData().observeForever(new Observer<Resource<WeChatDialogModel>>() {
            @Override
            public void onChanged(Resource<WeChatDialogModel> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<WeChatDialogModel> resource) {
                // The loading dialog is dismissed on every response, success or failure, before
                // anything else runs.
                LoadingDialogUtil.getInstance().dismiss();
                // A response counts as success only if it is non-null, reports success and carries
                // data. Anything else shows the error message, or an empty toast when the resource
                // itself is null.
                boolean success = resource != null && resource.isSuccessful() && resource.data != null;
                if (success) {
                    final WeChatDialogModel data = resource.data;
                    // Only the three listed type strings are handled. Any other type ends silently
                    // with just the loading dialog closed.
                    if ("MINI_PROGRAM".equals(data.weChatDialogType)) {
                        openDirectLink(data.miniProgramUrl);
                    } else if ("POPUP_WINDOW".equals(data.weChatDialogType)) {
                        showPopupWindow(data.weChatDialogPopupWindow);
                    } else if ("WECHAT_TOAST".equals(data.weChatDialogType)) {
                        showToastAndCopy(data.weChatCode, data.weChatToast);
                    }
                } else {
                    ToastUtil.showShortToast(resource == null ? "" : resource.message);
                }
            }
        });
    }

    /**
     * An empty or null link is ignored; otherwise DirectManager resolves the URI.
     */
    void openDirectLink(String miniProgramUrl) {
        if (TextUtils.isEmpty(miniProgramUrl)) {
            return;
        }
        DirectManager.getInstance().openUri(miniProgramUrl);
    }

    /**
     * Nothing is shown when the bean is missing or there is no top activity that is still alive.
     */
    void showPopupWindow(WeChatDialogModel.WeChatDialogPopupWindowBean popupWindow) {
        if (popupWindow == null) {
            return;
        }
        final Activity activity = BaseActivity.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WeChatAddDialog dialog = new WeChatAddDialog(activity, popupWindow); //老挡位弹窗
        dialog.setTrackParams(this.popupTitle, this.popupContent, this.popupButton, this.popupExtra).show2();
    }

    /**
     * A toast alone is possible with no copy. The WeChat launch is delayed 2000 ms only when a
     * toast is shown, and runs at once otherwise.
     */
    void showToastAndCopy(String wechatNumber, String wechatToast) {
        final boolean hasToast = !TextUtils.isEmpty(wechatToast);
        if (hasToast) {
            ToastUtil.showShortToast(wechatToast);
        }
        if (!TextUtils.isEmpty(wechatNumber)) {
            final Context context = Common.getInstance().getContext();
            Utils.copyToClipboard(context, wechatNumber);
            WeChatUtils.scheduleLaunchWeChat(context, hasToast ? 2000L : 0L);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Any LoginEvent unregisters this object, but only the add-WeChat flag replays the stored
        // request.
        if ("login_from_add_wechat".equals(event.mFlag)) {
            addWeChat(mtiPageKey, this.couponId, this.pageKey, mtiExtra, popupTitle, popupContent, popupButton, popupExtra); //走完流程
        }
        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent event) {
        EventBusUtils.unregister(this);
    }
}
