/*
 * Mutable holder for one string, which may be null.
 */
package com.cylavik.nc.detail.model;

public class StringWrapper {

    public StringWrapper(String value) {
        this.value = value;
    }

    public String value;
}
