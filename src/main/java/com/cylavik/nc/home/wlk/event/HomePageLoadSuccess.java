/*
 * Event carrying the integer type of a finished home page load, with a lookup for its name.
 */
package com.cylavik.nc.home.wlk.event;

public class HomePageLoadSuccess {
    private int loadType;

    public HomePageLoadSuccess(int loadType) {
        this.loadType = loadType;
    }

    public int getLoadType() {
        return loadType;
    }

    /**
     * Maps the values 1 to 4 to fixed names, and any other value gives an empty string.
     */
    public String getLoadTypeName() {
        switch (loadType) {
            case 3:
                return "REFRESH_FIRST";
            case 2:
                return "LADMORE";
            case 1:
                return "RELOAD";
            case 4:
                return "CACHE";
            default:
                return "";
        }
    }
}
