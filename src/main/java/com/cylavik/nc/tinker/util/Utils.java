/*
 * Helpers used around patch loading: a precondition check that returns an error code, process
 * lookup and cleanup, a free-storage check, stack-trace and file-name string helpers, and a
 * one-shot screen-off listener. The static methods read system state through Android services on
 * each call and keep nothing between calls.
 */
package com.cylavik.nc.tinker.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.cylavik.nc.tinker.Log.TinkerLogger;

import common.core.base.Common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

public class Utils {
    private static boolean debugMode = false;

    /**
     * 检查补丁包加载前判断一些条件
     *
     * 说明：这里可以满足部分环境判断，从而阻止 Tinker 的加载，
     * 比如在开关关闭的情况下等等特殊情况不需要加载，可以在这里返回错误码
     *
     * @param fileSize 补丁包的大小
     * @return 是加载的判定条件，0表示可以加载，负数表示不能加载
     */
    public static int checkPatchPrecondition(long fileSize, int apiLevel) {
        // Checks run in this order and the first failure is returned: disabled gives -20, apiLevel
        // below 45 gives -22, then too little storage gives -21. For example, apiLevel 30 returns
        // -22 without storage being read.
        if (isTinkerDisabled()) {
            return -20;
        }

        if (apiLevel < 45) {
            return -22;
        }

        if (!Utils.hasEnoughStorage(fileSize)) {
            return -21;
        }

        return 0;
    }

