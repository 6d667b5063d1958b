package com.cylavik.im.model.comm.account;

import android.content.Context;

import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;

/**
 * The signed-in account's domain (which business the user belongs to, as the app sets it) and the
 * device's screen width.
 */
public class AccountUtils {
    private static final String SP_NAME = "_IM_ACCOUNT_SP_";
    private static final AccountUtils INSTANCE = new AccountUtils();

    public static AccountUtils getInstance() {
        return INSTANCE;
    }

    public String getDomain() {
        return PreferenceManager.getInstance().getString(SP_NAME, "key_domain");
    }

    public void setDomain(String domain) {
        PreferenceManager.getInstance().putString(SP_NAME, "key_domain", domain);
    }

    public int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
