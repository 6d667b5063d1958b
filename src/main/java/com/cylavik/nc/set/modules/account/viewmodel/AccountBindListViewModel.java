/*
 * Drives the bound-account list screen. It queries the current user's third-party accounts,
 * publishes them through accountsLiveData, lets the user bind another WeChat account through
 * LoginHelper, and lets the user unbind one after a confirm dialog. Both repository LiveData
 * streams are observed with the constructor's owner. A bind success or a successful unbind posts a
 * BindChangedEvent and calls refreshBindings, so the list reloads through the same observer.
 * viewHolder.statusModel.mStatus goes to 1 when a query starts and back to 0 when a response or
 * login callback arrives, and each tracking call is skipped when fragment is null.
 */
package com.cylavik.nc.set.modules.account.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.socialize.LoginHelper;
import com.cylavik.nc.core.socialize.LoginWechatResponseImp;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.wechat.bind.model.BindingThirdPartAccountModel;
import com.cylavik.nc.core.wechat.bind.model.ThirdPartAccount;
import com.cylavik.nc.core.wechat.bind.network.WeChatBindRepositoryImpl;
import com.cylavik.nc.set.R;
import com.cylavik.nc.set.event.BindChangedEvent;
import com.cylavik.nc.set.modules.account.holder.AccountBindListViewHolder;
import com.cylavik.nc.set.track.bind.BindClickTrack;
import com.cylavik.nc.set.track.bind.MultiBindDialogShowTrack;
import com.cylavik.nc.set.track.bind.UnbindClickTrack;
import com.cylavik.nc.set.track.bind.UnbindDialogClickTrack;
import com.cylavik.nc.set.track.bind.UnbindDialogShowTrack;
import com.cylavik.nc.set.widget.dialog.ConfirmDialogFactory;

import common.core.base.Common;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import java.lang.ref.SoftReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

public class AccountBindListViewModel implements IViewModel {
    /**
     * Per-instance repository: the observers and the query and unbind calls all use this one
     * instance, so its results reach only this view model.
     */
    private WeChatBindRepositoryImpl weChatBindRepository = new WeChatBindRepositoryImpl();
    public AccountBindListViewHolder viewHolder = new AccountBindListViewHolder();
    /**
     * Receives a value after every accounts response, including null when no successful list has
     * been received yet.
     */
    private MutableLiveData<List<ThirdPartAccount>> accountsLiveData = new MutableLiveData<>();
    /**
     * A soft reference, so confirmUnbind returns early once the activity has been cleared.
     */
    private SoftReference<Activity> activityRef;
    /**
     * The list from the last successful response; the next response clears it in place before it
     * may be replaced.
     */
    private List<ThirdPartAccount> accounts;
    private LoginHelper loginHelper;
    private Fragment fragment;
    private final boolean debug = Common.getInstance().isDebug();
    private LifecycleOwner lifecycleOwner;

    /**
     * observeBinding and observeUnbindResult return early on a null owner, and then no query or
     * unbind result is ever delivered here.
     */
    public AccountBindListViewModel(Activity activity, Fragment fragment, LifecycleOwner owner) {
        activityRef = new SoftReference<>(activity);
        this.fragment = fragment;
        lifecycleOwner = owner;
        setupLogin(activity, owner);
        observeBinding(owner);
        observeUnbindResult(owner);
    }

    public MutableLiveData<List<ThirdPartAccount>> getAccountsLiveData() {
        return accountsLiveData;
    }

    /**
     * The result arrives asynchronously in the observer set up by observeBinding, which sets the
     * status back to 0.
     */
    public void refreshBindings() {
        setViewStatus(1);
        String unionId = UserHelper.getInstance().getUnionId();
        weChatBindRepository.queryAccounts(unionId);
    }

    public void login() {
        // The value 3 is passed to LoginHelper unchanged, and the outcome comes back through the
        // listener installed in setupLogin.
        loginHelper.login(3);
    }

