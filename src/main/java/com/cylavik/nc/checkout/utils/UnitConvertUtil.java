/*
 * Groups thousands and keeps up to two decimals: 1234.567 gives 1,234.57.
 */
package com.cylavik.nc.checkout.utils;

import java.text.DecimalFormat;

public class UnitConvertUtil {
    public static String formatAmount(double amount) {
        return new DecimalFormat(",###.##").format(amount);
    }
}
