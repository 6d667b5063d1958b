/*
 * Holds the settings screen's login flag and routes logout through a LogoutRepository it creates
 * itself. SettingFragment observes getLogoutResult, the repository's own LiveData, rather than the
 * value that logout returns.
 */
package com.cylavik.newcar.modules.mine.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;

import com.cylavik.nc.set.model.LogoutRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

public class SettingViewModel extends AndroidViewModel {

    private LogoutRepository logoutRepository;
    /**
     * Starts true; SettingFragment overwrites it from UserManager when it builds its view.
     */
    public ObservableBoolean isLogin = new ObservableBoolean(true);

    public SettingViewModel(Application application) {
        super(application);
        logoutRepository = new LogoutRepository();
    }

    public MutableLiveData<Resource<CommonModel>> getLogoutResult() {
        return logoutRepository.getLiveData();
    }

    public LiveData<Resource<CommonModel>> logout(String userId) {
        return logoutRepository.logout().liveData;
    }
}
