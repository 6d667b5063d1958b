package com.cylavik.im.dealersdk.helper;

import com.cylavik.im.image.bean.ImageBean;
import com.cylavik.im.image.bean.IImageFile;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;

import java.io.File;

/**
 * Turns the file part of an image or video message into what the preview shows: the file on the
 * device when it is there, else its url.
 */
public class FileMsgHelper {
    private static final FileMsgHelper INSTANCE = new FileMsgHelper();

    public static FileMsgHelper getInstance() {
        return INSTANCE;
    }

    public IImageFile toImageBean(FileMsgEntity file) {
        ImageBean bean = new ImageBean();
        String path = file.getFilePath();
        if (path == null || path.isEmpty() || (!path.startsWith("http") && !new File(path).exists())) {
            path = file.getUrl();
        }
        bean.path = path;
        bean.thumbUrl = file.getThumbPath() != null && new File(file.getThumbPath()).exists() ? file.getThumbPath() : file.getThumbUrl();
        bean.width = file.getWidth();
        bean.height = file.getHeight();
        bean.type = file.getVideoLenght() != null ? 1 : 0;
        bean.videoLenght = file.getVideoLenght() != null ? file.getVideoLenght() : 0L;
        bean.isOriginal = file.isOriginal();
        bean.originalSize = file.getOriginalSize();
        return bean;
    }
}
