package com.cylavik.nc.skin.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Loads a skin image from a local file as a view's background (the views that are no
 * SimpleDraweeView; those go through Fresco).
 */
public class BitmapUtils {
    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /** An unreadable file leaves the view as it is. */
    public void loadImage(View view, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (view != null && bitmap != null) {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }
}
