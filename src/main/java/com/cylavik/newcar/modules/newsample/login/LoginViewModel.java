package com.cylavik.newcar.modules.newsample.login;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.cylavik.newcar.network.model.LoginInfoModel;

public class LoginViewModel extends AndroidViewModel {

    private LoginRepository repository;

    public LoginViewModel(Application application) {
        super(application);
        repository = new LoginRepository(application);
    }

    /**
     * Returns the repository's LiveData unchanged; the repository owns the request and its result.
     */
    public LiveData<common.mvvm.model.Resource<LoginInfoModel>> login(String mobile, String pwd){
        return repository.login(mobile,pwd);
    }


}
