/*
 * Static helpers for the patch flow. They cover a precondition check that maps disabled state,
 * too-old patch version and low storage to error codes, and process identification and killing
 * through ActivityManager. They also cover string helpers for messages, file names and stack
 * traces, plus a one-shot screen-off receiver. Process checks compare the current pid and
 * package-derived names against the running process list.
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

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.tinker.Log.TinkerLogger;
import common.core.base.AppManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

public class TinkerUtils {
    private static boolean initialized = false;

    public static boolean isDisabled() {
        return false;
    }

    /**
     * 检查补丁前提条件
     *
     * @return error code, 0 for no error
     */
    public static int checkPrecondition(long patchFileSize, int patchFileVersion) {
        if (TinkerUtils.isDisabled()) {
            return -20;
        }

        if (patchFileVersion < 45) {
            return -22;
        }

        if (!TinkerUtils.hasEnoughStorage(patchFileSize)) {
            return -21;
        }

        return 0;
    }

    /**
     * Returns true as soon as any stack frame's class name contains the XposedBridge class name; a
     * throwable with an empty stack returns false.
     */
    public static boolean isXposedException(Throwable thr) {
        StackTraceElement[] stack = thr.getStackTrace();
        for (StackTraceElement el : stack) {
            final String clz = el.getClassName();
            if (clz != null && clz.contains("de.robv.android.xposed.XposedBridge")) {
                return true;
            }
        }
        return false;
    }

    // return: true表示在主进程 false表示不在主进程
    public static boolean canInstallPatch(Context context) {
        if (context == null) {
            TinkerLogger.error("Tinker.Utils", "The context is null, please ensure the context instance.");
            return false;
        }

        return AppManager.getInstance().checkMainProcess(context);
    }

	public static boolean isTinkerProcess(Context context) {
        return isProcessNamed(context, ":tinker");
    }

	public static boolean isPatchProcess(Context context) {
        return isProcessNamed(context, ":patch");
    }

    /**
     * Matches only the entry whose pid is this process's pid and whose name is the package name
     * plus the suffix; package a.b with ":patch" gives a.b:patch. A null context or empty suffix
     * throws NullPointerException, and a missing ActivityManager returns false.
     */
    public static boolean isProcessNamed(Context context, String processName) {
        if (context == null) {
            throw new NullPointerException("The context is null, please ensure the context instance.");
        }

        if (TextUtils.isEmpty(processName)) {
            throw new NullPointerException("The processName is null, please ensure the processName correct.");
        }

        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();

        String mainProcess = context.getPackageName();
        int myPid = android.os.Process.myPid();

        for (ActivityManager.RunningAppProcessInfo processInfo : list) {
            if (processInfo.pid == myPid && (mainProcess + processName).equals(processInfo.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the process name with the pid appended, as "name, pid : 1234", not a bare name; null
     * if this pid is not listed.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();

        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName + ", pid : " + pid;
            }
        }
        return null;
    }

    /**
     * Looks up the process the manifest assigns to the service, then kills every running process
     * with exactly that name; an unresolvable service or no process list does nothing.
     */
    public static void killServiceProcess(Context context, Class<?> serviceClass) {
        String serviceProcessName = getServiceProcessName(context, serviceClass);
        if (TextUtils.isEmpty(serviceProcessName)) {
            return;
        }

        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();

        if (processList == null) {
            return;
        }
        for (ActivityManager.RunningAppProcessInfo process : processList) {
            if (serviceProcessName.equals(process.processName)) {
                android.os.Process.killProcess(process.pid);
            }
        }
    }

    public static boolean isDebuggable() {
        return AppManager.getInstance().isDebuggable();
    }

    /**
     * Ignores placeholders: each non-null argument is appended after format in order, so ("a=", 1,
     * null, "b") gives "a=1b"; with no arguments format comes back unchanged.
     */
    public static final String formatMessage(
            String format,
            Object... args) {
        if (args != null && args.length != 0) {
            StringBuilder msg = new StringBuilder(CommonUtils.nullToEmpty(format));

            for (int i = 0; i < args.length; i++) {
                if (args[i] != null) {
                    msg.append(args[i]);
                }
            }

            format = msg.toString();
        }

        return format;
    }

    /**
     * Returns the name between the last slash and the last dot. "/a/b/file.txt" gives slashIndex 4
     * and dotIndex 9; slashIndex then becomes 5, and substring(5, 9) is "file". Empty input, no
     * slash, or no dot past the first character after the slash gives "".
     */
    public static String extractFileName(String path) {

        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int length = path.length();
        int slashIndex = path.lastIndexOf("/");
        if (slashIndex < 0 || slashIndex > --length) {
            return "";
        }
        int dotIndex = path.lastIndexOf(".");
        if (dotIndex < 0 || dotIndex > length || dotIndex <= ++slashIndex) {
            return "";
        }
        return path.substring(slashIndex, dotIndex);
    }

    @Deprecated
    public static boolean hasEnoughStorage(long size) {
        long availableBytes = 0;
        long totalBytes = 0;
        try {
            File path = Environment.getDataDirectory();
            StatFs statFs = new StatFs(path.getPath());
            // The int block counts are widened to long before multiplying so large partitions do
            // not overflow.
            availableBytes = (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
            totalBytes = (long) statFs.getBlockCount() * statFs.getBlockSize();
        } catch (Exception e) {
            //ignore
        }

        // A StatFs failure leaves totalBytes 0 and returns false; otherwise free space must
        // strictly exceed size.
        return totalBytes != 0 && availableBytes > size;

    }

    /**
     * Walks to the deepest cause and prints only its trace, then cuts the text at the first
     * non-ASCII character.
     */
    public static String getStackTraceString(Throwable tr) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        try {
            while (tr.getCause() != null) {
                tr = tr.getCause();
            }
            tr.printStackTrace(ps);
            return stripNonAscii(baos.toString());
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 截断到第一个非ASCII字符之前
    private static String stripNonAscii(String stack) {
        if (stack == null) {
            return null;
        }

        char[] chars = stack.toCharArray();
        if (chars == null) {
            return null;
        }

        boolean stripped = false;
        int validIdx = 0;
        for (; validIdx < chars.length; validIdx++) {
            char ch = chars[validIdx];
            if (ch > 0x7F) {
                chars[validIdx] = (char) 0;

                stripped = true;
                break;
            }
        }

        if (stripped) {
            return new String(chars, 0, validIdx);
        }

        return stack;
    }

    private static String getServiceProcessName(Context context, Class<?> serviceClass) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = new ComponentName(context, serviceClass);
        ServiceInfo serviceInfo;
        // Any failure, such as the service not being declared, returns null; otherwise the
        // declared process name is returned.
        try {
            serviceInfo = packageManager.getServiceInfo(component, 0);
        } catch (Throwable t) {
            //Process Name not found.
            return null;
        }

        return serviceInfo.processName;
    }

    /**
     * Registers a screen-off receiver that fires at most once. After the first broadcast it
     * receives, it unregisters itself, calling the listener only if the action is screen off and a
     * listener was given.
     */
    public static class ScreenOffReceiver {

        public ScreenOffReceiver(Context context, ScreenOffListener screenOffListener) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);

            context.registerReceiver(new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = (intent == null) ? "" : intent.getAction();
                    TinkerLogger.infoFormat("Tinker.Utils", "ScreenReceiver action [%s] ", action);
                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        if (screenOffListener!=null){
                            screenOffListener.onScreenOff();
                        }
                    }
                    context.unregisterReceiver(this);
                }
            }, filter);
        }

        public interface ScreenOffListener {
            void onScreenOff();
        }
    }
}
