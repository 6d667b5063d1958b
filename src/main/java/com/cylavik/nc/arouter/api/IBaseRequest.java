/*
 * Read-only view of a request: action, params, push flag and callback.
 */
package com.cylavik.nc.arouter.api;

import android.os.Bundle;

public interface IBaseRequest {

    String getAction();

    Bundle getParams();

    boolean isFromPush();

    OpenApiCallBack getCallBack();
}
