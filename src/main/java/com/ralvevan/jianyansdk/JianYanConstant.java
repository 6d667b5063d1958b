/*
 * Holds the four endpoint URLs of the login service; the login activity posts step reports to the
 * second and cancellations to the fourth.
 */
package com.ralvevan.jianyansdk;

public class JianYanConstant {
    public static final String HTTP_BASE_URL01 = "https://login.example/api/config";
    public static final String HTTP_BASE_URL02 = "https://login.example/api/operatorCheckSubmit"; // 上传信息
    public static final String HTTP_BASE_URL03 = "https://login.example/api/operatorPreGetSubmit";
    public static final String HTTP_BASE_URL04 = "https://login.example/api/cancelLoginSubmit"; // 取消登录
}
