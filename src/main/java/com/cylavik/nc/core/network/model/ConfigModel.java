package com.cylavik.nc.core.network.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigModel {

    @SerializedName(value = "intent_car", alternate = "intentCar")
    public SubmitCarModel intentCar;

    @SerializedName(value = "user_service_url", alternate = "userServiceUrl")
    public String userServiceUrl;
    @SerializedName(value = "privacy_service_url", alternate = "privacyServiceUrl")
    public String privacyServiceUrl;
    @SerializedName(value = "online_consulting_link", alternate = "onlineConsultingLink")
    public String onlineConsultingLink;


    @SerializedName(value = "app_launcher_opt", alternate = "appLauncherOpt")
    public boolean appLauncherOpt;

    @SerializedName(value = "guide_redpacket_show", alternate = "guideRedpacketShow")
    public int guideRedpacketShow;

    // 是否显示二次确认弹窗
    @SerializedName(value = "clue_popwindow_show", alternate = "cluePopwindowShow")
    public int cluePopwindowShow;

    // 登录方式样式
    @SerializedName(value = "login_style", alternate = "loginStyle")
    public JsonElement loginStyle;

    // 是否nativization播放器 0原生H5页面 1是nativization播放器
    @SerializedName(value = "is_nativePlayer", alternate = "isNativePlayer")
    public int isNativePlayer;

    // H5鉴定页跳转匹配
    @SerializedName(value = "h5_native_match", alternate = "h5NativeMatch")
    public List<H5RegexModel> h5NativeMatch;

    // 是否展示新一键登录
    @SerializedName(value = "new_one_click_login", alternate = "newOneClickLogin")
    public boolean newOneClickLogin;

    @SerializedName("wechatPilotCity")
    public String wechatPilotCity;

    @SerializedName("openPlatformCity")
    public boolean openPlatformCity;

    @SerializedName("openPlatformCity2")
    public boolean openPlatformCity2;

    @SerializedName("listPageAbResult")
    public int listPageAbResult;

    @SerializedName("detailPriceAbResult")
    public int detailPriceAbResult;

    @SerializedName(value = "ecommerceIndexCity", alternate = "eCommerceIndexCity")
    public int eCommerceIndexCity;

    @SerializedName("ecommerceDetailCity")
    public int ecommerceDetailCity;

    @SerializedName("grayscale")
    public int grayscale;
    // 白名单开关
    @SerializedName(value = "domain_whitelist_on", alternate = "domainWhitelistOn")
    public String domainWhitelistOn = "1";

}
