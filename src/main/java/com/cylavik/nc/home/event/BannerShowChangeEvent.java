/*
 * Carries one flag, fixed when built, telling listeners whether the banner is shown.
 */
package com.cylavik.nc.home.event;

public class BannerShowChangeEvent {

    public boolean shown;

    public BannerShowChangeEvent(boolean in) {
        shown = in;
    }
}
