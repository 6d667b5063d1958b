/*
 * Contract read by the router and handlers for a request's action, params and push origin.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

/**
 * openApi请求，包含action、参数以及是否来自推送。
 */
public interface OpenApiRequest {
    String getAction();

    Bundle getParams();

    boolean isFromPush();
}
