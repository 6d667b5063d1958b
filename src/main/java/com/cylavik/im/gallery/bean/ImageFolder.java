/*
 * Holds one image folder's name, path, cover image and full image list, and counts two folders as
 * equal when both path and name match, ignoring case.
 */
package com.cylavik.im.gallery.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文件夹信息
 */
public class ImageFolder implements Serializable {
    private static final String TAG = ImageFolder.class.getSimpleName();

    public String name; //当前文件夹的名字
    public String path; //当前文件夹的路径
    public ImageItem cover; //当前文件夹需要显示的缩略图
    public ArrayList<ImageItem> images; //当前文件夹下所有图片的集合

    @Override
    public boolean equals(Object o) {
        try {
            ImageFolder other = (ImageFolder) o;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        // Reached only when the cast fails, so an object of another type is compared by identity.
        return super.equals(o);
    }
}
