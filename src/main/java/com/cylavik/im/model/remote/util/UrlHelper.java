/*
 * Lazy singleton that picks the base address for each backend from environment flags. isDev and
 * isDebug are read once from IMLibManager when the instance is first created. Where a method tests
 * both, isDev wins over isDebug, and release is the fallback. getVideoLookUrl instead asks
 * IMLibManager for its int debug mode on every call, so it can follow a mode change made after
 * startup.
 */
package com.cylavik.im.model.remote.util;

import android.util.Log;

import com.cylavik.im.model.comm.IMLibManager;

/**
 * 统一管理域名,方便替换
 */

public class UrlHelper {

    private static final String TEST_LOGIN_URL = "http://im-test-api.vendor-cloud.example/pigeon-rest-web/";

    private static final String EVALUATE_URL_RELEASE = "https://kfpj.vendor.example/index.html#appraisal";
    private static final String EVALUATE_URL_DEBUG = "http://kfpj-h5-test.vendor.example/index.html#appraisal";

    private static final int CHECK_SHORT_LINK_PORT = 8080;
    private static final String CHECK_SHORT_LINK_IP = "10.16.208.124";
    private static final String RELEASE_SHORT_LINK_IP = "imkf-api.vendor.example";

    /**
     * Static but assigned only in the private constructor, so it holds a real value only after
     * getInstance has run once.
     */
    private static boolean isDebug;

    /**
     * The holder class is initialised, and the instance built, on the first getInstance call and
     * only once.
     */
    private static class UrlManagerHolder {
        private static final UrlHelper sInstance = new UrlHelper();
    }
    private boolean isDev = false;
    /**
     * IMLibManager must already be configured when getInstance is first called, because later
     * changes to its flags are not seen by any method here except getVideoLookUrl.
     */
    private UrlHelper() {
        isDebug = IMLibManager.getInstance().isDebugMode();
        Log.i("RemoteUrlHelper", "isDebug===" + isDebug);
        isDev = IMLibManager.getInstance().isDev();
        Log.i("RemoteUrlHelper", "isDev()===" + isDev);
    }

    public static UrlHelper getInstance() {
        return UrlManagerHolder.sInstance;
    }


    /**
     * 直播间域名
     *
     * @return domain
     */
    public String getLiveUrl() {
        // With isDev and isDebug both true, the fixed dev address is returned, not the test base
        // URL.
        if (isDev) {
            return "http://10.16.210.140:8084/im-live/";
        }
        if (isDebug) {
            return Constants.GuaGuaUrl.TEST_IM_BASE_URL;
        }
        return Constants.GuaGuaUrl.RELEASE_IM_BASE_URL;
    }

    /**
     * pigeon 域名
     *
     * @return domain
     */
    public String getGuaGuaUrl() {
        if (isDev) {
            return "http://10.16.210.140:8080/pigeon-rest-web/";
        }
        if (isDebug) {
            return Constants.GuaGuaUrl.TEST_GUAGUA_IM_BASE_URL;
        }
        return Constants.GuaGuaUrl.RELEASE_GUAGUA_IM_BASE_URL;
    }

    /**
     * 视频带看域名，按调试模式选择测试、预发或线上环境
     *
     * @return domain
     */
    public String getVideoLookUrl() {
        if (isDev) {
            return Constants.GuaGuaUrl.TEST_VIDEO_LOOK_URL;
        }
        // Mode 2 gives the pre-release address and mode 3 the release one; any other value, 0 and
        // 1 included, falls through to the test address.
        switch (IMLibManager.getInstance().getDebugModeInt()) {
            case 2:
                return Constants.GuaGuaUrl.PRE_VIDEO_LOOK_URL;

            case 3:
                return Constants.GuaGuaUrl.RELEASE_VIDEO_LOOK_URL;
        }
        return Constants.GuaGuaUrl.TEST_VIDEO_LOOK_URL;
    }

    /**
     * v2环境 客服数据域名
     */
    public String getKFDataUrl() {
        // Three-way choice: dev, then debug, then the release address.
        if (isDev) {
            return "http://cs-rest-web-dev.vendor-cloud.example/cs-rest-web/";
        }
        if (isDebug) {
            return "http://cs-rest-web.vendor-cloud.example/cs-rest-web/";
        }
        return "https://imapi-cs-rest-web.vendor.example/cs-rest-web/";
    }


    /**
     * v2环境 卡片数据域名
     */
    public String getKFCardDataUrl() {
        // The dev and debug branches return the same address.
        if (isDev) {
            return "http://im-card-test.vendor-cloud.example/im-card/";
        }
        if (isDebug) {
            return "http://im-card-test.vendor-cloud.example/im-card/";
        }
        return "https://imapi-cs-rest-web.vendor.example/cs-rest-web/";
    }

    /**
     * 登录域名v2版
     *
     * @return host
     */
    public String getRegisterV2Url() {
        // Only isDebug decides here; isDev is not checked, so a dev-only setup gets the release
        // address with "im/user/" appended.
        if (isDebug) {
            return "http://cs-rest-web.vendor-cloud.example/cs-rest-web/" + "im/user/";
        }
        return "https://imapi-cs-rest-web.vendor.example/cs-rest-web/" + "im/user/";
    }

    /**
     * 登录域名v1版
     *
     * @return host
     */
    public String getLoginUrl() {
        // Debug uses the private test pigeon address; otherwise the release live base URL is
        // returned.
        if (isDebug) {
            return TEST_LOGIN_URL;
        }
        return Constants.GuaGuaUrl.RELEASE_IM_BASE_URL;
    }

    /**
     * 得到卡片反馈的域名
     */
    public String getCustomUrl() {
        // Both answers are bare hosts with no trailing slash, unlike the other getters.
        if (isDebug) {
            return "http://10.16.208.124:8080";
        }
        return "https://imkf-api.vendor.example";
    }

    /**
     * 公群
     */
    public String getOfficeGroupUrl() {
        if (isDebug) {
            return Constants.GuaGuaUrl.TEST_GUAGUA_IM_BASE_URL;
        }
        return Constants.GuaGuaUrl.RELEASE_IM_BASE_URL;
    }


    public String getUploadLogUrl() {
        if (isDebug) {
            return Constants.GuaGuaUrl.TEST_LOG_HOST + "/pigeon-logs-web/";
        }
        return Constants.GuaGuaUrl.RELEASE_IM_HOST + "/clientlogs" + "/";
    }

    /**
     * Returns a page address with an "#appraisal" fragment, not an API base URL.
     */
    public String getEvaluateUrl() {
        if (isDebug) {
            return EVALUATE_URL_DEBUG;
        }
        return EVALUATE_URL_RELEASE;
    }
}
