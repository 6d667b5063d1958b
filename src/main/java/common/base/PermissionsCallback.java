/*
 * Callback specialized to requested permission names and a map from each permission to whether it
 * was granted.
 */
package common.base;

import java.util.Map;

public interface PermissionsCallback extends Callback<String[], Map<String,Boolean>>{

    void onSuccess(String[] permissions, Map<String,Boolean> grantResults);

    void onFailure(String[] permissions, int requestCode, String systemRequestMessage);
}
