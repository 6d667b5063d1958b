package com.cylavik.nc.checkout.format;

import java.text.DecimalFormat;

public class PriceFormatter {

    /** format number to grouped string, e.g., 30000 -> 30,000 */
    public static String formatGrouped(double value) {
        // Separators follow the default locale; 30000.456 -> "30,000.46" in a US locale.
        DecimalFormat format = new DecimalFormat(",###.##");
        return format.format(value);
    }

    /** format to string with at most two decimals */
    public static String formatDecimal(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        return format.format(value);
    }

    /** convert value to cents */
    public static long toCents(double value) {
        // Rounds rather than truncates: 0.29 * 100 is 28.999999999999996, which a cast would turn
        // into 28.
        return Math.round(value * 100);
    }

}