    /**
     * Xposed框架异常检查
     *
     * @param thr 异常
     * @return
     */
    public static boolean isXposedException(Throwable thr) {
        // Only the frames of thr itself are scanned, not those of its causes. A frame whose class
        // name contains the Xposed bridge class counts as a match.
        StackTraceElement[] stackArray = thr.getStackTrace();
        for (StackTraceElement element : stackArray) {
            String className = element.getClassName();
            if (className != null && className.contains("de.robv.android.xposed.XposedBridge")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前进程是否属于主进程
     *
     * @param context
     * @return
     */
    public static boolean isMainProcess(Context context) {
        if (null == context) {
            TinkerLogger.error("Tinker.Utils", "The context is null, please ensure the context instance.");
            return false;
        }
        return Common.getInstance().isMainProcess(context);
    }

    /**
     * 获取当前进程名称
     *
     * @param context
     * @return
     */
    public static String getProcessName(Context context) {
        // Matches the current pid against the running processes and returns the name with the pid
        // appended; process "app" with pid 1234 gives "app, pid : 1234". Returns null when no
        // entry matches.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
                return processName + ", pid : " + pid;
            }
        }
        return null;
    }

    /**
     * 当关闭整个Service时，需要做进程清理
     *
     * @param context       上下文
     * @param serviceClass  要关闭的Service
     */
    public static void killProcessForService(Context context, Class<?> serviceClass) {
        // Finds the process the manifest assigns to serviceClass, then kills every running process
        // with exactly that name. A null or empty name ends the method here.
        String serviceProcessName = getServiceProcessName(context, serviceClass);
        if (TextUtils.isEmpty(serviceProcessName)) {
            return;
        }

        List<ActivityManager.RunningAppProcessInfo> infos = ((ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        if (infos == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (serviceProcessName.equals(info.processName)) {
                android.os.Process.killProcess(info.pid);
            }
        }
    }

    /**
     * 是否是调试包
     */
    public static boolean isDebuggable() {
        return Common.getInstance().isDebug();
    }


    /**
     * 拼接字符串
     *
     * @param message 拼接字符串
     * @param args    字符参数
     * @return 合并后的字符窜
     */
    public final static String formatMessage(String message, Object... args) {
        // Arguments are appended in order right after the message, with no placeholder
        // substitution, and null arguments are skipped. For example, "a" with 1, null, "b" gives
        // "a1b". With no arguments the message is returned unchanged, even if it is null.
        if (args == null || args.length == 0) {
            return message;
        }

        StringBuilder buffer = new StringBuilder(com.cylavik.nc.core.util.Utils.nullToEmpty(message));
        for (int i = 0; i < args.length; ++i) {
            if (args[i] != null) {
                buffer.append(args[i]);
            }
        }
        message = buffer.toString();
        return message;
    }


    /**
     * 获取文件名（不含路径和扩展名）
     *
     * @param filename  文件名称
     * @return
     */
    public static String getFileBaseName(String filename) {
        // Needs a slash and a later dot. In "/sdcard/patch.apk" the slash is at 7 and the dot at
        // 13, giving "patch". A name with no slash or no dot, or whose last dot comes before the
        // last slash, as in "/a.b/c", returns an empty string.
        String basename = "";
        if (TextUtils.isEmpty(filename)) {
            return basename;
        }
        int slength = filename.length();
        int s = 0;
        // check slash
        s = filename.lastIndexOf("/");
        if (s < 0 || s > slength - 1) {
            return basename;
        }
        int e = 0;
        e = filename.lastIndexOf(".");
        if (e < 0 || e > slength) {
            return basename;
        }
        if (e > s + 1) {
            basename = filename.substring(s + 1, e);
        }
        return basename;
    }

    /**
     * 判定存储是否满足
     *
     * @param size  文件大小
     * @return  是否满足
     */
    @Deprecated
    public static boolean hasEnoughStorage(long size) {
        long freeStorage = 0;
        long totalStorage = 0;
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // The cast to long happens before the multiplication, so block count times block size
            // cannot overflow int.
            freeStorage = (long) stat.getAvailableBlocks() * stat.getBlockSize();
            long bc = stat.getBlockCount();
            long bs = stat.getBlockSize();
            totalStorage = bc * bs;
        } catch (Exception e) {
            // 无法读取存储信息时按不满足处理
        }

        // totalStorage stays 0 when StatFs fails, which makes the result false. Free space must be
        // strictly greater than size: 1000 free blocks of 4096 bytes is 4096000, so a 4096000-byte
        // patch fails.
        return (totalStorage != 0 && freeStorage > size);
    }

    /**
     * 获取异常栈信息
     *
     * @param throwable   异常
     * @return
     */
    public static String getStackTraceString(Throwable throwable) {
        String stackTraceString = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        try {
            // throwable must not be null. Only the innermost cause is printed, so the messages and
            // frames of the outer wrappers are left out.
            Throwable cause = throwable;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }

            cause.printStackTrace(ps);
            stackTraceString = baos.toString();

            // The text is cut at its first non-ASCII character. The finally block closes the
            // stream after this return value has been computed.
            return truncateAtNonAscii(stackTraceString);
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 在第一个非ASCII字符处截断异常堆栈字符串
     *
     * @param originStr     需要检查的原始字符串
     */
    private static String truncateAtNonAscii(String originStr) {
        if (originStr == null) {
            return null;
        }

        char[] chars = originStr.toCharArray();
        if (null == chars) {
            return null;
        }

        boolean haveNonAscii = false;
        int i;
        for (i = 0; i < chars.length; i++) {
            // The first char above 0x7F stops the scan at index i, and only chars 0 to i-1 are
            // kept, so "abcé" becomes "abc". A string with no such char is returned as is.
            if (chars[i] > 0x7F) {
                chars[i] = '\0';
                haveNonAscii = true;
                break;
            }
        }

        return haveNonAscii ? new String(chars, 0, i) : originStr;
    }

    private static String getServiceProcessName(Context context, Class<?> serviceClass) {
        PackageManager pm = context.getPackageManager();
        ComponentName component = new ComponentName(context, serviceClass);
        ServiceInfo ssi;
        try {
            // Any failure, such as the service not being declared, gives null, which
            // killProcessForService treats as nothing to kill.
            ssi = pm.getServiceInfo(component, 0);
        } catch (Throwable t) {
            return null;
        }
        return ssi.processName;
    }

    /**
     * 方便调试代码，取消Tinker的初始化和Tinker的所有相关逻辑
     * @return
     */
    public static boolean isTinkerDisabled() {
        // Returns false, so checkPatchPrecondition never returns -20.
        return false;
    }

    /**
     * 用于监听屏幕关闭的广播
     */
    public static class ScreenState {
        public interface IOnScreenOff {
            void onScreenOff();
        }
        /**
         * Registers a screen-off receiver on the given context. The receiver unregisters itself
         * after the first broadcast it gets, so the listener fires at most once for each
         * ScreenState.
         */
        public ScreenState(Context context, final IOnScreenOff listener) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);

            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A null intent is read as an empty action, which skips the listener but still
                    // unregisters the receiver.
                    String action = (intent == null ? "" : intent.getAction());
                    TinkerLogger.infoFormat("Tinker.Utils", "ScreenReceiver action [%s] ", action);

                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        if (null != listener) {
                            listener.onScreenOff();
                        }
                    }
                    context.unregisterReceiver(this);
                }
            }, filter);
        }
    }
}
