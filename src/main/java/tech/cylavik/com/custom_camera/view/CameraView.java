package tech.cylavik.com.custom_camera.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.torsavex.awesome.camera.listener.CameraViewListener;

import java.io.File;

/**
 * The camera view of this older camera screen: the program's camera view
 * (com.torsavex.awesome.camera), whose events are told to an OnCaptureListener.
 */
public class CameraView extends com.torsavex.awesome.camera.view.CameraView {

    public interface OnCaptureListener {
        void onCancel();

        void onOpenAlbum();

        /**
         * filePath is the taken picture (several joined by ';' when isUpload), width and height
         * its size.
         */
        void onComplete(String filePath, boolean isUpload, int width, int height);
    }

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(final OnCaptureListener listener) {
        setListener(new CameraViewListener() {
            @Override
            public void finishPage() {
                // Comes after takeResult only: the screen closes itself in onComplete.
            }

            @Override
            public void takeResult(File file) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
                listener.onComplete(file.getAbsolutePath(), false, bounds.outWidth, bounds.outHeight);
            }

            @Override
            public void actionCancel() {
                listener.onCancel();
            }

            @Override
            public void openGallery() {
                listener.onOpenAlbum();
            }
        });
    }
}
