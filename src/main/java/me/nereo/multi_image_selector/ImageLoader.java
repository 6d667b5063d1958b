package me.nereo.multi_image_selector;

import android.content.Context;
import android.graphics.drawable.Drawable;

import me.nereo.multi_image_selector.widget.zoomview.GFImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    /**
     * Fallback that never touches the view: the image view keeps whatever it already showed and
     * defaultDrawable is not applied.
     */
    ImageLoader DEFAULT_LOADER = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
            // Does nothing; a real loader has to be supplied by the caller.
        }
    };
}
