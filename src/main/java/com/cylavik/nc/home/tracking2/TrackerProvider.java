/*
 * Supplies the dispatcher and view tracker that TrackerManager.init installs.
 */
package com.cylavik.nc.home.tracking2;

public interface TrackerProvider {

    RequestDispatcher getRequestDispatcher();

    ViewEventTracker getViewEventTracker();
}
