/*
 * Page types used for statistics, each with a string name and an int source. The name is what
 * getPageType and toString return. The static mPageMap indexes constants by that name, so get can
 * turn a name back into a constant, falling back to UNKNOW. Source is 0 unless a constant passes
 * one. DETAIL, FINANCE_DETAIL, FINANCEPLAN_DETAIL, GALLERY, CONFIG_DETAIL, VR and
 * FULL_PRICE_DETAIL pass 0, 1, 2, 3, 4, 5 and 6.
 */
package com.cylavik.nc.track;

import com.cylavik.statistic.StatisticTrack;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Enums serialize by constant name, so the name and source fields are not part of the serialized
 * form.
 */
public enum PageType implements StatisticTrack.IPageType, StatisticTrack.FromInfo, Serializable {
    /*** 全局 */
    ALL("allwebsite"),
    /*** 找车 */
    WANT_CAR("wantcar"),
    /*** 首页 */
    INDEX("index"),
    /*** 尔旺首页 */
    ERWANG_INDEX("maodou_kanjiabang"),
    /*** 列表/找车页 */
    LIST("list"),
    /*** 我的关注二手车 */
    ATTENTION("attention"),
    /*** 支付页 */
    CHECKOUT("checkout"),
    /*** 个人中心 */
    MY("my"),
    /*** 统计页面启动 */
    SPLASH("splash"),
    /**
     * 二王行会
     */
    ERWANG_GUILD("erwang_guild"),
    /*** 权限开启中间页 */
    SPLASH_PERMISSION("xyhkpkb"),
    /*** 搜索页面 */
    SEARCH("search"),
    /*** html */
    HTML("html"),
    /*** face html*/
    FACE_HTML("face_html"),
    /*** 降价订阅 */
    SUBSCRIPTION("subscription"),
    /*** H20 引导页 */
    INTRO("intro"),
    /*** 尔王门店 */
    SELL("sell"),
    /*** push，通知页面 */
    PUSH("push"),
    /*** 详情页面 */
    DETAIL("detail", 0),
    /*** 对比车型列表*/
    COMPARE_LIST("contrast_list"),
    /*** 对比车型详情页*/
    COMPARE_DETAIL("contrast_detail"),
    /*** 登录页面 */
    LOGIN("login"),
    LOGIN_FIRST("login_first"),
    /*** 成功页面 */
    SUCCESS("success"),
    /*** 未定义的页面 */
    UNKNOW("unknow"),
    /*** 预约成功页 */
    SUCCESS_WITH("success_wish"),
    /*** 个人中心设置页 */
    SETTING("setting"),
    /*** 二维码面 */
    SCANQR("scan_qr"),
    /*** 城市 */
    CITY("city"),
    /*** 在线咨询*/
    ONLINE_CONSULTING("online_consulting"),
    /*** 原生框架*/
    WEEX("weex"),
    EVALUATE_IMG("datu"),// 基于纯全屏的回顾大图
    /**
     * get needs the exact name including its slash, "finance/detail".
     */
    FINANCE_DETAIL("finance/detail", 1),
    FULL_PRICE_DETAIL("total/detail", 6),
    FASTLOGIN("fast_login"),
    /**
     * h5 VR页面
     */
    VR("3Dplay", 5),
    /**
     * 记录页面 支付意向金失败恢复支付页面TK码
     */
    RECORD("record"),
    /**
     * 预约页面
     */
    APPOINT("yuyue"),
    /**
     * 生命直播回顾图片预览
     */
    GALLERY("gallery", 3),
    /**
     * 新比价页面
     */
    COMPARE_PRICE("compare_price"),
    /**
     * 自定义列表对比
     */
    CAR_COMPARE_LIST("compare_list"),
    /**
     * 自定义详情对比
     */
    CARCOMPAREDETAIL("compare_detail"),
    /**
     * 手机号登录
     */
    LOGINPHONE("login_phone"),
    /**
     * 验证码登录
     */
    LOGINCODE("login_code"),
    /**
     * 视频直播-01
     */
    VIDEO_PLAY("videoplay"),
    /**
     * 出价页 地图页面
     */
    MAP("map"),
    /**
     * 未登录-手机号登录（闪麦）
     */
    LOGIN_PHONE_FIRST("login_phone_first"),
    /**
     * 未登录-验证码登录（闪麦）
     */
    LOGIN_CODE_FIRST("login_code_first"),
    /**
     * 手机号预登录
     */
    LOGIN_PHONE_PRE("login_phone_pre"),
    /**
     * 验证码预登录
     */
    LOGIN_CODE_PRE("login_code_pre"),
    /**
     * 未登录-快捷登录（闪麦）
     */
    FAST_LOGIN_FIRST("fast_login_first"),
    /**
     * 快捷登录预登录
     */
    FAST_LOGIN_PRE("fast_login_pre"),

