/*
 * Result contract for a capture or selection: file paths with an original-size flag on success, a
 * code and message on failure, and a notice of photo clicks.
 */
package com.torsavex.awesome.camera.listener;

import java.util.List;

public interface CameraImageCallback {
    int CODE_FAILURE_UNKNOWN = -1;
    int CODE_FAILURE_CANCEL = -2;

    void onHandlerSuccess(List<String> filepath, boolean isOriginal);

    void onHandlerFailure(int resultCode, String message);

    void onPhotoClick();
}
