package com.cylavik.nc.core.socialize;

public interface WeiXinAuthListener {
    /**
     * 关于返回值的说明
     * 登陆失败的情况下 success 为false    data 为具体的描述
     * 登陆成功的情况下 success 为true     data 为微信返回的code信息，据此获取用户的信息
     *
     * @param success   登陆是否成功
     * @param data      微信的code  或者  微信登陆失败的描述
     */
    void onAuthResponse(boolean success, String data);
}
