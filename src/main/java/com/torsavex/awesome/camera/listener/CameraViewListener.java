/*
 * Events a camera view sends back to its host page.
 */
package com.torsavex.awesome.camera.listener;

import java.io.File;

public interface CameraViewListener {
    void finishPage();
    void takeResult(File file);
    void actionCancel();
    void openGallery();
}
