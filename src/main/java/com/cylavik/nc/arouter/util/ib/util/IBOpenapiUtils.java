/*
 * Asks DirectManager to open the IB alert through an openapi deep link built by string
 * concatenation.
 */
package com.cylavik.nc.arouter.util.ib.util;

import com.cylavik.nc.arouter.direct.DirectManager;

public class IBOpenapiUtils {
        /**
         * 打开IB弹窗
         */
        public static void showIBAlert(int source, String couponPrice, String extras) {
                StringBuffer sb = new StringBuffer();
                sb.append("newcar://openapi/")
                        .append("openIBAlert")
                        .append("?source=")
                        .append(source)
                        .append("&couponPrice=")
                        .append(couponPrice)
                        .append("&carId=")
                        .append(extras);
                DirectManager.getInstance().openApiPath(sb.toString());
        }

}
