/*
 * Holds the environment kinds, each tied to a fixed integer code from 0 to 3.
 */
package com.cylavik.im.wrapper.util;

/**
 * mars
 */
public class MarsConstants {

    public enum EvnType {
        UNKNOWN(0),
        TEST(1),
        PRE(2),
        PROD(3);

        private Integer val;

        EvnType(Integer val) {
            this.val = val;
        }

        public Integer getVal() {
            return val;
        }
    }
}
