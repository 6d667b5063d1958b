/*
 * Stand-in for the picker screen of the image selector library (me.nereo.multi_image_selector),
 * which no registry serves. It hands the picking on to the platform's own image picker
 * (ACTION_GET_CONTENT) and gives the chosen image, as a file, to whichever facade opened it
 * (SelectorFinal or MultiImageSelector); leaving the picker reports a failure.
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;

import org.aspectj.lang.JoinPoint;

public class MultiImageSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate_aroundBody0(this, savedInstanceState, null);
    }

    /** The body of onCreate, as the woven build names it. */
    static final void onCreate_aroundBody0(MultiImageSelectorActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(pick, REQUEST_PICK);
        } catch (RuntimeException e) {
            activity.deliver(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            deliver(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    private void deliver(Uri uri) {
        List<Image> images = new ArrayList<>();
        String error = "no image picked";
        if (uri != null) {
            try {
                File file = copyToFile(uri);
                Image image = new Image(file.getAbsolutePath(), file.getName());
                images.add(image);
            } catch (Exception e) {
                error = e.toString();
            }
        }
        SelectorFinal selectorFinal = SelectorFinal.getInstance();
        MultiImageSelector selector = MultiImageSelector.getInstance();
        if (selectorFinal.hasHandlerResultCallback()) {
            SelectorFinal.OnHandlerResultCallback callback = selectorFinal.getHandlerResultCallback();
            selectorFinal.clearHandlerResultCallback();
            if (images.isEmpty()) {
                callback.onHandlerFailure(error);
            } else {
                callback.onHandlerSuccess(images);
            }
        } else if (selector.hasCallback()) {
            MultiImageSelector.ResultCallback callback = selector.getCallback();
            selector.clearCallback();
            if (images.isEmpty()) {
                callback.onHandlerFailure(error);
            } else {
                callback.onHandlerSuccess(images);
            }
        }
        finish();
    }

    /** The picked content, copied to a file of this app's cache, so that callers get a path. */
    private File copyToFile(Uri uri) throws Exception {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
