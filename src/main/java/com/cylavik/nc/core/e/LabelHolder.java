/*
 * Wraps one mutable label string, given at construction and possibly null.
 */
package com.cylavik.nc.core.e;

public class LabelHolder {
    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }
}
