/*
 * ARouter provider interface that registers push, plus an alias tied to a user id and token.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRegisterPushService extends IProvider {

    void registerPush();

    void registerPushAlias(String userId, String mUserToken);
}
