/*
 * Plain holder for extra data attached to an IM message: a custom title, a message bean, a
 * business type and the sender bean. It has no Gson annotations, so if it is parsed with Gson the
 * field names themselves are the JSON keys, as in the sample kept below.
 */
package com.cylavik.im.model.remote.bean;

import java.io.Serializable;

public class ImExtraBean implements Serializable{

    /**
     * customTitle : 联系客服
     * msg : {"goodsType":"car","pic":"","price":3000,"carName":"一汽 XXXXX 2018款 xxxx 100xx","mileage":3.1,"introduce":"上牌2022-04 |二手车豪华型|变速箱","sellMode":"自营","goodsKW":93}
     * from : {"type":"consultant","userId":"111100","name":"张三","avatar":"http://xxx"}
     */

    private String customTitle;
    private ImExtraMsgBean msg;

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public ImExtraMsgBean getMsg() {
        return msg;
    }

    public void setMsg(ImExtraMsgBean msg) {
        this.msg = msg;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Declared after its accessors but behaves like the other fields; the inline comment lists the
     * values it takes.
     */
    private String businessType;  //businessType 字段（微信:weChat  淘宝:taoBao  抖音:douYin  B站:biliBili）
    private ImExtraUserBean from;   //指定发消息人信息

    public ImExtraUserBean getFrom() {
        return from;
    }

    public void setFrom(ImExtraUserBean from) {
        this.from = from;
    }


    /**
     * Prints the title, message and sender but leaves out businessType.
     */
    @Override
    public String toString() {
        return "ImExtraBean{" +
                "customTitle='" + customTitle + '\'' +
                ", msg=" + msg +
                ", from=" + from +
                '}';
    }
}
