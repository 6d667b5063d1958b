/*
 * Copies the WeChat pay parameters field by field into a PayReq from the WeChat open SDK.
 */
package com.cylavik.nc.checkout.network.model;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 将微信网关信息转成PayReq
 */
public class PayReqMapper {

    public static PayReq toPayReq(CreatePaymentResult.WechatPayParams params) {
        // Null input gives a null result, so the caller has to check it before using the request.
        if (params == null) {
            return null;
        }
        PayReq request = new PayReq();
        request.appId = params.appId;
        request.partnerId = params.partnerId;
        request.prepayId = params.prepayId;
        request.nonceStr = params.nonceStr;
        request.timeStamp = params.timeStamp;
        request.packageValue = params.packageValue;
        request.sign = params.sign;
        request.extData = "";
        return request;
    }
}
