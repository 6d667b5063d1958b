package com.torsavex.awesome.terminator.core;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Static entry point for the replacement calls. It holds the config and the data cache, and
 * nothing backed by the cache works until init has run.
 */
public final class DPO {

    public interface Provider<T> {
        T get();
    }

    static Config config;
    static volatile boolean isInit = false;
    static TelephonyManager tm;
    static DataCache dataCache;
    static volatile boolean isGrantPolicy = false;

    /**
     * isInit is written last and is volatile, so a thread that sees it true also sees config, tm
     * and dataCache already assigned.
     */
    public static void init(Config config) {
        DPO.config = config;
        tm = (TelephonyManager) config.application.getSystemService(Context.TELEPHONY_SERVICE);
        dataCache = new DataCache();
        isInit = true;
    }

    public interface Tracker {

        void track(Object... params);

    }

    /**
     * Until this is called with true, the id lookups that check isGrantPolicy return "".
     */
    public static void submitPolicyGrantResult(boolean isGrantPolicy) {
        DPO.isGrantPolicy = isGrantPolicy;
    }

    /**
     * Reports a call with no arguments. It is skipped before init or when no tracker is set.
     */
    public static void track(){
        if( null == config || null == config.tracker) return;
        config.tracker.track();
    }

    public static class Config {
        boolean isDebug = false;
        final Application application;
        Provider<String> deviceId;
        Tracker tracker;

        public Config(Application application) {
            this.application = application;
        }

        public static class Builder {
            final Config config;

            public Builder(Application application) {
                this.config = new Config(application);
            }

            public Builder setDebug(boolean isDebug) {
                this.config.isDebug = isDebug;
                return this;
            }

            public Builder setDeviceId(Provider<String> deviceId) {
                this.config.deviceId = deviceId;
                return this;
            }

            public Builder setTracker(Tracker tracker) {
                this.config.tracker = tracker;
                return this;
            }

            /**
             * This returns the builder's own instance, so setter calls made after build still
             * change that Config.
             */
            public Config build() {
                return this.config;
            }
        }

    }

    /**
     * Element 0 is this method and element 1 is its caller, so index 2 is the caller's caller. If
     * the stack is shorter or any exception occurs, the result stays "<unknown>".
     */
    public static String getCaller() {
        String caller = "<unknown>";
        try {
            StackTraceElement[] elements = (new Throwable()).fillInStackTrace().getStackTrace();
            if (elements != null && elements.length >= 3) {
                String fileName = elements[2].getFileName();
                caller = elements[2].getClassName() + "." + elements[2].getMethodName() + "(" + fileName + ":" + elements[2].getLineNumber() + ")";
            }
        } catch (Exception e) {

        }
        return caller;
    }
}
