package com.cylavik.nc.permission;

import java.util.List;

/**
 * One permission's answer (or, made from several, their joint answer): its name, whether it was
 * granted, and whether the system would still show its rationale (asked again, not refused for
 * good).
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /** The joint answer: names joined by ", ", granted when all are, rationale when any has one. */
    public Permission(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean allGranted = true;
        boolean anyRationale = false;
        for (Permission permission : permissions) {
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(permission.name);
            allGranted &= permission.granted;
            anyRationale |= permission.shouldShowRationale;
        }
        this.name = names.toString();
        this.granted = allGranted;
        this.shouldShowRationale = anyRationale;
    }
}
