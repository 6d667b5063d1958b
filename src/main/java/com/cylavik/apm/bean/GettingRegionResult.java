package com.cylavik.apm.bean;

/**
 * Plain string fields; any part the response omits stays null.
 */
public class GettingRegionResult {

    /**
     * province : 北京市
     * city : 北京市
     * district : 海淀区
     */

    public String province;
    public String city;
    public String district;

}
