/*
 * Opens the camera or photo picker on the top activity and posts the outcome on EventBus as a
 * SelectPhotoEvent. Code 0 carries the first chosen photo path, and -1 marks failure or no
 * selection. Mode, take-on flag and title come from the bundle as strings with defaults.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.torsavex.awesome.camera.CameraManager;
import com.torsavex.awesome.camera.listener.CameraImageCallback;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.base.RawActivity;

import common.core.event.SelectPhotoEvent;
import common.core.mvvm.view.activity.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenSelectPhotoCommand extends BaseCommand {
    @Override
    protected void executeCommand(String cmdType, Bundle bundle) {
        String modeText = bundle.getString("select_photo_mode", String.valueOf(0));
        String takeOnText = bundle.getString("select_photo_take_on", "true");
        String title = bundle.getString("select_photo_title", "");
        int mode = 0;
        boolean takeOn = true;
        // If parseInt throws, the takeOn parse is skipped too: mode "abc" with take_on "false"
        // gives mode 0 and takeOn true.
        try {
            mode = Integer.parseInt(modeText);
            // parseBoolean never throws and gives true only for "true", in any case, so "yes"
            // gives false.
            takeOn = Boolean.parseBoolean(takeOnText);
        } catch (Exception ignored) {
        }
        BaseActivity activity = RawActivity.getTopActivity();
        // Without a top activity the camera does not open and no event is posted.
        if (activity != null) {
            CameraManager.getInstance().setCallback(new CameraImageCallback() {
                @Override
                public void onHandlerFailure(int requestCode, String fileName) {
                    notifyFailure();
                }

                @Override
                public void onHandlerSuccess(List<String> resultPhotos, boolean isContinue) {
                    // A null or empty list counts as failure.
                    if (resultPhotos == null || resultPhotos.size() < 1) {
                        notifyFailure();
                        return;
                    }
                    // Only the first path is posted, even when several photos were chosen.
                    EventBus.getDefault().post(new SelectPhotoEvent(0, resultPhotos.get(0)));
                }

                @Override
                public void onPhotoClick() {
                }
            });
            CameraManager.getInstance().openCamera(activity, mode, takeOn, title);
        }
    }

    private void notifyFailure() {
        EventBus.getDefault().post(new SelectPhotoEvent(-1));
    }

    @Override
    protected boolean isParamsValid() {
        return true;
    }
}
