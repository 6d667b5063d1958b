package com.torsavex.awesome.utils;

import android.content.Context;

import com.torsavex.awesome.utils.android.ContextGetter;

/**
 * Holds the application context that the utilities read. Before initialize() it hands out the
 * running application found by ContextGetter.
 */
public final class UtilsConfiguration {

    private static final Singleton<UtilsConfiguration> INSTANCE = new Singleton<UtilsConfiguration>() {
        @Override
        protected UtilsConfiguration create() {
            return new UtilsConfiguration();
        }
    };

    private Context mApplicationContext;

    private UtilsConfiguration() {
    }

    public static UtilsConfiguration getInstance() {
        return INSTANCE.get();
    }

    public void initialize(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return mApplicationContext != null ? mApplicationContext : ContextGetter.getContext();
    }
}
