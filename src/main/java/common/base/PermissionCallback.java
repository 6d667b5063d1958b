/*
 * RequestCallback fixed to permission requests: a permission-name array and a map from name to
 * Boolean.
 */
package common.base;

import java.util.Map;

public interface PermissionCallback extends RequestCallback<String[], Map<String, Boolean>> {
    void onError(String[] permissions, int code, String message);

    void onSuccess(String[] permissions, Map<String, Boolean> results);
}
