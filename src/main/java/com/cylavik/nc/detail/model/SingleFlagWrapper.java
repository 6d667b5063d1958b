/*
 * Mutable holder for a single boolean flag given at construction.
 */
package com.cylavik.nc.detail.model;

public class SingleFlagWrapper {

    public SingleFlagWrapper(boolean flag) {
        this.flag = flag;
    }

    public boolean flag;
}
