/*
 * Writes each line to a per-day file, opening a new one when the date changes, with the shared
 * writer guarded by the Xlog.class lock.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Tencent Mars xlog's file appender (not served by any registry): open() starts a
 * plain-text log file "prefix_yyyyMMdd.xlog" in the log folder; every line carries time, level
 * and tag. The key and the cache folder are not used: lines are written straight to the file.
 */
public class Xlog implements Log.LogImp {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F"};

    private static volatile boolean consoleLogOpen;
    private static File logDir;
    private static String namePrefix;
    private static Writer writer;
    private static String openDay;

    /**
     * isLoadLib and mode are ignored here, whereas Mars loads its native library when isLoadLib is
     * true.
     */
    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                            String nameprefix, String pubkey) {
        Xlog.logDir = new File(logDir);
        Xlog.namePrefix = nameprefix;
        Log.setLevel(level, false);
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    @Override
    public void log(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(Math.min(level + 2, android.util.Log.ASSERT), tag, msg);
        }
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
                + " [" + LEVELS[Math.max(0, Math.min(level, LEVELS.length - 1))] + "][" + tag + "] " + msg + "\n";
        synchronized (Xlog.class) {
            try {
                String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
                if (writer == null || !day.equals(openDay)) {
                    closeWriter();
                    logDir.mkdirs();
                    writer = new FileWriter(new File(logDir, namePrefix + "_" + day + ".xlog"), true);
                    openDay = day;
                }
                writer.write(line);
            } catch (IOException e) {
                android.util.Log.e("Xlog", "write failed", e);
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            try {
                if (writer != null) {
                    writer.flush();
                }
            } catch (IOException e) {
                android.util.Log.e("Xlog", "flush failed", e);
            }
        }
    }

    private static void closeWriter() {
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException ignored) {
        }
        writer = null;
    }
}
