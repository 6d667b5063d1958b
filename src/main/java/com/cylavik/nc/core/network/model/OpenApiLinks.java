package com.cylavik.nc.core.network.model;

public class OpenApiLinks {

    /**
     * Prepends the scheme prefix unescaped. A null argument yields the literal text null.
     */
    public static final String buildOpenApiUrl(String openApi) {
        return "newcar://openapi/" + openApi;
    }
}
