/*
 * Wraps one process-wide SharedPreferences handle behind a lazily created singleton, backed either
 * by the app's default preferences or by a named private file. The first getInstance call fixes
 * which one is used, and every later call returns that same instance whatever context or name it
 * passes.
 */
package tech.cylavik.component.upgrade.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePreferenceManager {

    /**
     * Shared by both getInstance overloads, so whichever runs first decides the backing
     * preferences.
     */
    private static SharePreferenceManager mSharePreferenceManager;
    private SharedPreferences mSharedPreferences;

    private SharePreferenceManager(Context context) {
        // Default preferences for the given context's package.
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private SharePreferenceManager(Context context, String name) {
        // MODE_PRIVATE limits the named file to this app's user ID.
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    public SharedPreferences getSharedPreferences(Context context) {
        return mSharedPreferences;
    }

    public static synchronized SharePreferenceManager getInstance(Context context) {
        if (mSharePreferenceManager == null) {
            synchronized (SharePreferenceManager.class) {
                if (mSharePreferenceManager == null) {
                    mSharePreferenceManager = new SharePreferenceManager(context);
                }
            }
        }
        return mSharePreferenceManager;
    }

    public static synchronized SharePreferenceManager getInstance(Context context, String name) {
        if (mSharePreferenceManager == null) {
            synchronized (SharePreferenceManager.class) {
                if (mSharePreferenceManager == null) {
                    mSharePreferenceManager = new SharePreferenceManager(context, name);
                }
            }
        }
        return mSharePreferenceManager;
    }
}
