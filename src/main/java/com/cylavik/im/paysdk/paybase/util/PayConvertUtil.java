/*
 * Formats a whole-cent amount as a yuan string with exactly two decimals. A leading minus sign is
 * stripped, the remaining digits are formatted, and the sign is added back. For example, -5 gives
 * "-0.05".
 */
package com.cylavik.im.paysdk.paybase.util;

/**
 * 金额转换工具类
 */

public class PayConvertUtil {
    /**
     * 以分为单位的金额转换成以元为单位的字符串，保留两位小数
     *
     * @param value 金额(分)
     * @return 金额(元)，非数字时返回空串
     */
    public static String centsToYuan(Long value) {
        //600  6.00
        //5 0.05
        //150  1.50
        if (!value.toString().matches("\\-?[0-9]+")) {
            return "";
        }

        String centValue = value.toString();

        int flag = 0;
        if (centValue.charAt(0) == '-') {
            flag = 1;
            centValue = centValue.substring(1);
        }
        StringBuffer sb = new StringBuffer();
        if (centValue.length() == 1) {
            sb.append("0.0").append(centValue);
        } else if (centValue.length() == 2) {
            sb.append("0.").append(centValue);
        } else {
            // The integer part is every digit except the last two. The loop appends those digits
            // from last to first, and the reverse below puts them back in order. For example,
            // 12345 gives "123", which the loop appends as "321" and the reverse restores; then
            // ".45" is appended, giving "123.45".
            String preCutContent = centValue.substring(0, centValue.length() - 2);
            for (int i = 1; i <= preCutContent.length(); i++) {
                sb.append(preCutContent.substring(preCutContent.length() - i, preCutContent.length() - i + 1));
            }
            sb.reverse().append(".").append(centValue.substring(centValue.length() - 2));
        }

        if (flag == 1) {
            return "-" + sb.toString();
        }
        return sb.toString();
    }
}
