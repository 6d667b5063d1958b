/*
 * Builds the form parameter maps for each server call. Every method puts its arguments under fixed
 * key names in a new HashMap and returns it, so callers may change the result freely. The class
 * keeps one eagerly created instance, reached through getInstance, and holds no other state.
 */
package com.ralvevan.jianyansdk.https;

import java.util.HashMap;
import java.util.Map;

public class JianYanNetParams {

    private static JianYanNetParams params = new JianYanNetParams();

    public static JianYanNetParams getInstance(){
        return params;
    }
    private JianYanNetParams(){

    }

    /**
     * 初始化SDK的参数
     */
    public Map<String, String> initJianYanSDK(String appId, int resultJson, String timestamp, String sdkVersion, String sign, String version) {
        // Key spelling differs between calls: this map and the two result-code maps use "appid",
        // and the others use "appId". A resultJson of 1 is sent as "1".
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("isResult", String.valueOf(resultJson));
        params.put("timestamp", timestamp);
        params.put("sdkVersion", sdkVersion);
        params.put("sign", sign);
        params.put("version", version);
        return params;
    }

    /***
     * 号码校验的参数
     */
    public Map<String, String> mobileVerify(String appId, String accessCode, String mobile, String telecom, String timestamp, String randoms, String tradeNo, String sign) {
        // HashMap keeps no insertion order, and null arguments are kept as null values rather than
        // dropped.
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        params.put("randoms", randoms);
        params.put("timestamp", timestamp);
        params.put("accessCode", accessCode);
        params.put("mobile", mobile);
        params.put("sign", sign);
        params.put("telecom", telecom);
        params.put("tradeNo", tradeNo);


        return params;

    }

    /***
     * 一键登录的参数
     */
    public Map<String, String> oneKeyLogin(String appId, String accessCode, String telecom, String timestamp, String randoms, String sign, String version) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        // The accessCode argument is sent under the key accessToken.
        params.put("accessToken", accessCode);
        params.put("randoms", randoms);
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        params.put("telecom", telecom);
        params.put("version", version);
        return params;
    }

    /**
     * 上报结果码的参数
     */
    public Map<String, String> submitCode(String appId, String sdkVersion, String osVersion, String telecom, String timestamp, String reqKey, String sign, String tradeNo, String resultCode, String osName,
                                          String status, String reqId, String phone, String version) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("sdkVersion", sdkVersion);
        params.put("osVersion", osVersion);
        // Several keys here take a differently named argument: telecom goes under operator, reqKey
        // under message, tradeNo under reqKey and phone under remark.
        params.put("operator", telecom);
        params.put("timestamp", timestamp);
        params.put("message", reqKey);
        params.put("sign", sign);
        params.put("reqKey", tradeNo);
        params.put("resultCode", resultCode);
        params.put("osName", osName);
        params.put("status", status);
        params.put("reqId", reqId);
        params.put("remark", phone);
        params.put("version", version);
        return params;
    }

    /**
     * 上报结果码的参数（不含状态与备注）
     */
    public Map<String, String> submitPreCode(String appId, String sdkVersion, String osVersion, String telecom, String timestamp, String message, String sign, String reqKey, String resultCode, String osName) {
        // This map also leaves out reqId and version. Here message and reqKey come from the
        // arguments of the same names.
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("sdkVersion", sdkVersion);
        params.put("osVersion", osVersion);
        params.put("operator", telecom);
        params.put("timestamp", timestamp);
        params.put("message", message);
        params.put("sign", sign);
        params.put("reqKey", reqKey);
        params.put("resultCode", resultCode);
        params.put("osName", osName);
        return params;
    }


    /***
     * 切换运营商的参数
     */

    public Map<String, String> changeOperator(String appId, String eventId, String operator, String sdkVersion, String time, String timestamp, String sign) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        // Arguments are placed by position, not by name: sdkVersion fills action, eventId fills
        // telecom, operator fills type and time fills randoms.
        params.put("action", sdkVersion);
        params.put("telecom", eventId);
        params.put("type", operator);
        params.put("randoms", time);
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        return params;
    }

    /***
     * 初始化公司账号的参数
     */
    public Map<String, String> initCompanyAccount(String appId, String timestamp, String bundelID, String randoms, String version, String CertId, String type, String sign) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        params.put("randoms", randoms);
        params.put("timestamp", timestamp);
        // version fills client, CertId fills packageName, type fills packageSign and bundelID
        // fills bundleId.
        params.put("client", version);

        params.put("packageName", CertId);
        params.put("packageSign", type);
        params.put("sign", sign);

        params.put("bundleId", bundelID);
        return params;
    }
}
