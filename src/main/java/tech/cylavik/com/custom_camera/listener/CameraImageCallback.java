package tech.cylavik.com.custom_camera.listener;

import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

/**
 * What the camera screen hands back to CameraManager's caller: the taken or picked images
 * (isOriginal when they come from the album as they are), a failure or cancel, or a photo click.
 */
public interface CameraImageCallback {
    void onPhotoClick();

    void onHandlerFailure(String error);

    void onHandlerSuccess(List<Image> result, boolean isOriginal);
}