    /**
     * Only records the click and opens the dialog; the unbind request is sent only when the
     * dialog's confirm button is pressed.
     */
    public void confirmUnbind(String unionId) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        trackUnbindClick();
        showUnbindDialog(activityRef.get(), unionId);
    }

    private void trackUnbindClick() {
        if (fragment == null) {
            return;
        }
        new UnbindClickTrack(fragment).send();
    }

    private void trackUnbindDialogShow() {
        if (fragment == null) {
            return;
        }
        new UnbindDialogShowTrack(fragment).send();
    }

    private void trackUnbindConfirmClick() {
        if (fragment == null) {
            return;
        }
        // The button label ("确认", confirm) is sent as the tracking value, and the cancel handler
        // sends "取消" instead.
        new UnbindDialogClickTrack(fragment, "确认").send();
    }

    private void trackUnbindCancelClick() {
        if (fragment == null) {
            return;
        }
        new UnbindDialogClickTrack(fragment, "取消").send();
    }

    private void trackMultiBindDialogShow() {
        if (fragment == null) {
            return;
        }
        new MultiBindDialogShowTrack(fragment).send();
    }

    private void trackBindClick(LoginInfoModel model) {
        if (fragment == null) {
            return;
        }
        new BindClickTrack(fragment, model).send();
    }

    private void observeBinding(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        weChatBindRepository.getAccountsLiveData().observe(owner, new Observer<Resource<BindingThirdPartAccountModel>>() {
            @Override
            public void onChanged(Resource<BindingThirdPartAccountModel> resource) {
                // Every response ends the loading state first, whether or not it succeeded.
                setViewStatus(0);
                // The list is cleared in place, so after a failed refresh the same list object is
                // emitted empty. For example, two accounts followed by a failure gives an empty
                // list and enabled false.
                if (accounts != null && !accounts.isEmpty()) {
                    accounts.clear();
                }

                if (resource == null || !resource.isSuccessful()) {
                    ToastUtil.showShortToastRes(R.string.nc_set_bind_list_failed);
                } else {
                    // A successful response with null data keeps the cleared list, or null if no
                    // list was ever received.
                    if (resource.data != null) {
                        accounts = resource.data.accountsOnWeChat;
                    }
                }

                // enabled is true only if some entry's appId equals the id checked in
                // hasWeChatAccount.
                viewHolder.enabled.set(hasWeChatAccount(accounts));
                accountsLiveData.setValue(accounts);
            }
        });
    }

    /**
     * Returns false for a null or empty list, skips null entries, and returns true at the first
     * matching appId.
     */
    private boolean hasWeChatAccount(List<ThirdPartAccount> accounts) {
        if (Utils.isListEmpty(accounts)) {
            return false;
        }

        for (ThirdPartAccount account : accounts) {
            if (account == null) {
                continue;
            }

            if ("YOUR_WECHAT_APP_ID".equals(account.appId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Every callback resets the status to 0. The failure paths record the bind click with a null
     * model, and the success path records it with the login data.
     */
    private void setupLogin(final Activity activity, LifecycleOwner owner) {
        loginHelper = new LoginHelper(owner);
        loginHelper.setResponseListener(new LoginWechatResponseImp() {
            @Override
            public void onAuthFailed(String message) {
                setViewStatus(0);
                if (debug) {
                    GLog.e("AccountBindListViewModel", "WeChat binding failed: auth failed.");
                }

                // No toast when message is null or exactly "wechat_not_installed".
                if (message != null && !message.equals("wechat_not_installed")) {
                    ToastUtil.showShortToast(TextUtil.getString(R.string.nc_core_binding_wechat_fail));
                }

                trackBindClick(null);
            }

            @Override
            public void onLoginInfo(LoginInfoModel data) {
                setViewStatus(0);
                // Type 1 is posted after a bind, and type 2 after an unbind in
                // observeUnbindResult.
                EventBus.getDefault().post(new BindChangedEvent(1));
                trackBindClick(data);
                // Reloads the list so the newly bound account appears.
                refreshBindings();
            }

            @Override
            public void onError(int code) {
                setViewStatus(0);
                // Only this error code opens the multi-bind dialog; other codes just reset the
                // status and record the click.
                if (code == 60100204 && activity != null) {
                    showMultiBindDialog(activity);
                }

                trackBindClick(null);
            }
        });
    }

    /**
     * Dialogs are skipped for a null activity or one that is finishing.
     */
    private boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    private void showMultiBindDialog(Activity activity) {
        if (!isActivityAlive(activity)) {
            return;
        }

        trackMultiBindDialogShow();

        ConfirmDialogFactory.createBoundDialog(activity)
                .show();
    }

    private void showUnbindDialog(Activity activity, final String unionId) {
        if (!isActivityAlive(activity)) {
            return;
        }

        trackUnbindDialogShow();

        // The confirm listener records the click and sends the unbind; the cancel listener only
        // records the click.
        ConfirmDialogFactory.createUnbindDialog(activity,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackUnbindConfirmClick();

                        unbindWeChat(unionId);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackUnbindCancelClick();
                    }
                })
                .show();
    }

    private void unbindWeChat(String unionId) {
        if (weChatBindRepository != null) {
            // The token is read when the user confirms, not when the dialog opens.
            String token = UserHelper.getInstance().getToken();
            weChatBindRepository.unbindPhone(unionId, token);
        }
    }

    private void observeUnbindResult(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        weChatBindRepository.getUnbindLiveData().observe(owner, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> resource) {
                if (resource == null || !resource.isSuccessful()) {
                    // Shows the server's message when there is one, and falls back to the generic
                    // failure string when resource is null or its message is empty.
                    if (resource != null && !TextUtils.isEmpty(resource.message)) {
                        ToastUtil.showShortToast(resource.message);
                    } else {
                        ToastUtil.showShortToastRes(R.string.nc_set_unbind_failed);
                    }
                } else {
                    ToastUtil.showShortToastRes(R.string.nc_set_unbind_successfully);
                    EventBus.getDefault().post(new BindChangedEvent(2));
                    // A successful unbind reloads the list so the removed account disappears.
                    refreshBindings();
                }
            }
        });
    }

    /**
     * Writes the shared status field: 1 before each query, and 0 on each response or login
     * callback.
     */
    private void setViewStatus(int status) {
        viewHolder.statusModel.mStatus.set(status);
    }
}
