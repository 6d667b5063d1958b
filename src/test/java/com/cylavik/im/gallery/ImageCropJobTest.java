package com.cylavik.im.gallery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylavik.im.gallery.ui.ImageCropActivity;
import com.cylavik.im.gallery.ui.ImageGridActivity;
import com.cylavik.newcar.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;

/**
 * An avatar pick under the start's graphics mode: a picture tapped in the image grid opens the
 * crop page, which shows it cropped with its buttons.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
public class ImageCropJobTest {

    @Test
    public void aPictureTappedInTheGridOpensCropped() throws Exception {
        AppStart app = AppStart.serve("");
        Application application = RuntimeEnvironment.getApplication();
        File picture = new File(application.getCacheDir(), "car.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryPickTest.OnePictureMediaStore.path = picture.getAbsolutePath();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                Robolectric.setupContentProvider(GalleryPickTest.OnePictureMediaStore.class));
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        app.start(new Intent(application, ImageGridActivity.class).putExtra("IMAGEPICKERTYPE", "type_head"))
                .steps("wait:500;click:iv_thumb;wait:300");
        assertTrue(app.shown(), app.current() instanceof ImageCropActivity);
        ImageView cropped = find(app.current().getWindow().getDecorView());
        assertTrue(app.shown(), AppStart.isShown(cropped));
        assertTrue(app.shown(), app.shown().contains("\"完成\"") && app.shown().contains("\"取消\""));
        app.stop();
    }

    private static ImageView find(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
