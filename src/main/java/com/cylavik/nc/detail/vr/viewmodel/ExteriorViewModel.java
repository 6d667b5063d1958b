/*
 * Downloads the exterior image set with caching always on, storing files under the storage folder
 * for ".3d". useThumbnail decides whether each image gives its thumbnail or its full-size URL. The
 * list built last is kept for getImageUrls. Downloader results are logged and forwarded to the
 * base notify methods.
 */
package com.cylavik.nc.detail.vr.viewmodel;

import android.content.Context;

import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.downloader.contract.OnDownloadListener;

import common.core.utils.DirUtils;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class ExteriorViewModel extends BaseVRViewModel {

    private final boolean useThumbnail;

    /**
     * Replaced on each non-null extractImageUrls call; a call with null images keeps the previous
     * list.
     */
    private List<String> imageUrls;

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public ExteriorViewModel(Context context, boolean useThumbnail) {
        // Passing true makes the base class create a VRCache for this view model.
        super(context, true);
        this.useThumbnail = useThumbnail;
    }

    @Override
    public String getCacheDirPath() {
        return DirUtils
                .getStorageFile(".3d")
                .getAbsolutePath();
    }

    @Override
    public OnDownloadListener createDownloadListener(final List<String> urls) {
        return new OnDownloadListener() {

            @Override
            public void onFinish(List<DownloadFile> downloadFiles) {
                GLog.e("ExteriorViewModel",
                       String.format("下载外观成功： %d", downloadFiles == null ? 0 : downloadFiles.size()));
                notifyDownloadSuccess(downloadFiles);
            }

            @Override
            public void onError(int errorCode, String message) {
                GLog.e("ExteriorViewModel", String.format("下载外观失败（%d): %s", errorCode, message));
                notifyDownloadFailed();
            }
        };
    }

    @Override
    public List<String> extractImageUrls(List<VRCarModel.ImageItemModel> images) {
        if (images == null) {
            return null;
        }
        imageUrls = new ArrayList<>();
        for (VRCarModel.ImageItemModel image : images) {
            if (image == null) {
                // A null image keeps its slot as a null URL, so URL positions still line up with
                // the images list.
                imageUrls.add(null);
                continue;
            }
            imageUrls.add(useThumbnail ? image.mThumb : image.mImage);
        }
        return imageUrls;
    }
}
