/*
 * Immutable settings for GLog.init, created only through LogBuilder. The builder takes defaults
 * from the application and appId, and callers may override the prefix, encryption and debug
 * settings. builder() then copies the current values into a new LogConfig. The log path is always
 * resolved under the external storage directory.
 */
package tech.cylavik.component.log;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * log config
 */
public class LogConfig {
    private int appId;
    private boolean debug;
    private boolean encrypt;
    private boolean useMars;
    private boolean useSystemImei;
    private String logNamePrefix;
    private String logPath;
    private Application application;

    private LogConfig() {
    }

    public String getLogPath() {
        return logPath;
    }

    public String getLogNamePrefix() {
        return logNamePrefix;
    }

    public int getAppId() {
        return appId;
    }

    public boolean isEncrypt() {
        return encrypt;
    }

    public boolean isUseMars() {
        return useMars;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isUseSystemImei() {
        return useSystemImei;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Fluent builder; each public setter returns this so calls can be chained before builder().
     */
    public static class LogBuilder {
        private static final String PREFIX = "glog";

        private String logPath;
        private boolean encrypt;
        private boolean useMars;
        private String logNamePrefix;
        private int appId;
        private boolean debug;
        private Application application;

        /**
         * Defaults: prefix "glog" plus appId (appId 7 gives "glog7"), no encryption, Mars enabled,
         * debug off. logPath is taken as relative to external storage.
         */
        public LogBuilder(Application application, int appId, String logPath) {
            this.appId = appId;
            this.application = application;
            this.logNamePrefix = PREFIX + appId;
            this.encrypt = false;
            this.useMars = true;
            this.debug = false;
            initPath(logPath);

        }

        /**
         * Each call makes a fresh LogConfig from the current values, so setter calls made later
         * don't change configs already built. It also runs PhoneInfoHelper.init, which GLog.init
         * runs again.
         */
        public LogConfig builder() {
            PhoneInfoHelper.init(application);
            LogConfig logConfig = new LogConfig();
            logConfig.debug = debug;
            logConfig.appId = appId;
            logConfig.encrypt = encrypt;
            logConfig.useMars = useMars;
            logConfig.logPath = logPath;
            logConfig.logNamePrefix = logNamePrefix;
            logConfig.application = application;
            return logConfig;
        }


        /**
         * Joins the external storage root and the given relative path, e.g. root
         * /storage/emulated/0 with "app/log" gives /storage/emulated/0/app/log.
         */
        private void initPath(String logPath) {
            this.logPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + logPath;
        }

        /**
         * Replaces the appId-based default; the value becomes the file-name prefix passed to
         * Xlog.open.
         */
        public LogBuilder setLogNamePrefix(String logNamePrefix) {
            this.logNamePrefix = logNamePrefix;
            return this;
        }


        /**
         * Only affects which key GLog.initMars passes to Xlog.open.
         */
        public LogBuilder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        private LogBuilder setUseMars(boolean useMars) {
            this.useMars = useMars;
            return this;
        }


        /**
         * Drives both the log level (DEBUG or NONE) and console output in GLog.init.
         */
        public LogBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

    }


}
