/*
 * Each popup's contract: callers check canShow and then call show to publish it.
 */
package com.cylavik.nc.pop.popup.factory;

public interface IPopupControl {

    boolean canShow();

    void show();

}
