/*
 * Default provider: each getter call returns a new implementation instance rather than a shared
 * one.
 */
package com.cylavik.nc.home.tracking2;

public class TrackerProviderImpl implements TrackerProvider {

    @Override
    public RequestDispatcher getRequestDispatcher() {
        return new RequestDispatcherImpl();
    }

    @Override
    public ViewEventTracker getViewEventTracker() {
        return new ViewEventTrackerImpl();
    }
}
