/*
 * Gson model for one rule that maps a matching H5 address to a native link. The default rule in
 * AppConfig pairs two capture groups in pattern with $1 and $2 in linkTemplate and sets paramCount
 * to 2.
 */
package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

public class UrlMatchRule {
    /**
     * 规则名称
     */
    @SerializedName("name")
    public String ruleName;
    /**
     * 正则表达式
     */
    @SerializedName("regex")
    public String pattern;
    /**
     * 目标链接
     */
    @SerializedName("link")
    public String linkTemplate;

    /**
     * 参数个数
     */
    @SerializedName(value = "param_num", alternate = "paramNum")
    public int paramCount;
}
