/*
 * Holds one mti string; the synchronized accessors make each write visible to later reads on any
 * thread.
 */
package com.cylavik.nc.mti.util;

/**
 * Class description:回退页
 */
public class PreMtiCache {
    private String mti;

    public synchronized String getMti() {
        return mti;
    }

    public synchronized void setMti(String mti) {
        this.mti = mti;
    }
}
