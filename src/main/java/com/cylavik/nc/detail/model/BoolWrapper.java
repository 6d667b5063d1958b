/*
 * Mutable holder for one boolean, set at construction and public afterwards.
 */
package com.cylavik.nc.detail.model;

public class BoolWrapper {
    public BoolWrapper(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean enabled;
}
