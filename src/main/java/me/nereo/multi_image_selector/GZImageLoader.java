package me.nereo.multi_image_selector;

import android.content.Context;
import android.graphics.drawable.Drawable;

import me.nereo.multi_image_selector.widget.zoomview.GFImageView;

/**
 * 图片加载器
 */

public interface GZImageLoader {
    /**
     * 显示图片
     *
     * @param context
     * @param path
     * @param imageView
     * @param maxWidth  最大宽度。如果值大于0，说明需要指定最大宽度大小
     * @param maxHeight 最大高度。如果值大于0，说明需要指定最大高度大小
     * @param bmpSize
     */
    void displayImage(Context context, String path, GFImageView imageView, Drawable bmpSize, int maxWidth, int maxHeight);


    //默认空实现
    GZImageLoader NO_OP = new GZImageLoader() {
        // Placeholder that shows nothing.
        @Override
        public void displayImage(Context context, String path, GFImageView imageView, Drawable bmpSize, int maxWidth, int maxHeight) {

        }
    };
}
