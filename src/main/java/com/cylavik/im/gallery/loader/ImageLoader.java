/*
 * Declares how the gallery shows images: thumbnails at a given width and height, full-size images,
 * and clearing a memory cache; implementations must also be serializable.
 */
package com.cylavik.im.gallery.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);//显示图片

    void displayFullImage(Activity activity, String path, ImageView imageView);//显示大图


    void clearMemoryCache();//清除缓存
}
