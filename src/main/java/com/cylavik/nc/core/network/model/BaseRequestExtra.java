package com.cylavik.nc.core.network.model;

/**
 * BaseRequest extra frameworkExtra 帮助类
 */
public class BaseRequestExtra {
    /**
     * 构造 Open api url 公共方法
     *
     * @param ca_p url 具体参数
     * @return 完整 url
     */
    public static final String buildOpenApiUrl(String ca_p) {
        return "newcar://openapi/" + ca_p;
    }
}
