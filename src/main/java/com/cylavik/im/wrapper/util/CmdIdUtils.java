/*
 * Helpers for command numbers that use the top byte of an int as a marker. One shared instance
 * comes from getInstance.
 */
package com.cylavik.im.wrapper.util;

/**
 * Cmd Id工具类
 */
public class CmdIdUtils {
    private static class CmdIdUtilHolder {
        private static final CmdIdUtils INSTANCE = new CmdIdUtils();
    }

    public static CmdIdUtils getInstance() {
        return CmdIdUtilHolder.INSTANCE;
    }

    /**
     * 在命令号最高字节上加标记
     * */
    public int addFlag(int cmdId) {
        // Sets bit 24, e.g. 7 becomes 0x01000007.
        return cmdId | 0x01000000;
    }

    public boolean hasFlag(int cmdId) {
        // Any set bit in the top byte counts, and so does any negative value.
        if (cmdId >> 24 == 0) {
            return false;
        }
        return true;
    }

    public int stripFlag(int cmdId) {
        // Clears the top byte, so 0x01000007 returns 7.
        return cmdId << 8 >> 8;
    }

    public boolean isSpecialCmd(int cmdId) {
        return cmdId == 1006 || cmdId == 1008 || cmdId == 1028 || cmdId == 1029 || cmdId == 1013;
    }
}
