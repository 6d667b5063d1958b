package com.cylavik.nc.html;

/**
 * The resource ids that the web page actions name, taken from R.
 */
public final class HtmlResources {

    public static final class string {
        public static final int nc_html_user_cancel = R.string.nc_html_user_cancel;
    }
}
