/*
 * Wraps one row of a discount list in a tagged form. Each static create overload stores one
 * payload and sets type to a fixed code: 1 for a promotion, 2 for text, 3 for a coupon, 4 for an
 * empty row and 5 for special-price info. The private constructor forces every instance through
 * these factories.
 */
package com.cylavik.nc.detail.network.model;

public class DiscountItemModel {
    private DiscountItemModel() {

    }

    public static DiscountItemModel create(DiscountModel.PromotionsBean promotion) {
        DiscountItemModel model = new DiscountItemModel();
        model.promotion = promotion;
        model.type = 1;
        return model;
    }

    public static DiscountItemModel create(String text) {
        DiscountItemModel model = new DiscountItemModel();
        model.text = text;
        model.type = 2;
        return model;
    }

    public static DiscountItemModel create(DiscountModel.CouponsBean bean) {
        DiscountItemModel model = new DiscountItemModel();
        model.coupon = bean;
        model.type = 3;
        return model;
    }

    /**
     * Sets only the type, so promotion, coupon, text and specialPriceInfo all stay null.
     */
    public static DiscountItemModel create() {
        DiscountItemModel model = new DiscountItemModel();
        model.type = 4;
        return model;
    }

    public static DiscountItemModel create(DiscountModel.SpecialPriceInfo specialPriceInfo) {
        DiscountItemModel model = new DiscountItemModel();
        model.specialPriceInfo = specialPriceInfo;
        model.type = 5;
        return model;
    }

    public DiscountModel.PromotionsBean promotion;

    public DiscountModel.CouponsBean coupon;

    public String text;

    public DiscountModel.SpecialPriceInfo specialPriceInfo;

    /**
     * Tells which payload field the factory filled. For example, create("Note") gives type 2, text
     * "Note" and the other three payload fields null.
     */
    public int type;
}
