/*
 * Holds one SharedPreferences instance behind a lazily created singleton guarded by the class
 * lock.
 */
package com.torsavex.awesome.utils.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SPUtils
 */

public final class SPUtil {

    private static SPUtil mSharePreference;
    private SharedPreferences mSharedPreferences;

    private SPUtil() {
        // to forbidden instantiate
        throw new AssertionError();
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    /**
     * The context argument is ignored; both getters return the preferences chosen when the
     * instance was created.
     */
    public SharedPreferences getSharedPreferences(Context context) {
        return mSharedPreferences;
    }

    /**
     * Whichever getInstance overload runs first decides which preferences file is used; later
     * calls return that instance whatever context or share name they pass.
     */
    public static SPUtil getInstance(Context context) {
        synchronized (SPUtil.class) {
            if (mSharePreference == null) {
                synchronized (SPUtil.class) {
                    if (mSharePreference == null) {
                        mSharePreference = new SPUtil(context);
                    }
                }
            }
            return mSharePreference;
        }
    }

    public static SPUtil getInstance(Context context, String share) {
        synchronized (SPUtil.class) {
            if (mSharePreference == null) {
                synchronized (SPUtil.class) {
                    if (mSharePreference == null) {
                        mSharePreference = new SPUtil(context, share);
                    }
                }
            }
            return mSharePreference;
        }
    }

    private SPUtil(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private SPUtil(Context context, String share) {
        // Mode 0 is Context.MODE_PRIVATE.
        mSharedPreferences = context.getSharedPreferences(share, 0);
    }
}
