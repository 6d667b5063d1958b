/*
 * Lets a page be told whether to block back navigation and whether to finish.
 */
package com.cylavik.nc.html;

public interface Html5PreventBack {

    void setPreventBack(boolean preventBack, boolean toFinish);
}
