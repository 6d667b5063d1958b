/*
 * Carries an integer load mode and maps it to a fixed name.
 */
package com.cylavik.nc.home.wlk.event;

public class LoadMode {

    // 真正加载的类型
    private int mode;

    public LoadMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 1 maps to RELOAD, 2 to LADMORE, 3 to REFRESH_FIRST and 4 to CACHE. Any other value,
     * including 0 or a negative number, falls to default.
     */
    public String getModeName() {
        switch (mode) {
            // 刷新
            case 3: {
                return "REFRESH_FIRST";
            }
            case 2: {
                return "LADMORE";
            }
            case 1: {
                return "RELOAD";
            }
            case 4: {
                return "CACHE";
            }
            default: {
                return "";
            }
        }
    }
}
