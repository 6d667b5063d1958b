/*
 * Page identifiers, each mapped to the fixed code string that getPageKeyCode returns. Some codes
 * equal PageType names, such as "maodou_kanjiabang" and "videolist", but no lookup by code is
 * offered here.
 */
package com.cylavik.nc.track;

public enum PageKey {
    PERSONAL_CENTER("193c056423"),
    INDEX("maodouapp_index"),
    INDEX4("maodou_index4"),
    ERWANG_INDEX("maodou_kanjiabang"),
    VIDEO_PAGE("videokey"),
    VIDEO_LIST("videolist"),
    LIST("maodouapp_list"),
    DETAIL("maodou_detail2"),
    CONFIG("config"),
    FULL_PRICE_DETAIL("total_detail"),
    FINANCE_DETAIL("finance_detail"),
    FINANCE_PLAN_DETAIL("financeplan_detail"),
    SEARCH_CAR("search_ye"),
    FLUTTER_COLLECT("personal_collect"),
    XIAOSHOU_LIST("xiaoshou_list"),
    GALLERY("gallery"),
    VR("3Dplay"),
    ALLSTORE("mendian_c"),
    COUPON("coupon"),
    ERWANG_GUILD("maodou_yindaoye"),
    CHOOSE_CAR("helpme_0918"),
    NEWIM("maodou_imchat"),
    DEFAULT("default"),
    INFO_LIST("zixun_luodiye"),
    ;

    private final String pageKeyCode;

    PageKey(String code) {
        this.pageKeyCode = code;
    }

    public String getPageKeyCode() {
        return this.pageKeyCode;
    }
}
