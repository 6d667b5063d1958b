/*
 * Thin pass-through from the UI to LoginRepository. Each login call goes to the repository, and
 * only the liveData field of its result is exposed.
 */
package com.cylavik.newcar.modules.newsample.login;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.model.LoginRepository;

public class LoginViewModel extends AndroidViewModel {

    private LoginRepository repository;

    public LoginViewModel(Application application) {
        super(application);
        repository = new LoginRepository();
    }

    public LiveData<common.core.mvvm.viewmodel.Resource<LoginInfoModel>> login(String mobile, String pwd){
        // Keeps no reference to the result, so each call goes to the repository again and the
        // caller owns the returned LiveData.
        return repository.login(mobile,pwd).liveData;
    }


}
