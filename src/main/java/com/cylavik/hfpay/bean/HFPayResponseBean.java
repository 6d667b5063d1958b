/*
 * Holds one payment result that fastjson parses from a JSON string, with each public field bound
 * to the JSON key named in its annotation. ConnectActivity reads only responseCode and messageTips
 * from it, and the other fields stay as parsed.
 */
package com.cylavik.hfpay.bean;

/**
 * 汇付支付结果
 */

public class HFPayResponseBean {
    @com.alibaba.fastjson.annotation.JSONField(name = "transDate")
    public String transDate;
    @com.alibaba.fastjson.annotation.JSONField(name = "posMerId")
    public String posMerId;//商户号
    @com.alibaba.fastjson.annotation.JSONField(name = "merOrdId")
    public String merOrdId;
    @com.alibaba.fastjson.annotation.JSONField(name = "memberId")
    public String memberId;
    @com.alibaba.fastjson.annotation.JSONField(name = "payCardId")
    public String payCardId;//卡号
    /**
     * The JSON key for this field is Dev_id as written in the annotation, not the Java field name.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "Dev_id")
    public String DevId;
    /**
     * Declared as an int, unlike the string fields around it; ConnectActivity shows the amount
     * from its intent extras, not this value.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "ordAmt")
    public int ordAmt;//订单金额
    @com.alibaba.fastjson.annotation.JSONField(name = "transTime")
    public String transTime;
    @com.alibaba.fastjson.annotation.JSONField(name = "refNo")
    public String refNo;//系统参考号
    @com.alibaba.fastjson.annotation.JSONField(name = "ordId")
    public String ordId;//汇付的交易流水号
    @com.alibaba.fastjson.annotation.JSONField(name = "voucherNo")
    public String voucherNo;
    /**
     * ConnectActivity treats "00" as success and maps TF, UL, UF, PE and TP to their own texts;
     * any other code, null included, gets a generic failure text.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "responseCode")
    public String responseCode;//00 成功
    @com.alibaba.fastjson.annotation.JSONField(name = "cardType")
    public String cardType;
    @com.alibaba.fastjson.annotation.JSONField(name = "shortName")
    public String shortName;
    @com.alibaba.fastjson.annotation.JSONField(name = "bankName")
    public String bankName;
    @com.alibaba.fastjson.annotation.JSONField(name = "termOrdId")
    public String termOrdId;
    @com.alibaba.fastjson.annotation.JSONField(name = "merName")
    public String merName;
    @com.alibaba.fastjson.annotation.JSONField(name = "outOrdId")
    public String outOrdId;
    @com.alibaba.fastjson.annotation.JSONField(name = "channelId")
    public String channelId;
    @com.alibaba.fastjson.annotation.JSONField(name = "empAccount")
    public String empAccount;
    @com.alibaba.fastjson.annotation.JSONField(name = "mobilePayType")
    public String mobilePayType;
    @com.alibaba.fastjson.annotation.JSONField(name = "oriOutOrderId")
    public String oriOutOrderId;
    /**
     * The JSON key message is stored in messageTips, which ConnectActivity appends to every text
     * it shows for a code other than "00".
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "message")
    public String messageTips;
}
