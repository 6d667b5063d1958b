/*
 * Backs the account security settings screen: it gathers setting rows with their click handlers
 * into one group, passes account cancellation to a view model whose LiveData callers observe, and
 * performs a local logout. Logout clears the session and user ids, re-registers push through a
 * routed service if one resolves, and then posts two events on the default bus.
 */
package com.cylavik.nc.set.modules.security.component;

import com.alibaba.android.arouter.launcher.ARouter;

import android.arch.lifecycle.MutableLiveData;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.set.event.CancelAccountEvent;
import com.cylavik.nc.set.item.ItemGroup;
import com.cylavik.nc.set.item.SettingItem;
import com.cylavik.nc.set.modules.security.viewmodel.SecurityViewModel;
import com.cylavik.statistic.StatisticManager;

import common.core.mvvm.viewmodel2.Resource;
import common.core.model.Marker;
import common.core.mvvm.components.ViewModelMarker;
import common.core.network.model.CommonModel;

import org.greenrobot.eventbus.EventBus;

public class SecurityComponent implements ViewModelMarker {

    public ItemGroup items;
    private Fragment fragment;
    private SecurityViewModel accountViewModel;

    public SecurityComponent(Fragment fragment) {
        this.fragment = fragment;
        items = new ItemGroup();
        accountViewModel = new SecurityViewModel();
    }

    /**
     * Sets the listener on the item before appending it, so rows stay in insertion order in
     * items.items.
     */
    public void addItem(SettingItem item, View.OnClickListener clickListener) {
        item.setClickListener(clickListener);
        items.items.add(item);
    }

    /**
     * Returns the same LiveData that cancelAccount writes into, so a caller may subscribe before
     * or after starting the request.
     */
    public MutableLiveData<Resource<CommonModel>> getCancelResult(){
        return accountViewModel.getResult();
    }


    /**
     * 注销账号
     */
    public void cancelAccount() {
        accountViewModel.cancelAccount();
    }


    /**
     * 退出登录
     */
    public void logout() {
        UserSession.getInstance().clearUserInfo();
        StatisticManager.getInstance().setUserId("");
        APMManager.getInstance().setUserId("");
        // If the route resolves to no service, push re-registration is skipped without error.
        IRegisterPushService registerPushService = (IRegisterPushService) ARouter.getInstance()
                .build("/service/regPush").navigation();
        if (registerPushService != null) {
            registerPushService.registerPush();
        }
        // Both events are posted in this order, only after local session and ids are cleared.
        EventBus.getDefault().post(new Marker());
        EventBus.getDefault().post(new CancelAccountEvent());
    }
}
