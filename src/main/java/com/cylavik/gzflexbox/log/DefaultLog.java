/*
 * Writes to Android Log behind one switch shared by all instances: each level method, when
 * enabled, appends the thread and a stack frame's file, class, method and line to the message, and
 * uses the instance's default tag when the tag is empty.
 */
package com.cylavik.gzflexbox.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * 默认Log 日志输出
 */
public class DefaultLog implements ILog {

    /**
     * Static, so showLog on any instance turns output on or off for every DefaultLog; it starts
     * false, so nothing is written until showLog(true).
     */
    private static boolean isShowLog = false;

    private String defaultTag = "GZFlexBox::";

    public DefaultLog(String tag) {
        // The argument replaces the initial default tag; optTag falls back to it for null or empty
        // tags.
        this.defaultTag = tag;
    }


    @Override
    public void showLog(boolean isShow) {
        DefaultLog.isShowLog = isShow;
    }


    @Override
    public void v(String tag, String msg) {
        if (isShowLog) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Index 3 is a fixed depth in the current thread's stack, so the reported location
            // depends on call depth; routing calls through an extra wrapper method shifts which
            // frame is reported.
            StackTraceElement target = stackTrace[3];
            String ext = getExtInfo(target);
            Log.v(optTag(tag), msg + ext);
        }
    }

    @Override
    public void d(String tag, String msg) {
        if (isShowLog) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement target = stackTrace[3];
            String ext = getExtInfo(target);
            Log.d(optTag(tag), msg + ext);
        }
    }

    @Override
    public void i(String tag, String msg) {
        if (isShowLog) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement target = stackTrace[3];
            String ext = getExtInfo(target);
            Log.i(optTag(tag), msg + ext);
        }
    }

    @Override
    public void w(String tag, String msg) {
        if (isShowLog) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement target = stackTrace[3];
            String ext = getExtInfo(target);
            Log.w(optTag(tag), msg + ext);
        }
    }

    @Override
    public void e(String tag, String msg) {
        if (isShowLog) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            StackTraceElement target = stackTrace[3];
            String ext = getExtInfo(target);
            Log.e(optTag(tag), msg + ext);
        }
    }

    public String optTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return defaultTag;
        }
        return tag;
    }

    public static String getExtInfo(StackTraceElement target) {
        Thread currentThread = Thread.currentThread();
        String threadName = currentThread.getName();

        String fileName = target.getFileName();
        String clazz = target.getClassName();
        String methodName = target.getMethodName();
        int line = target.getLineNumber();
        long id = Thread.currentThread().getId();
        // Example suffix, appended right after the message: "[ThreadId=1 & ThreadName=main &
        // FileName=Foo.java & ClassName=com.x.Foo & MethodName=bar & LineNumber=42 ] ".
        return "[ThreadId=" + id
                + " & ThreadName=" + threadName
                + " & FileName=" + fileName
                + " & ClassName=" + clazz
                + " & MethodName=" + methodName
                + " & LineNumber=" + line
                + " ] ";
    }
}
