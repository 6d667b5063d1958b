/*
 * trackPage accepts a page name but has an empty body, so calling it has no effect.
 */
package com.cylavik.nc.bizcore.city;

public class AutoLocationByPage {

    public static void trackPage(String pageName) {
    }

}
