/*
 * Supplies the home tracking hooks. Each call returns a new instance: a ModuleEventListener as the
 * request dispatcher and a ModuleClickListener as the view event tracker.
 */
package com.cylavik.nc.home.wlk.action;

import com.cylavik.nc.home.tracking2.RequestDispatcher;
import com.cylavik.nc.home.tracking2.TrackerProvider;
import com.cylavik.nc.home.tracking2.ViewEventTracker;

public class ListenerFactory implements TrackerProvider {

    @Override
    public RequestDispatcher getRequestDispatcher() {
        return new ModuleEventListener();
    }

    @Override
    public ViewEventTracker getViewEventTracker() {
        return new ModuleClickListener();
    }
}
