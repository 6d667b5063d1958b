/*
 * Holds a from and to string pair, both public and mutable.
 */
package com.cylavik.nc.core.e;

public class RangePair {
    public String from;
    public String to;

    public RangePair(String from, String to) {
        this.from = from;
        this.to = to;
    }
}
