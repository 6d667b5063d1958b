/*
 * Callback interface that reports a single boolean status change.
 */
package com.cylavik.nc.core.f;

public interface ConfigChangeListener {
    void onStatusChanged(boolean enabled);
}
