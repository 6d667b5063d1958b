package com.cylavik.im.model.remote.util;

/**
 * 常量类
 */

public interface Constants {
    /**
     * Matches the 3000 code listed for new-car callers in the group call bean's callFrom comment.
     */
    String NEW_CAR_APP_ID = "3000";

    /**
     * URL常量
     */
    interface GuaGuaUrl {
        /**
         * Release 环境
         */
        String RELEASE_IM_HOST = "https://im.vendor.example";

        String RELEASE_KF_URL = "http://imkf-api.vendor.example/rest-web/";
        /**
         * SSO
         */
        String RELEASE_SSO_HOST = "https://sso.vendor-corp.example/";
        /**
         * Im前缀
         */
        String IM_HOST_SUFFIX = "/im-live/";
        /**
         * Joined to both the test pigeon host and the release host, giving two pigeon base URLs
         * with the same path.
         */
        String GUAGUA_IM_HOST_SUFFIX = "/pigeon-rest-web/";
        String VIDEO_SUFFIX = "/video/";
        /**
         * TEST 环境相关
         */
        String TEST_IM_HOST = "http://10.16.208.206:8084";
        String TEST_KF_URL = "http://10.16.208.124:8080/rest-web/";

        /**
         * 拼接pigeon地址
         */
        String TEST_GUAGUA_IM_HOST = "http://im-test-api.vendor-cloud.example";

        /**
         * 视频带看地址
         */
        String TEST_VIDEO_HOST = "http://10.16.208.206:8185";
        String TEST_VIDEO_LOOK_URL = "http://testcallback.vendor.example/video/";
        String PRE_VIDEO_LOOK_URL = "https://imlive-call-preview.vendor.example/video/";
        String RELEASE_VIDEO_LOOK_URL = "https://im.vendor.example/video/";


        /**
         * 日志上传
         */
        String TEST_LOG_HOST = "http://10.16.208.63:8087";

        /**
         * A bare port number, not a URL; whoever uses it must add host and scheme.
         */
        int TEST_SHORT_LINK_PORT = 8083;
        /**
         * 公司公群部门组织架构（IM集成）
         */
        String RELEASE_OFFICE_GROUP_BASE_URL = RELEASE_IM_HOST + IM_HOST_SUFFIX;
        String TEST_OFFICIAL_GROUP_BASE_URL = "";
        String TEST_IM_BASE_URL = TEST_IM_HOST + IM_HOST_SUFFIX;
        String TEST_GUAGUA_IM_BASE_URL = TEST_GUAGUA_IM_HOST + GUAGUA_IM_HOST_SUFFIX;
        String RELEASE_IM_BASE_URL = RELEASE_IM_HOST + IM_HOST_SUFFIX;
        /**
         * Uses the same release host as the live base URL and differs only in the suffix.
         */
        String RELEASE_GUAGUA_IM_BASE_URL = RELEASE_IM_HOST + GUAGUA_IM_HOST_SUFFIX;
        /**
         * 组织架构
         */
        String TEST_NEW_ORG_TREE_BASE_URL = TEST_IM_HOST + IM_HOST_SUFFIX;
        String RELEASE_NEW_ORG_TREE_BASE_URL = RELEASE_IM_HOST + IM_HOST_SUFFIX;

    }

    /**
     * URL常量
     */
    interface WXServiceUrl {
        String WX_DEBUG_URL = "https://wuxiantest.vendor.example/";
        String WX_RELEASE_URL = "https://wuxian.vendor.example/";
    }

    /**
     * Header 参数名
     */
    interface HeaderParams {
        /**
         * Header names, as opposed to HeaderValues below; the same IM_CLIENT_TYPE identifier
         * appears in both interfaces and means the key in one and the value in the other.
         */
        String IM_CLIENT_TYPE = "im-client-type";
        String GUAGUA_UID = "guagua-uid";
        String GUAGUA_JWT_TOKEN = "guagua-jwt-token";
        String IM_UID = "im-uid";
        String IM_TOKEN = "im-token";
        String IM_CLIENT_MODEL = "im-client-model";
        String IM_APPID = "im-appid";
        //X-Request-Id日志拦截器请求Id
        String HTTP_X_REQUEST_ID = "http_x_request_id";
    }

    interface HeaderValues {
        /**
         * The client type sent under the im-client-type header.
         */
        String IM_CLIENT_TYPE = "Android";
    }
}
