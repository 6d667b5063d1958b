package com.torsavex.awesome.permission.runtime;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Permission {
    // Permission grouping;

    public static List<String> transGroupCodesFromPermissions(List<String> permissions) {
        // Null or empty input gives an empty list. Each group code appears once, in order of first
        // appearance, and permissions without a group are skipped.
        List<String> groupCodes = new ArrayList<>();
        if (permissions == null || permissions.isEmpty()) return groupCodes;
        for (String permission : permissions) {
            PermissionGroup permissionGroup = PermissionGroup.getGroupBasedOnPermission(permission);
            if (permissionGroup == null || groupCodes.contains(permissionGroup.code)) continue;
            groupCodes.add(permissionGroup.code);
        }
        return groupCodes;
    }

    /**
     * Maps a group code to permission names. A name listed in several groups resolves to the first
     * group in declaration order.
     */
    public enum PermissionGroup {
        CALENDAR("calendar", new String[]{
                "unknown",
                "unknown",
        }),
        CAMERA("camera", new String[]{
                Manifest.permission.CAMERA,
        }),
        CONTACTS("contacts", new String[]{
                "unknown",
                "unknown",
                "unknown",
        }),
        LOCATION("location", new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        }),
        MICROPHONE("microphone", new String[]{
                Manifest.permission.RECORD_AUDIO,
        }),
        PHONE("phone", new String[]{
                Manifest.permission.READ_PHONE_STATE,
                "unknown",
                "unknown",
                "unknown",
        }),
        CALL_LOG("call_log", new String[]{
                "unknown",
                "unknown",
                "unknown",
        }),
        /**
         * Starts empty; it only gets entries from the constructor.
         */
        SENSORS("sensors", new String[]{
        }),
        ACTIVITY_RECOGNITION("activity_recognition", new String[]{
                Manifest.permission.ACTIVITY_RECOGNITION,
        }),
        SMS("sms", new String[]{
                "unknown",
                "unknown",
                "unknown",
                "unknown",
                "unknown",
        }),
        STORAGE("storage", new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        });

        public final String code;
        public final List<String> permissions = new ArrayList<>();

        /**
         * The extra entries depend on the running SDK, read once when the enum is initialised.
         */
        PermissionGroup(String group, String[] permissionList) {
            code = group;
            permissions.addAll(Arrays.asList(permissionList));

            // Permissions only present on newer SDK levels.
            if ("phone".equals(group) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                permissions.add(Manifest.permission.READ_PHONE_NUMBERS);
                permissions.add("unknown");
            }

            if ("sensors".equals(group) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                permissions.add("unknown");
            }
        }

        private static PermissionGroup getGroupBasedOnPermission(String permission) {
            for (PermissionGroup group : values()) {
                if (group.permissions != null && group.permissions.contains(permission)) {
                    return group;
                }
            }
            return null;
        }

        public static PermissionGroup getGroupBasedOnCode(String code) {
            for (PermissionGroup group : values()) {
                if (group == null) continue;
                // Case-insensitive. Returns null when nothing matches, including for a null code.
                if (group.code.equalsIgnoreCase(code)) {
                    return group;
                }
            }
            return null;
        }

        /**
         * Returns the full Android permission group name for the given group.
         */
        public static String completeGroupCode(PermissionGroup group) {
            // For example, CAMERA gives "android.permission-group.camera". A null group throws
            // NullPointerException.
            return "android.permission-group." + group.code;
        }
    }
}
