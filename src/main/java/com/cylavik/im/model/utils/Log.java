/*
 * Static logging wrappers that pass text to the xlog Log class at verbose, debug or error level.
 * Text longer than part characters is split into numbered chunks, so no single call exceeds that
 * length. The three methods share one algorithm and differ only in the level they call.
 */
package com.cylavik.im.model.utils;

public class Log {
    // longest text written in one log call; longer text is split into chunks
    private static int part = 2000;

    public Log() {
    }

    /**
     * Text of part characters or fewer goes out in a single call. A null text throws
     * NullPointerException at the length check.
     */
    public static void v(String tag, String text) {
        if (text.length() > part) {
            int i = 0;
            // length is the index of the last chunk, not the number of chunks. For 4500 characters
            // it is 4500/2000 = 2, so the loop logs chunks 0, 1 and 2, each labelled "chunk i of
            // 2".
            int length = text.length() / part;

            for (; i <= length; ++i) {
                // The final chunk takes everything from i*part to the end. For 4500 characters,
                // chunk 2 is the 500 characters from index 4000.
                if ((i + 1) * part >= text.length()) {
                    com.tencent.mars.xlog.Log.v(tag, "chunk " + i + " of " + length + ":" + text.substring(i * part));
                } else {
                    com.tencent.mars.xlog.Log.v(tag, "chunk " + i + " of " + length + ":" + text.substring(i * part, (i + 1) * part));
                }
            }
        } else {
            com.tencent.mars.xlog.Log.v(tag, text);
        }

    }

    public static void d(String tag, String text) {
        if (text.length() > part) {
            int i = 0;
            int length = text.length() / part;

            for (; i <= length; ++i) {
                if ((i + 1) * part >= text.length()) {
                    com.tencent.mars.xlog.Log.d(tag, "chunk " + i + " of " + length + ":" + text.substring(i * part));
                } else {
                    com.tencent.mars.xlog.Log.d(tag, "chunk " + i + " of " + length + ":" + text.substring(i * part, (i + 1) * part));
                }
            }
        } else {
            com.tencent.mars.xlog.Log.d(tag, text);
        }

    }

    public static void e(String tag, String text) {
        if (text.length() > part) {
            int i = 0;
            int length = text.length() / part;

            for (; i <= length; ++i) {
                if ((i + 1) * part >= text.length()) {
                    com.tencent.mars.xlog.Log.e(tag, "chunk " + i + " of " + length + ":" + text.substring(i * part));
                } else {
                    com.tencent.mars.xlog.Log.e(tag, "chunk " + i + " of " + length + ":" + text.substring(i * part, (i + 1) * part));
                }
            }
        } else {
            com.tencent.mars.xlog.Log.e(tag, text);
        }

    }
}
