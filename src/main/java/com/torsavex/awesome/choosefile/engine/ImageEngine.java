package com.torsavex.awesome.choosefile.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Loads the gallery's and the preview's images.
 */
public interface ImageEngine {

    /**
     * Shows the image at path in the view, scaled down to resizeX x resizeY, or the error drawable
     * when it cannot be loaded.
     */
    void loadImage(Context context, int resizeX, int resizeY, String path, ImageView imageView, Drawable error);
}
