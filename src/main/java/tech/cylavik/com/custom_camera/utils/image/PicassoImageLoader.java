/*
 * Connects Picasso to the image selector's loader interface so that local image files appear in
 * the selector's image views. The bitmap config chosen at construction, RGB_565 by default, is
 * used for every image this loader displays.
 */
package tech.cylavik.com.custom_camera.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import java.io.File;

import me.nereo.multi_image_selector.GZImageLoader;
import me.nereo.multi_image_selector.widget.zoomview.GFImageView;

public class PicassoImageLoader implements GZImageLoader {

    private Bitmap.Config mConfig;

    public PicassoImageLoader() {
        this(Bitmap.Config.RGB_565);
    }

    public PicassoImageLoader(Bitmap.Config config) {
        this.mConfig = config;
    }

    @Override
    public void displayImage(Context context, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Loads from a file path and shows the given drawable both while loading and on error. The
        // image is scaled to fit inside width by height and keeps its aspect ratio.
        Picasso.with(context)
                .load(new File(path))
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .config(mConfig)
                .resize(width, height)
                .centerInside()
                .into(imageView);
    }

    public void clearMemoryCache() {
    }
}
