package com.cylavik.nc.login.api;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import com.cylavik.nc.core.model.UserInfoModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.a.c;
import retrofit2.a.d;
import retrofit2.a.e;
import retrofit2.a.f;
import retrofit2.a.o;

/**
 * Retrofit interface: each method returns a Call that is not sent until the caller enqueues or
 * executes it, with the body wrapped in Model.
 */
public interface LoginService {

    @f(a = "uc/api/user/app/getUserByToken")
    Call<Model<UserInfoModel>> getUserByToken();

    @e
    @o(a = "uc/api/sms/getCode")
    Call<Model<CommonModel>> getCode(@c(a = "phone") String phone);

    @e
    @o(a = "uc/api/sms/app/login")
    Call<Model<UserInfoModel>> appLogin(@c(a = "phone") String phone, @c(a = "code") String code);

    @e
    @o(a = "uc/api/login/oneClickLogin")
    Call<Model<UserInfoModel>> oneClickLogin(@d Map<String, String> params);
}
