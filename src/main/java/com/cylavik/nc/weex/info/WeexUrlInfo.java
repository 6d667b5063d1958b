/*
 * Plain holder carrying a single url string and no behaviour.
 */
package com.cylavik.nc.weex.info;

public class WeexUrlInfo {
    public String url;
}
