package com.torsavex.awesome.permission.runtime;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.torsavex.awesome.permission.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts runtime permission requests from a source: asked through the system dialog from M on,
 * checked only below it.
 */
public class Runtime implements RuntimeOption {

    private final Source mSource;

    public Runtime(Source source) {
        mSource = source;
    }

    @Override
    public PermissionRequest permission(PermissionModel... permissions) {
        BaseRequest request = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new MRequest(mSource) : new LRequest(mSource);
        return request.permission(permissions);
    }

    /**
     * The permissions the app's manifest asks for; empty when they cannot be read.
     */
    public static List<String> getManifestPermissions(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(info.requestedPermissions));
        } catch (PackageManager.NameNotFoundException e) {
            return new ArrayList<>();
        }
    }
}
