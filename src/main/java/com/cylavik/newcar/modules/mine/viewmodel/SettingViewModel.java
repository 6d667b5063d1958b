package com.cylavik.newcar.modules.mine.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.h;
import android.databinding.ObservableBoolean;

import com.cylavik.newcar.modules.mine.repository.LogoutRepository;
import com.cylavik.newcar.network.model.CommonModel;

import common.mvvm.model.Resource;

public class SettingViewModel extends AndroidViewModel {

    private LogoutRepository logoutRepository;
    /**
     * Starts true, so the logged-in state is assumed until SettingFragment sets it from
     * UserManager.
     */
    public ObservableBoolean isLogin = new ObservableBoolean(true);

    public SettingViewModel(Application application) {
        super(application);
        logoutRepository = new LogoutRepository(application);
    }

    public h<Resource<CommonModel>> getLogoutResult() {
        return logoutRepository.getLogoutLiveData();
    }

    /**
     * SettingFragment ignores this return value and observes getLogoutResult instead.
     */
    public LiveData<Resource<CommonModel>> logout(String userId) {
        return logoutRepository.requestLogout(userId);
    }
}
