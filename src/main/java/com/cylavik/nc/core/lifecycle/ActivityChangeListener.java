/*
 * Callback receiving the watched starting activity and the newly started one.
 */
package com.cylavik.nc.core.lifecycle;

import android.app.Activity;

/**
 * activity切换监听
 */
public interface ActivityChangeListener {

    void onActivityChanged(Activity stop, Activity start);
}
