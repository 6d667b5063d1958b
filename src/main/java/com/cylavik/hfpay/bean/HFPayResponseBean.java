package com.cylavik.hfpay.bean;

/**
 * 汇付支付结果
 */

public class HFPayResponseBean {
    @com.alibaba.fastjson.annotation.JSONField(b = "transDate")
    public String transDate;
    @com.alibaba.fastjson.annotation.JSONField(b = "posMerId")
    public String posMerId;//商户号
    @com.alibaba.fastjson.annotation.JSONField(b = "merOrdId")
    public String merOrdId;
    @com.alibaba.fastjson.annotation.JSONField(b = "memberId")
    public String memberId;
    @com.alibaba.fastjson.annotation.JSONField(b = "payCardId")
    public String payCardId;//卡号
    @com.alibaba.fastjson.annotation.JSONField(b = "Dev_id")
    public String DevId;
    @com.alibaba.fastjson.annotation.JSONField(b = "ordAmt")
    public int ordAmt;//订单金额
    @com.alibaba.fastjson.annotation.JSONField(b = "transTime")
    public String transTime;
    @com.alibaba.fastjson.annotation.JSONField(b = "refNo")
    public String refNo;//系统参考号
    @com.alibaba.fastjson.annotation.JSONField(b = "ordId")
    public String ordId;//汇付的交易流水号
    @com.alibaba.fastjson.annotation.JSONField(b = "voucherNo")
    public String voucherNo;
    @com.alibaba.fastjson.annotation.JSONField(b = "responseCode")
    public String responseCode;//00 成功
    @com.alibaba.fastjson.annotation.JSONField(b = "cardType")
    public String cardType;
    @com.alibaba.fastjson.annotation.JSONField(b = "shortName")
    public String shortName;
    @com.alibaba.fastjson.annotation.JSONField(b = "bankName")
    public String bankName;
    @com.alibaba.fastjson.annotation.JSONField(b = "termOrdId")
    public String termOrdId;
    @com.alibaba.fastjson.annotation.JSONField(b = "merName")
    public String merName;
    @com.alibaba.fastjson.annotation.JSONField(b = "outOrdId")
    public String outOrdId;
    @com.alibaba.fastjson.annotation.JSONField(b = "channelId")
    public String channelId;
    @com.alibaba.fastjson.annotation.JSONField(b = "empAccount")
    public String empAccount;
    @com.alibaba.fastjson.annotation.JSONField(b = "mobilePayType")
    public String mobilePayType;
    @com.alibaba.fastjson.annotation.JSONField(b = "oriOutOrderId")
    public String oriOutOrderId;
    @com.alibaba.fastjson.annotation.JSONField(b = "message")
    public String messageTips;
}
