/*
 * Holds the fixed settings the APM starts with, collected through ConfigBuilder's chained setters
 * and copied field by field into a new Config when build() runs. Changing the builder afterwards
 * does not alter a Config already built. isEnabled checks task flags against the stored bit mask.
 */
package com.cylavik.apm.core;

import android.content.Context;

import com.cylavik.apm.network.IRuleRequest;

/**
 * What the APM runs with: the app, its id and version, where the cloud rule comes from, and
 * which tasks (flags of ApmTask) may work at all.
 */
public class Config {
    private final Context mAppContext;
    private final int mAppid;
    private final String mAppVersion;
    private final IRuleRequest mRuleRequest;
    private final int mFlags;

    private Config(ConfigBuilder builder) {
        mAppContext = builder.mAppContext;
        mAppid = builder.mAppid;
        mAppVersion = builder.mAppVersion;
        mRuleRequest = builder.mRuleRequest;
        mFlags = builder.mFlags;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public int getAppid() {
        return mAppid;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public IRuleRequest getRuleRequest() {
        return mRuleRequest;
    }

    /**
     * True only when every bit of flag is set in mFlags: with mFlags 0b0100, flag 0b0110 gives
     * 0b0100, not 0b0110, so false; a flag of 0 is always enabled.
     */
    public boolean isEnabled(int flag) {
        return (mFlags & flag) == flag;
    }

    public static class ConfigBuilder {
        private Context mAppContext;
        private int mAppid;
        private String mAppVersion;
        private IRuleRequest mRuleRequest;
        /**
         * Starts with every task allowed; no setter here changes it.
         */
        private int mFlags = ApmTask.FLAG_ALL;

        public ConfigBuilder setAppContext(Context appContext) {
            mAppContext = appContext;
            return this;
        }

        public ConfigBuilder setAppid(int appid) {
            mAppid = appid;
            return this;
        }

        public ConfigBuilder setAppVersion(String appVersion) {
            mAppVersion = appVersion;
            return this;
        }

        public ConfigBuilder setRuleRequest(IRuleRequest ruleRequest) {
            mRuleRequest = ruleRequest;
            return this;
        }

        /**
         * Nothing is checked, so unset fields reach Config as null or 0.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
