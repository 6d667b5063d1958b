/*
 * Gson model of the app configuration response, covering home style, agreement links, feature
 * switches, bottom tabs, login style, H5-to-native link rules and intent-car texts. Most fields
 * accept either a snake_case or a camelCase key through their alternate names, and Gson writes the
 * snake_case name. resetDefaults overwrites every field except preloadUrl with built-in values, so
 * preloadUrl keeps whatever it held before the call.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.CoreResourceIds;
import common.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * App配置接口返回
 */

public class AppConfig {

    /**
     * 首页样式类型，true时，启用新的版本
     */
    @SerializedName("showNewHome")
    public boolean showNewHome;

    /**
     * 用户服务协议链接
     */
    @SerializedName(value = "user_service_url", alternate = "userServiceUrl")
    public String userServiceUrl;

    /**
     * 隐私政策链接
     */
    @SerializedName(value = "privacy_service_url", alternate = "privacyServiceUrl")
    public String privacyServiceUrl;

    /*在线咨询链接*/
    @SerializedName(value = "online_consulting_link", alternate = "onlineConsultingLink")
    public String onlineConsultingLink;

    /**
     * 启动优化开关,true-开启
     */
    @SerializedName(value = "app_launcher_opt", alternate = "appLauncherOpt")
    public boolean appLauncherOpt;

    /***
     * 引导红包展示
     */
    @SerializedName(value = "guide_redpacket_show", alternate = "guideRedpacketShow")
    public int guideRedpacketShow;

    /***
     * 线索弹窗展示
     */
    @SerializedName(value = "clue_popwindow_show", alternate = "cluePopwindowShow")
    public int cluePopwindowShow;

    /**
     * 域名白名单启动开关
     */
    @SerializedName(value = "domain_whitelist_on", alternate = "domainWhitelistOn")
    public String domainWhitelistOn = "1";


    /**
     * 底部 Tab 数据
     */
    @SerializedName("tabs")
    public List<TabItem> tabs = new ArrayList<>();

    /**
     * 是否使用原生播放器播放
     */
    @SerializedName(value = "is_nativePlayer", alternate = "isNativePlayer")
    public int isNativePlayer;

    /**
     * 登录页样式
     */
    @SerializedName(value = "login_style", alternate = "loginStyle")
    public com.google.gson.JsonElement loginStyle;


    /**
     * H5页跳转原生的匹配规则
     */
    @SerializedName(value = "h5_native_match", alternate = "h5NativeMatch")
    public List<UrlMatchRule> h5NativeMatch;

    /**
     * 是否使用新版一键登录
     */
    @SerializedName(value = "new_one_click_login", alternate = "newOneClickLogin")
    public boolean newOneClickLogin;

    /**
     * 引导页链接
     */
    @SerializedName(value = "guide_page_url", alternate = "guidePageUrl")
    public String guidePageUrl;

    /**
     * 预加载地址
     */
    @SerializedName("preload_url")
    public String preloadUrl = "";
    /**
     * Read only from the circuitBreakerLevel key, with no alternate name; resetDefaults sets it to
     * 2.
     */
    @SerializedName("circuitBreakerLevel")
    public int circuitBreakerLevel;

    /**
     * Nested object that stays null until the JSON supplies it or resetDefaults builds one.
     */
    @SerializedName(value = "intent_car", alternate = "intentCar")
    public IntentCarConfig intentCar;

