/*
 * Opens the camera or picker on the top activity with options read from the bundle, and reports
 * the outcome on the event bus: IdHolder(0, path) for the first image picked, and IdHolder(-1) for
 * a failure or no image.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseOpenApiHandler;
import com.cylavik.nc.arouter.base.RawActivity;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.model.IdHolder;

import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.com.custom_camera.CameraManager;
import tech.cylavik.com.custom_camera.listener.CameraImageCallback;

/**
 * 拍照或选取图片，结果通过事件总线发出
 */
public class TakePhotoCommand extends BaseOpenApiHandler {

    @Override
    protected boolean isValid() {
        return true;
    }

    @Override
    protected void handle(String from, Bundle bundle) {
        int mode = 0;
        String modeStr = bundle.getString("select_photo_mode", String.valueOf(mode));
        String takeOnStr = bundle.getString("select_photo_take_on", "true");
        String title = bundle.getString("select_photo_title", "");
        boolean takeOn = true;
        // If the mode is not an integer, parsing stops before takeOn, leaving mode 0 and takeOn
        // true; parseBoolean never throws and treats anything but "true", ignoring case, as false.
        try {
            mode = Integer.parseInt(modeStr);
            takeOn = Boolean.parseBoolean(takeOnStr);
        } catch (Exception e) {

        }
        BaseActivity activity = RawActivity.getTopActivity();
        if (activity == null) {
            return;
        }
        CameraManager.getInstance().openCamera(activity, mode, takeOn, title, new CameraImageCallback() {
            @Override
            public void onPhotoClick() {

            }

            @Override
            public void onHandlerFailure(String error) {
                trackCaInfo();
            }

            @Override
            public void onHandlerSuccess(List<Image> result, boolean isOriginal) {
                if (result == null || result.size() < 1) {
                    trackCaInfo();
                } else {
                    // Only the first image is reported, even when several are returned.
                    Image cameraImage = result.get(0);
                    EventBus.getDefault().post(new IdHolder(0, cameraImage.path));
                }
            }
        });
    }

    /**
     * Posts IdHolder(-1), the failure signal used for both errors and empty results.
     */
    private void trackCaInfo() {
        EventBus.getDefault().post(new IdHolder(-1));
    }
}
