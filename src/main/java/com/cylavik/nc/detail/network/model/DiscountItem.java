/*
 * Holds one row of discount data, built only through static factories because the constructor is
 * private. The type code marks which field carries the content: 1 is a promotion, 2 is plain text,
 * 3 is a coupon and 4 is an empty placeholder. Each factory fills just its own field and leaves
 * the other object fields null.
 */
package com.cylavik.nc.detail.network.model;

/**
 * 优惠数据model
 */

public class DiscountItem {
    public int type;// 优惠类型
    public String text;// 文案
    public DiscountModel.PromotionsBean promotion;
    public DiscountModel.CouponsBean coupon;

    /**
     * Being private, the constructor blocks creation of an item whose type and payload do not
     * match.
     */
    private DiscountItem() {
    }

    /**
     * 文案
     *
     * @param text 文案text
     * @return model
     */
    public static DiscountItem fromText(String text) {
        // This leaves promotion and coupon null, so a type 2 item has only text.
        DiscountItem item = new DiscountItem();
        item.text = text;
        item.type = 2;
        return item;
    }

    /**
     * 空占位 type == 4
     *
     * @return model
     */
    public static DiscountItem empty() {
        // No payload is set, so text, promotion and coupon are all null.
        DiscountItem item = new DiscountItem();
        item.type = 4;
        return item;
    }

    /**
     * @param promotion promotion
     * @return model
     */
    public static DiscountItem fromPromotion(DiscountModel.PromotionsBean promotion) {
        DiscountItem item = new DiscountItem();
        item.promotion = promotion;
        item.type = 1;
        return item;
    }

    /**
     * coupon
     *
     * @param coupon coupon
     * @return model
     */
    public static DiscountItem fromCoupon(DiscountModel.CouponsBean coupon) {
        DiscountItem item = new DiscountItem();
        item.coupon = coupon;
        item.type = 3;
        return item;
    }

}