    /**
     * 启用默认值
     */
    public void resetDefaults() {
        showNewHome = true;
        userServiceUrl = "https://uc.carshop.example/u/login/agreement";
        privacyServiceUrl = "https://uc.carshop.example/u/login/privacyRight";
        onlineConsultingLink = "";
        appLauncherOpt = false;

        // Kept as the string "1", the same as the field initializer, rather than as a boolean.
        domainWhitelistOn = "1";

        // Both values reset to 1000; they are ints, unlike the boolean switches around them.
        guideRedpacketShow = 1000;
        cluePopwindowShow = 1000;

        isNativePlayer = 1;
        newOneClickLogin = true;
        guidePageUrl = "";
        circuitBreakerLevel = 2;

        // A fresh IntentCarConfig replaces any parsed one, so values parsed into the old object
        // are dropped.
        intentCar = new IntentCarConfig();
        intentCar.brandBottomTxt = "没有更多啦，想要啥车告诉我们";
        intentCar.guideBtnTxt = "填写意向车型";
        intentCar.listBottomTxt = "没有更多啦，想要啥车告诉我们";
        intentCar.submitUri = "https://m.carshop.example/car/collect";


        // The tabs list is replaced rather than cleared, so a list handed out before this call
        // keeps its old items.
        tabs = new ArrayList<>();


        // Three default tabs are built here with indexes 1, 2 and 3, all inside the 1 to 5 range
        // that TabItem.isValidTabIndex accepts. Their labels come from string resources, but their
        // images are remote links, unlike TabConfigUtils.defaultTabs, which uses package
        // drawables.
        TabItem tabItemFukanlou = new TabItem();
        tabItemFukanlou.imageNormal = "https://image1.carstatic.example/qn200108184758584ed960e539ea18e32fa5a14da5c333.png";
        tabItemFukanlou.imageSelected = "https://image1.carstatic.example/qn2001081848059d666788601edcea3f8b9fc4838a0261.png";
        tabItemFukanlou.textColorNormal = "#ff999999";
        tabItemFukanlou.textColorSelected = "#fff74d23";
        tabItemFukanlou.text= StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_tab_home);
        tabItemFukanlou.tabIndex = 1;
        // Only the first tab gets back-to-top text and an image; the other two leave those fields
        // null.
        tabItemFukanlou.textBackTop = "回到顶部";
        tabItemFukanlou.imageBackTop = "https://image1.carstatic.example/qn200108184750180e429c221e823c68e3c8a9d1178536.png";
        tabs.add(tabItemFukanlou);


        TabItem tabItemList = new TabItem();
        tabItemList.imageNormal = "https://image1.carstatic.example/qn2001081848538861ea1eb09693e61c97187956d64fbe.png";
        tabItemList.imageSelected = "https://image1.carstatic.example/qn2001081848477836a29b0901df4ffa235779494145ee.png";
        tabItemList.textColorNormal = "#ff999999";
        tabItemList.textColorSelected = "#fff74d23";
        tabItemList.text = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_tab_list);
        tabItemList.tabIndex = 2;
        tabs.add(tabItemList);


        TabItem tabItemMine = new TabItem();
        tabItemMine.imageNormal = "https://image1.carstatic.example/qn20010818482037f81d7333d1047949bcf86f93e13314.png";
        tabItemMine.imageSelected = "https://image1.carstatic.example/qn20010818481303e2b9f1e31833d95cfb67b53d520535.png";
        tabItemMine.textColorNormal = "#ff999999";
        tabItemMine.textColorSelected = "#fff74d23";
        tabItemMine.text = StringUtils.getString4(CoreResourceIds.CoreStrings.nc_core_tab_mine);
        tabItemMine.tabIndex = 3;
        tabs.add(tabItemMine);

        // loginStyle is kept as a raw JsonElement, and the default leaves it null.
        loginStyle = null;

        h5NativeMatch = new ArrayList<>();

        // This is the only default rule. Its pattern has two capture groups: first the path after
        // /www/fyc/brifinfo/ up to the query, then the digits of a carid parameter. paramCount 2
        // matches the $1 and $2 placeholders in linkTemplate.
        UrlMatchRule carDetailRule = new UrlMatchRule();
        carDetailRule.ruleName = "carDetail";
        carDetailRule.paramCount = 2;
        carDetailRule.linkTemplate = "newcar://openapi/openCarDetail?productIdSecret=$1&carId=$2";
        carDetailRule.pattern = "^.+/www/fyc/brifinfo/(.+)\\?.*?\\bcarid=(\\d+)";

        h5NativeMatch.add(carDetailRule);
    }
}
