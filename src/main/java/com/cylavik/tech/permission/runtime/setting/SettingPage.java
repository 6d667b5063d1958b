package com.cylavik.tech.permission.runtime.setting;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.source.Source;

/**
 * Opens this app's details page in the system settings, where its permissions are switched.
 */
public class SettingPage {

    private final Source source;

    public SettingPage(Source source) {
        this.source = source;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", source.getContext().getPackageName(), null));
        try {
            source.startIntent(intent, requestCode);
        } catch (Exception e) {
            Log.e(GzPermission.TAG, String.format("startSettingPage error: %s", e.getMessage()));
        }
    }
}