    LIVE("living"),

    PDFVIEW("pdf_view"),

    SPLASH_AD("splash_ad"),

    /**
     * 市县级城市列表页
     */
    CITY_PICK_UP("city_pick_up"),
    /**
     * 结清证明页
     */
    CITY_PICK_CARD("city_pick_card"),
    /**
     * 正在使用城市页
     */
    USING_CITY("using_city"),

    CONFIG_DETAIL("config", 4),

    FINANCEPLAN_DETAIL("financeplan/detail", 2),

    FLUTTER_PAGE("flutter_page"),

    VIDEO_PAGE("videotype"),

    VIDEO_LIST("videolist"),

    MINE_INFO("gerenziliao"),

    //uxcrm 原生埋点-我的关注-默认无车源tab
    FLUTTER_ATTENTION("attention"),
    /**
     * 安全中心
     */
    SAFE("safe"),
    /**
     * 账号绑定
     */
    ACCOUNT_BIND("zhanghaobangdingshezhiye"),
    /**
     * 微信账号绑定明细
     */
    ACCOUNT_BIND_LIST("weixinbangdingmingxi"),
    /**
     * 在售车源列表
     */
    SALE_LIST("sale_list"),

    /**
     * 绑定并更改手机号
     */
    BINDING_PHONE("bangdingshoujihao"),
    /**
     * 未登录-绑定/更改手机号（闪麦）
     */
    BINDING_PHONE_FIRST("bangdingshoujihao_first"),
    /**
     * 已登录-绑定/更改手机号（闪麦）
     */
    BINDING_PHONE_PRE("bangdingshoujihao_pre"),
    /**
     * 绑定/解绑 微信
     */
    BINDING_WECHAT("bangdingweixin"),
    /**
     * 未登录-绑定/解绑-微信（闪麦）
     */
    BINDING_WECHAT_FIRST("bangdingweixin_first"),
    /**
     * 绑定/解绑-微信（闪麦）
     */
    BINDING_WECHAT_PRE("bangdingweixin_pre"),

    DEFAULT("default"),
    ALLSTORE("allstore"),
    LOGIN_PAGE("login_page"),
    HELPME("helpme_0918"),
    /**
     * maodou_imchat
     * IM 聊天页
     */
    NEWIM("maodou_imchat"),

    /**
    资讯信息流
     */
    INFO_LIST("zixun_luodiye"),

    PAY("pay");

    /**
     * Keyed by the name field, not the constant name, so get("detail") finds DETAIL while
     * get("DETAIL") gives UNKNOW.
     */
    public static final Map<String, PageType> mPageMap = new HashMap<>();

    static {
        // Constants are added in declaration order, and a later one with the same name replaces an
        // earlier one. So get("attention") returns FLUTTER_ATTENTION, not ATTENTION.
        for (PageType it : values()) mPageMap.put(it.toString(), it);
    }

    private String name;

    /**
     * The one-argument constructor leaves this at 0.
     */
    private int source;

    PageType(String name) {
        this.name = name;
    }

    PageType(String name, int source) {
        this.name = name;
        this.source = source;
    }

    @Override
    public String getPageType() {
        return this.name;
    }

    /**
     * A null or unknown name returns UNKNOW and never null, because a HashMap lookup with a null
     * key simply finds nothing here.
     */
    public static PageType get(String type) {
        PageType pageType = mPageMap.get(type);
        return pageType != null ? pageType : UNKNOW;
    }

    public int getSource() {
        return this.source;
    }

    /**
     * Returns the page name, so WANT_CAR prints as "wantcar", and mPageMap takes its keys from
     * here.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
