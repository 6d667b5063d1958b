package common.core.utils;

import java.text.DecimalFormat;

import common.core.base.AppManager;

/**
 * string utils
 */
public final class StringUtils {

    public static String getString4(int strResId) {
        return AppManager.getInstance().getAppContext().getString(strResId);
    }

    public static String getString(int strResId) {
        return getString4(strResId);
    }

    public static String getStringWithArgs(int strResId, Object... formatArgs) {
        return AppManager.getInstance().getAppContext().getString(strResId, formatArgs);
    }

    /**
     * Форматирует число из строки по шаблону ,###.##; при ошибке возвращает исходную строку
     *
     * @param value исходное число
     * @return отформатированная строка
     */
    public static String formatNumber(String value) {
        try {
            // The pattern groups thousands and keeps at most two fraction digits, e.g.
            // "1234567.891" -> "1,234,567.89". Null or non-numeric input is returned unchanged.
            value = new DecimalFormat(",###.##").format(Double.parseDouble(value));
        } catch (Exception e) {

        }
        return value;
    }
}
