/*
 * Gson model for the app's remote configuration: login switches and style, a launcher optimisation
 * flag, service and consulting URLs, home page and player switches, a skin type, bottom tabs and
 * the intent-car texts. Numeric switches are ints and most flags are booleans, so absent keys read
 * as 0 or false.
 */
package com.cylavik.newcar.network.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.cylavik.nc.core.network.model.TabModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置信息
 */
public class ConfigModel {

    @SerializedName("address_book")
    public boolean isShowSpeedUp;
    @SerializedName("is_need_login")
    public boolean isNeedLogin;
    @SerializedName("one_click_login")
    public boolean isNeedOneClckLogin;
    @SerializedName("loginShowTimes")
    public boolean loginShowTimes;
    @SerializedName("is_new_login_process")
    public boolean isNewLoginProcess;
    /**
     * Kept as a raw JsonElement, so an object, array or primitive is accepted here and parsed
     * later.
     */
    @SerializedName("login_style")
    public JsonElement loginStyle;
    @SerializedName("login_agreement_hidden")
    public boolean agreementHidden;
    @SerializedName("app_launcher_opt")
    public boolean isEnableAppLauncherOpt; // 冷启动优化开关
    @SerializedName("online_consulting_link")
    public String onlineConsultingLink;
    @SerializedName("clue_popwindow_show")
    public int cluePopWindowShow;
    @SerializedName("is_old_homepage")
    public int isOldHomepage; // 首页是否是老首页
    /**
     * Defaults to "1" when the key is absent; an explicit JSON null still overwrites it with null.
     */
    @SerializedName("domain_whitelist_on")
    public String whitelistOpen = "1"; // 白名单总开关
    /**
     * Starts as an empty list, so it stays non-null when "tabs" is missing.
     */
    @SerializedName("tabs")
    public List<TabModel> tabs = new ArrayList<>();
    @SerializedName("is_nativePlayer")
    public int isNativePlayer; // 是否原生播放器（针对新车详情页视频）
    @SerializedName("user_service_url")
    public String user_service_url;
    @SerializedName("privacy_service_url")
    public String privacy_service_url;
    @SerializedName("guide_redpacket_show")
    public int guideRedPacketShow; // 引导单页抢红包
    @SerializedName("skin_type")
    public int skin_type; // 设置皮肤信息,

    /**
     * JSON key "intent_car" is read into a SubmitCarModel.
     */
    @SerializedName("intent_car")
    public SubmitCarModel carModel;

}
