/*
 * Holds two independent booleans, set in constructor argument order.
 */
package com.cylavik.nc.detail.model;

public class TwoFlagWrapper {

    public TwoFlagWrapper(boolean flag1, boolean flag2) {
        this.firstFlag = flag1;
        this.secondFlag = flag2;
    }

    public boolean firstFlag;
    public boolean secondFlag;
}
