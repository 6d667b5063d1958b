/*
 * Downloads the interior image set without a cache, writing files under the storage folder for
 * ".vr". Each image gives its full-size URL, and null images are kept as null slots. Downloader
 * outcomes are logged and forwarded to the base notify methods.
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

public class InteriorViewModel extends BaseVRViewModel {

    public InteriorViewModel(Context context) {
        // false tells the base constructor not to create a VRCache, and downloadImages then skips
        // handing URLs to a cache.
        super(context, false);
    }

    @Override
    public String getCacheDirPath() {
        return DirUtils
                .getStorageFile(".vr")
                .getAbsolutePath();
    }

    @Override
    public OnDownloadListener createDownloadListener(List<String> urls) {
        return new OnDownloadListener() {

            @Override
            public void onFinish(List<DownloadFile> downloadFiles) {
                GLog.e("InteriorViewModel",
                       String.format("————Download Interior（%d） successfully!————",
                                     downloadFiles == null ? 0 : downloadFiles.size()));
                notifyDownloadSuccess(downloadFiles);
            }

            @Override
            public void onError(int errorCode, String message) {
                GLog.e("InteriorViewModel",
                       String.format("————Download Interior failed: (%d): %s", errorCode, message));
                notifyDownloadFailed();
            }
        };
    }

    @Override
    public List<String> extractImageUrls(List<VRCarModel.ImageItemModel> images) {
        if (images == null) {
            return null;
        }
        List<String> imageUrls = new ArrayList<>();
        for (VRCarModel.ImageItemModel image : images) {
            if (image == null) {
                imageUrls.add(null);
                continue;
            }
            // Unlike the exterior model the thumbnail is never used, so an image that has only
            // mThumb gives whatever mImage holds, even null or empty.
            imageUrls.add(image.mImage);
        }
        return imageUrls;
    }
}
