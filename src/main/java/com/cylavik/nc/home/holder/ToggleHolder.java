/*
 * Carries one public, mutable on/off flag.
 */
package com.cylavik.nc.home.holder;

/**
 * @description 负责用来传递Toggle的状态
 */

public class ToggleHolder {
    public boolean enabled;

    public ToggleHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
