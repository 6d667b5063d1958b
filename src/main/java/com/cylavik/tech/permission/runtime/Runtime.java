package com.cylavik.tech.permission.runtime;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cylavik.tech.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts runtime permission requests from a source: asked through the system dialog from M on,
 * only checked below it.
 */
public class Runtime implements RuntimeOption {

    private final Source source;

    public Runtime(Source source) {
        this.source = source;
    }

    @Override
    public PermissionRequest addPermissions(PermissionModel... permissions) {
        BaseRequest request = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new MRequest(source) : new LRequest(source);
        return request.addPermissions(permissions);
    }

    /**
     * The permissions the app's manifest asks for; empty when they cannot be read.
     */
    public static List<String> getManifestPermissions(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(info.requestedPermissions));
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }
}
