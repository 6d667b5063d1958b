/*
 * Backs the account-binding entry row. It queries the user's bound third-party accounts and shows
 * either a bound-count label or the plain bind text. On click it either opens the bind list route
 * or starts a WeChat login to bind one. bindingModel holds the last successful non-empty response,
 * and onBindClick branches on it. A successful login appends an entry locally instead of querying
 * again, and display tracking runs only while the latest loadBindings call passed true.
 */
package com.cylavik.nc.set.modules.account.viewmodel;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.core.socialize.LoginHelper;
import com.cylavik.nc.core.socialize.LoginWechatResponseImp;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.wechat.bind.model.BindingThirdPartAccountModel;
import com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount;
import com.cylavik.nc.core.wechat.bind.network.WeChatBindRepositoryImpl;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.modules.account.holder.AccountBindViewHolder;
import com.cylavik.nc.set.track.bind.BindSettingShowTrack;
import com.cylavik.nc.set.widget.dialog.ConfirmDialogFactory;

import common.core.base.Common;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tech.cylavik.component.log.GLog;

public class AccountBindViewModel implements IViewModel {
    /**
     * Holds the bindText and status fields that this class writes.
     */
    public final AccountBindViewHolder viewHolder = new AccountBindViewHolder();
    private WeChatBindRepositoryImpl weChatBindRepository = new WeChatBindRepositoryImpl();
    /**
     * Null means no bound accounts are known, which sends onBindClick down the login branch.
     */
    private BindingThirdPartAccountModel bindingModel;
    private LoginHelper loginHelper;
    private final boolean debug = Common.getInstance().isDebug();
    /**
     * A weak reference, so tracking silently stops once the fragment has been cleared.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * Each loadBindings call overwrites this flag, and the flag then applies to every later
     * response until the next call.
     */
    private boolean shouldTrack;

    public AccountBindViewModel(final Activity activity, Fragment fragment, LifecycleOwner owner) {
        fragmentRef = new WeakReference<>(fragment);
        setupLogin(activity, owner);
        observeBinding(owner);
    }

    public void loadBindings(boolean shouldTrack) {
        this.shouldTrack = shouldTrack;
        setViewStatus(1);
        String unionId = UserHelper.getInstance().getUnionId();
        weChatBindRepository.queryAccounts(unionId);
    }

    public void onBindClick() {
        // With accounts it routes to the list screen. Otherwise it sets the status to 1 and starts
        // login, and a login callback sets it back.
        boolean isBindingAccountsExist = bindingModel != null && !bindingModel.isEmpty();
        if (isBindingAccountsExist) {
            ARouter.getInstance().build("/nc_set/account_bind_list").navigation();
        } else {
            setViewStatus(1);
            loginHelper.login(3);
        }
    }

    private void observeBinding(LifecycleOwner owner) {
        if (owner == null || weChatBindRepository == null) {
            return;
        }

        weChatBindRepository.getAccountsLiveData().observe(owner, new Observer<Resource<BindingThirdPartAccountModel>>() {
            @Override
            public void onChanged(Resource<BindingThirdPartAccountModel> resource) {
                setViewStatus(0);

                // All four checks must pass. A null, failed, or empty response clears
                // bindingModel, restores the default text, and tracks status 0.
                if (resource != null && resource.isSuccessful() && resource.data != null && !resource.data.isEmpty()) {
                    bindingModel = resource.data;
                    int count = bindingModel.sizeOf("wechat");
                    // For example, a count of 2 gives "已绑定2个微信".
                    setBindText("已绑定" + count + "个微信");
                    trackSettingShow(1);
                } else {
                    bindingModel = null;
                    setBindText(TextUtil.getString(R.string.nc_set_bind));
                    trackSettingShow(0);
                }
            }
        });
    }

    /**
     * Only sends when tracking was requested and the fragment is still reachable.
     */
    private void trackSettingShow(int status) {
        if (!shouldTrack) {
            return;
        }

        Fragment fragment = fragmentRef == null ? null : fragmentRef.get();
        if (fragment != null) {
            new BindSettingShowTrack(fragment, "微信", status).send();
        }
    }

    private void setViewStatus(int status) {
        viewHolder.statusModel.mStatus.set(status);
    }

    private void setBindText(String text) {
        viewHolder.bindText.set(text);
    }

    private void setupLogin(final Activity activity, LifecycleOwner owner) {
        loginHelper = new LoginHelper(owner);
        loginHelper.setResponseListener(new LoginWechatResponseImp() {
            @Override
            public void onAuthFailed(String message) {
                setViewStatus(0);
                if (debug) {
                    GLog.e("AccountBindViewModel", "WeChat binding failed: auth failed.");
                }

                // No toast when message is null or exactly "wechat_not_installed".
                if (message != null && !message.equals("wechat_not_installed")) {
                    ToastUtil.showShortToast(TextUtil.getString(R.string.nc_core_binding_wechat_fail));
                }
            }

            @Override
            public void onLoginInfo(LoginInfoModel data) {
                setViewStatus(0);

                // The query is not run again, so the label comes from the locally updated model.
                addLocalWeChatAccount();
            }

            @Override
            public void onError(int code) {
                setViewStatus(0);

                // The dialog is shown only for this error code and only while the activity is not
                // finishing.
                if (code == 60100204 && activity != null && !activity.isFinishing()) {
                    ConfirmDialogFactory.createBoundDialog(activity)
                            .show();
                }
            }
        });
    }

    // Records the newly bound account locally so the count updates without a reload.
    private void addLocalWeChatAccount() {
        // The model and its list are created on demand, for example on a first bind after an empty
        // or failed response.
        if (bindingModel == null) {
            bindingModel = new BindingThirdPartAccountModel();
        }
        if (bindingModel.accountsOnWeChat == null) {
            bindingModel.accountsOnWeChat = new ArrayList<>();
        }
        bindingModel.accountsOnWeChat.add(new ThirdPartAccount());
        int count = bindingModel.sizeOf("wechat");
        setBindText("已绑定" + count + "个微信");
    }
}
