/*
 * Backs the security settings screen. It owns a SecurityViewHolder whose item list the view binds,
 * and a CancelAccountRepository whose LiveData carries the account-cancellation result. Logout
 * wipes the stored user and blanks the user id in statistics and APM. It then asks the router for
 * a push service to register push again, and posts a LogoutEvent followed by a CancelAccountEvent.
 */
package com.cylavik.nc.set.modules.security.viewmodel;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.APMManager;
import com.cylavik.nc.arouter.service.IRegisterPushService;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.set.event.CancelAccountEvent;
import com.cylavik.nc.set.modules.security.model.CancelAccountRepository;
import com.cylavik.nc.set.pojo.SecurityViewHolder;
import com.cylavik.nc.set.pojo.SettingItemViewHolder;
import com.cylavik.statistic.StatisticHelper;

import common.core.event.LogoutEvent;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

import org.greenrobot.eventbus.EventBus;

public class SecuritySetViewModel implements IViewModel {
    private Fragment fragment;
    public SecurityViewHolder holder;
    private CancelAccountRepository repository;

    public SecuritySetViewModel(Fragment fragment) {
        this.fragment = fragment;
        holder = new SecurityViewHolder();
        repository = new CancelAccountRepository();
    }

    /**
     * The listener is attached before the item joins the observable list, so anything reacting to
     * the list change already finds the item clickable.
     */
    public void addItem(SettingItemViewHolder item, View.OnClickListener listener) {
        item.setClickListener(listener);
        holder.items.add(item);
    }

    /**
     * Reads from the one repository created in the constructor.
     */
    public MutableLiveData<Resource<CommonModel>> getCancelAccountResult() {
        return repository.getCancelResult();
    }

    public void logout() {
        // NOTE: 退出登录
        UserHelper.getInstance().clearUserInfo();
        // 通知统计模块，用户登出
        StatisticHelper.getInstance().setUserId("");
        // 通知APM，用户登出
        APMManager.getInstance().setUserId("");
        // NOTE: 重新注册推送
        IRegisterPushService service = (IRegisterPushService) ARouter.getInstance().build("/service/regPush").navigation();
        // The router gives null when no service answers the path; push registration is then
        // skipped, but both events below are still posted.
        if (service != null) {
            service.registerPush();
        }
        //注销账号Event
        EventBus.getDefault().post(new LogoutEvent());
        // Posted after LogoutEvent, so both go out on the default bus in that order.
        EventBus.getDefault().post(new CancelAccountEvent());
    }
}
