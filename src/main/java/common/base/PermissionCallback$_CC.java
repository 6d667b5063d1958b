/*
 * Static helpers that cast the generic Object arguments to String[] and Map, then forward them to
 * the typed onError and onSuccess of the given PermissionCallback.
 */
package common.base;

import java.util.Map;

public final /* synthetic */ class PermissionCallback$_CC {
    public static void $default$onError(PermissionCallback thisBase, Object permissions, int theCode, String errorMessage) {
        thisBase.onError((String[]) permissions, theCode, errorMessage);
    }

    public static void $default$onSuccess(PermissionCallback thisBase, Object permissions, Object deniedMap) {
        thisBase.onSuccess((String[]) permissions, (Map) deniedMap);
    }
}
