/*
 * Implements every callback of LoginHelper.WechatResponseListener with an empty body, so an
 * instance ignores all login events; a subclass can override only the callbacks it needs.
 */
package com.cylavik.nc.core.socialize;

import com.cylavik.nc.core.user.model.LoginInfoModel;

import common.core.mvvm.viewmodel.Resource;

public class LoginWechatResponseImp implements LoginHelper.WechatResponseListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onError(int errCode) {

    }


    @Override
    public void onLoginInfo(LoginInfoModel resp) {

    }

    @Override
    public void onResult(Resource<LoginInfoModel> resource) {

    }

    @Override
    public void onAuthFailed(String message) {

    }
}
