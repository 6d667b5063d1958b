/*
 * Builds the Chinese prompt strings for the offer-price dialog, each appending a price in units of
 * 万 through formatWanPrice.
 */
package com.cylavik.nc.detail.arouterservice.dialog.offerprice;

public class OfferPriceUtils {
    public static String lowPriceWarning(double lowPrice) {
        return "为提升购车效率，建议出价不要低于" + formatWanPrice(lowPrice);
    }

    public static String highPriceWarning(double highPrice) {
        return "为提升购车效率，请不要出价高于" + formatWanPrice(highPrice);
    }

    public static String discountPriceText(double price) {
        return "优惠价：" + formatWanPrice(price);
    }

    public static String discountPriceTip(double price) {
        return "当前车辆优惠价" + formatWanPrice(price) + ",合理出价成功率更高";
    }

    /**
     * Uses Java's default double-to-string form, so 12.5 gives "12.5万" and 12 gives "12.0万".
     */
    public static String formatWanPrice(double price) {
        return price + "万";
    }
}
