/*
 * Static helpers that cast untyped arguments to String[] and Map<String,Boolean> and forward them
 * to the callback's typed onFailure or onSuccess. Arguments of other types throw
 * ClassCastException.
 */
package common.base;

import java.util.Map;

public final class PermissionsCallback$_CC {
    public static void $default$onFailure(PermissionsCallback _this, Object permissions, int requestCode, String systemRequestMessage) {
        _this.onFailure((String[]) permissions, requestCode, systemRequestMessage);
    }

    public static void $default$onSuccess(PermissionsCallback _this, Object permissions, Object grantResults) {
        _this.onSuccess((String[]) permissions, (Map<String,Boolean>) grantResults);
    }
}
