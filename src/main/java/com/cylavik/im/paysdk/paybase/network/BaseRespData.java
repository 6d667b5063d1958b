/*
 * Response wrapper that adds a string type field to the shared base response.
 */
package com.cylavik.im.paysdk.paybase.network;

import tech.cylavik.component.network.fastjson.BaseResponse;

public class BaseRespData<T> extends BaseResponse<T> {
    public String type;
}
